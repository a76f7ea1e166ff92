/*
 * Caches the views of one grid item so an adapter can fill them without repeated lookups. The
 * constructor binds only the title text, cover image and card layout from the item view. The other
 * public view fields are not assigned in this class.
 */
package com.telnero.IslamicSpeeches.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;

public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView bookDowwnload;
    public ImageView bookFavorite;
    public ImageView bookImage;
    public TextView bookLanguage;
    public TextView bookName;
    public LinearLayout layoutClick;
    public ImageView overflow;

    @Override
    public void onClick(View view) {
    }

    public GridViewHolder(View view) {
        super(view);
        this.bookName = (TextView) view.findViewById(R.id.tvTitle);
        this.bookImage = (ImageView) view.findViewById(R.id.itemImage);
        this.layoutClick = (LinearLayout) view.findViewById(R.id.cardLayout);
    }
}
