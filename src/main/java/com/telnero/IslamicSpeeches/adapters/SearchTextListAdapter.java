/*
 * Feeds search results into a list through an ArrayAdapter, showing the book name, the page and
 * the text with every search term highlighted. Tapping a result opens that book page in
 * ReadBayaan. getView reuses row views through a ViewHolder kept in the view's tag. It plays a
 * slide animation whose direction depends on whether the list moved forward or back, and builds
 * highlight spans by an overlapping indexOf scan. Both onItemClick and the card's click listener
 * send the same four extras: book id, page, text direction and search term.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.activities.ReadBayaan;
import com.telnero.IslamicSpeeches.models.ReadBaayan;

import java.util.List;

 public class SearchTextListAdapter extends ArrayAdapter<ReadBaayan> implements AdapterView.OnItemClickListener {

    private List<ReadBaayan> baayanList;
    private Context mContext;
    /**
     * Position of the row bound most recently. It starts at -1, so the first row always counts as
     * moving forward.
     */
    private int lastPosition = -1;
    private String search;
    private boolean isSentenceWise = false;
    /**
     * Holds the item of the latest getView call only. It is overwritten on every bind, and the
     * click handlers read from baayanList instead.
     */
    private ReadBaayan baayan;
    public SearchTextListAdapter(Context context, List<ReadBaayan> baayanList, String search) {
        super(context, R.layout.cardview_search, baayanList);
        this.baayanList = baayanList;
        this.mContext = context;
        this.search = search;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Runs only if this adapter is registered as the list's item click listener. The extras
        // are keyed "ID", "PAGE", "LANG" and "search_term" for the reading screen.
        Intent intent = new Intent(mContext, ReadBayaan.class);
        intent.putExtra("ID", baayanList.get(position).getBookInLanguage());
        intent.putExtra("PAGE", baayanList.get(position).getPageNumber());
        intent.putExtra("LANG", baayanList.get(position).getLangDirection());
        intent.putExtra("search_term", search);
        Log.e("ID", "" + baayanList.get(position).getBookInLanguage());
        Log.e("PAGE", "" + baayanList.get(position).getPageNumber());
        Log.e("search_term", search);
        mContext.startActivity(intent);
    }

    @Override
    public int getCount() {
        return (baayanList != null) ? baayanList.size() : 0;
    }

    @Nullable
    @Override
    public ReadBaayan getItem(int position) {
        // Returns null instead of failing when no list was given, and getView checks for that null
        // before filling the row.
        return (baayanList != null) ? baayanList.get(position) : null;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // Get the data item for this position
        baayan = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (view == null) {
            // If there's no view to re-use, inflate a brand new view for row
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Passing the parent with attachToRoot false applies the row's layout params from the
            // list without adding the row yet.
            view = inflater.inflate(R.layout.cardview_search, parent, false);
            viewHolder.tvPage = view.findViewById(R.id.tvBookPage);
            viewHolder.tvBookName = view.findViewById(R.id.tvNameBook);
            viewHolder.tvText = view.findViewById(R.id.tvBookText);
            viewHolder.linearLayout = view.findViewById(R.id.cardLayout);
            // Cache the viewHolder object inside the fresh view
            view.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            viewHolder = (ViewHolder) view.getTag();
        }
        // Animations
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        // Example: with lastPosition at -1, position 0 plays up_from_bottom. If rows 7 and then 6
        // are bound, 6 is not greater than 7, so down_from_top plays. The position is recorded
        // after the animation is chosen, so the next comparison is against this row.
        view.startAnimation(animation);
        lastPosition = position;

        if (baayan != null) {
            viewHolder.tvBookName.setText(baayanList.get(position).getBookName());
            viewHolder.tvPage.setText("Page : " + baayanList.get(position).getPageNumber());
            // The listener captures the final position argument, so a recycled row opens the item
            // it was last bound to. It sends the same extras as onItemClick.
            viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ReadBayaan.class);
                    intent.putExtra("ID", baayanList.get(position).getBookInLanguage());
                    intent.putExtra("PAGE", baayanList.get(position).getPageNumber());
                    intent.putExtra("LANG", baayanList.get(position).getLangDirection());
                    intent.putExtra("search_term", search);
                    Log.e("ID", "" + baayanList.get(position).getBookInLanguage());
                    Log.e("PAGE", "" + baayanList.get(position).getPageNumber());
                    Log.e("search_term", search);
                    mContext.startActivity(intent);
                }
            });
            String searchText = baayan.getTextWithHtml();
            String [] strTextArray ;
            if (isSentenceWise) {
                strTextArray = new String[]{search};
            } else {
                // Splitting on single spaces turns the query "holy book" into "holy" and "book",
                // and each is highlighted separately. isSentenceWise keeps the phrase whole.
                strTextArray = search.split(" ");
            }
            Spannable WordtoSpan = new SpannableString(baayan.getTextWithHtml());
            // Highlight every occurrence of each search term
            for (String strText : strTextArray) {
                int indexStart = searchText.indexOf(strText, 0);
                int indexEnd = 0;
                // Each search resumes one past the previous hit. In "abab" the term "ab" is marked
                // at 0 to 2 and 2 to 4, then indexOf returns -1 and the loop breaks.
                for (int i = 0; i < searchText.length() && indexStart != -1; i = indexStart + 1) {
                    indexStart = searchText.indexOf(strText, i);
                    if (indexStart == -1) break;

                    indexEnd = indexStart + strText.length();

                    WordtoSpan.setSpan(new BackgroundColorSpan(0xFFDBAD00), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // BufferType.SPANNABLE keeps the background spans in the displayed text. The
                    // text is set again after each added span.
                    viewHolder.tvText.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
                }
            }
        }
        // Return the completed view to render on screen
        return view;
    }

    // View lookup cache
    private static class ViewHolder {
        public TextView tvBookName;
        public TextView tvPage;
        public TextView tvText;
        public LinearLayout linearLayout;

    }


}
