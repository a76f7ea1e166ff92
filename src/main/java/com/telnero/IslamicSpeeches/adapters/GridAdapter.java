/*
 * Shows speech items as grid cards, each with a title and a cover. The title typeface is chosen
 * from the item's locale. Tapping a card opens the detail screen for that item's id. On Lollipop
 * and later the cover is shared with the detail screen through a scene transition.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.ViewHolder.GridViewHolder;
import com.telnero.IslamicSpeeches.activities.BayaanDetail;
import com.telnero.IslamicSpeeches.models.Speeches;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridViewHolder> {

    private List<Speeches> itemsList;
    private Context context;

    public GridAdapter(Context context, List<Speeches> itemsList) {
        this.itemsList = itemsList;
        this.context = context;
    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // With a null parent, the card root's layout_ attributes from XML are not applied against
        // the RecyclerView's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_single_card, null);

        return new GridViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {

        final Speeches speeches = itemsList.get(position);

        // Three typefaces are loaded on each bind, one each for the "ur", "hi" and "en" locales.
        Typeface afghan = Typeface.createFromAsset(context.getAssets(),"aslam.ttf");
        Typeface hindi = Typeface.createFromAsset(context.getAssets(),"mfdev010.ttf");
        Typeface english = Typeface.createFromAsset(context.getAssets(),"Mark Simonson - Proxima Nova Alt Regular.otf");

        holder.bookName.setText(speeches.getTittle());

        // Any other locale leaves the title's current typeface; getLocale must be non-null for
        // equals.
        if (speeches.getLocale().equals("ur")) {
            holder.bookName.setTypeface(afghan);
        } else if (speeches.getLocale().equals("hi")) {
            holder.bookName.setTypeface(hindi);
        } else if (speeches.getLocale().equals("en")) {
            holder.bookName.setTypeface(english);
        }

        // The static drawable is set first, and Picasso then replaces it with the placeholder and
        // finally the loaded cover.
        holder.bookImage.setImageResource(R.drawable.resala);


        Picasso.with(context).load(speeches.getCover())
                .placeholder(R.drawable.book_placeholder).into(holder.bookImage);


        // The whole card is clickable and passes only the item's id to the detail screen.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BayaanDetail.class);
                intent.putExtra("id", itemsList.get(position).getId());

                // Scene transitions need API 21; the cast requires the context to be an Activity,
                // and the cover is shared under the transition name string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ImageView sharedView = holder.bookImage;
                    String transitionName = context.getString(R.string.blue_name);
                    ActivityOptions transitionActivityOptions = ActivityOptions
                            .makeSceneTransitionAnimation((Activity) context, sharedView, transitionName);

                    context.startActivity(intent, transitionActivityOptions.toBundle());
                } else {
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the grid stays empty.
        return (itemsList != null) ? itemsList.size() : 0;
    }
}
