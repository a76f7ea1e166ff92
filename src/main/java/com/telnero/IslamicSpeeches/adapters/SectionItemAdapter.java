/*
 * Shows one section's speeches as horizontal cards with a title and a cover image, and opens
 * BayaanDetail for the tapped speech. The title font follows the speech's locale code, and Picasso
 * loads the cover asynchronously over a bundled drawable. On Lollipop and later, the launch uses a
 * shared-element transition on the cover image.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.activities.BayaanDetail;
import com.telnero.IslamicSpeeches.models.Speeches;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Package-private, so it is only created inside this package, where SectionAdapter builds one per
 * section row.
 */
class SectionItemAdapter extends RecyclerView.Adapter<SectionItemAdapter.SingleItemRowHolder> {

    private List<Speeches> itemsList;
    private Context context;


    SectionItemAdapter(Context context, List<Speeches> itemsList) {
        this.itemsList = itemsList;
        this.context = context;

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_single_card, null);
        return new SingleItemRowHolder(view);

    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        final Speeches singleItem = itemsList.get(position);
        // All three fonts are loaded from assets on every bind, but only one is applied.
        final Typeface typefaceurdu = Typeface.createFromAsset(context.getAssets(), "aslam.ttf");
        final Typeface typefacehindi = Typeface.createFromAsset(context.getAssets(), "mfdev010.ttf");
        final Typeface typefaceLatin = Typeface.createFromAsset(context.getAssets(),
                "Mark Simonson - Proxima Nova Alt Regular.otf");
        holder.tvTitle.setText(singleItem.getTittle());
        // Only "ur", "hi" and "en" change the font. Any other locale code leaves the TextView's
        // current typeface unchanged.
        if (singleItem.getLocale().equals("ur")) {
            holder.tvTitle.setTypeface(typefaceurdu);
        } else if (singleItem.getLocale().equals("hi")) {
            holder.tvTitle.setTypeface(typefacehindi);
        } else if (singleItem.getLocale().equals("en")) {
            holder.tvTitle.setTypeface(typefaceLatin);
        }

        // The bundled drawable is shown at once. Picasso then shows book_placeholder while the
        // image at getCover() loads, and replaces it on success.
        holder.itemImage.setImageResource(R.drawable.resala);
        Picasso.with(context).load(singleItem.getCover()).placeholder(R.drawable.book_placeholder).into(holder.itemImage);

        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            // The annotation covers the transition API, while the runtime SDK check below sends
            // older devices to a plain startActivity.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BayaanDetail.class);
                // The detail screen receives only the speech id, under the key "id".
                intent.putExtra("id", itemsList.get(position).getId());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    ImageView imageView = holder.itemImage;
                    String transitionName = context.getString(R.string.blue_name);
                    // The cast requires the adapter's context to be an Activity. The transition
                    // name from R.string.blue_name must also be set on the target screen's view
                    // for the image to animate between screens.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,
                            imageView, transitionName);
                    context.startActivity(intent, options.toBundle());
                } else {
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero cards.
        return (null != itemsList ? itemsList.size() : 0);
    }


    class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView itemImage;
        private LinearLayout layoutClick;

        SingleItemRowHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.itemImage = view.findViewById(R.id.itemImage);
            this.layoutClick = view.findViewById(R.id.cardLayout);
            // The empty listener makes the card root clickable, so taps outside layoutClick do
            // nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
