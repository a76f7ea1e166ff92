/*
 * Binds search results into RecyclerView cards, each with a book name, a page number and text, and
 * highlights the query inside the text. The query is split into terms, or kept whole in sentence
 * mode. Every occurrence of each term gets a background colour span on one SpannableString, and
 * that spanned text replaces the plain text set first.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.models.ReadBaayan;

import java.util.List;

public class SearchTextAdapter extends RecyclerView.Adapter<SearchTextAdapter.TextSearchHolder> {

    private Context context;
    private List<ReadBaayan> readBaayanList;
    private String search;
    /**
     * When true, the whole query is matched as one phrase. When false, it is split on single
     * spaces, so "holy book" becomes the terms "holy" and "book".
     */
    private boolean isSentenceWise = false;


    public SearchTextAdapter(List<ReadBaayan> readBaayanList, Context context) {
        this.readBaayanList = readBaayanList;
        this.context = context;
    }

    public SearchTextAdapter(List<ReadBaayan> readBaayanList, Context context, String search) {
        this.readBaayanList = readBaayanList;
        this.context = context;
        this.search = search;
    }


    @Override
    public SearchTextAdapter.TextSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_search, null);
        return new SearchTextAdapter.TextSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchTextAdapter.TextSearchHolder holder, int position) {
        holder.tvBookName.setText(readBaayanList.get(position).getBookName());
        holder.tvPage.setText("Page : " + readBaayanList.get(position).getPageNumber());
        // The plain text is set first, so a row with no match still shows its text.
        holder.tvText.setText(readBaayanList.get(position).getTextWithHtml());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        String searchText = readBaayanList.get(position).getTextWithHtml();
        String [] strTextArray ;
        if (isSentenceWise) {
            strTextArray = new String[]{search};
        } else {
            strTextArray = search.split(" ");
        }
        // Every term marks the same copy of the text, so the marks of earlier terms stay.
        Spannable WordtoSpan = new SpannableString(readBaayanList.get(position).getTextWithHtml());
        // Highlight every occurrence of each search term
        for (String strText : strTextArray) {
            // Matching uses String.indexOf, so it is case-sensitive. The first lookup only decides
            // whether the loop runs at all.
            int indexStart = searchText.indexOf(strText, 0);
            int indexEnd = 0;
            // Each search restarts one past the previous hit, so overlapping hits are all marked.
            // In "aaa" the term "aa" spans 0 to 2, then 1 to 3, and the search from index 2
            // returns -1 and ends the loop.
            for (int i = 0; i < searchText.length() && indexStart != -1; i = indexStart + 1) {
                indexStart = searchText.indexOf(strText, i);
                if (indexStart == -1) break;

                indexEnd = indexStart + strText.length();

                // Spans are exclusive at both ends, and the view is reset with the spanned copy
                // after each new span so the highlights stay visible.
                WordtoSpan.setSpan(new BackgroundColorSpan(0xFFDBAD00), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvText.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (readBaayanList != null) ? readBaayanList.size() : 0;
    }

    public class TextSearchHolder extends RecyclerView.ViewHolder {
        public TextView tvBookName;
        public TextView tvPage;
        public TextView tvText;
        public LinearLayout linearLayout;
        public WebView webViewText;
        public String versionName;


        public TextSearchHolder(View itemView) {
            super(itemView);
            tvPage = itemView.findViewById(R.id.tvBookPage);
            tvBookName = itemView.findViewById(R.id.tvNameBook);
            tvText = itemView.findViewById(R.id.tvBookText);
            linearLayout = itemView.findViewById(R.id.cardLayout);
        }
    }
}
