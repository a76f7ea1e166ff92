/*
 * Binds downloaded book records to rows built from the download layout, showing only the cover and
 * the book details. No click listeners are attached here. The row holder type is shared with the
 * bookmark list, so the parts these rows do not use are hidden on every bind. An empty ISBN is
 * replaced with the localized not-available text.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.holders.GenericViewHolder;
import com.telnero.IslamicSpeeches.models.GenericDataClass;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DownloadListAdapter extends RecyclerView.Adapter<GenericViewHolder> {

    private List<GenericDataClass> dataClassList;
    private Context context;

    private DatabaseHandler databaseHandler;


    public DownloadListAdapter(List<GenericDataClass> dataClassList, Context context) {
        this.dataClassList = dataClassList;
        this.context = context;

        databaseHandler = DatabaseHandler.getInstance(context);
    }


    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_download, parent, false);

        return new GenericViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {

        GenericDataClass gdc = dataClassList.get(position);

        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Bold.otf");

        // The cover is resized to 700 by 950 pixels, so every row decodes a bitmap of the same
        // size whatever the source dimensions.
        Picasso.with(context).load(gdc.getCover())
                .resize(700, 950)
                .placeholder(R.drawable.book_placeholder)
                .into(holder.getImgCover());

        // The panel is hidden on each bind, so download rows never show it, recycled or not.
        holder.getPanelLayout().setVisibility(View.GONE);

        // The title here comes from getTitle, while the bookmark list reads getTittleName.
        holder.getTxtTittle().setText(gdc.getTitle());
        holder.getTxtTittle().setTypeface(typeface2);

        holder.getTxtLanguage().setText(gdc.getLanguage());
        holder.getTxtLanguage().setTypeface(typeFace);

        holder.getTxtAuthor().setText(gdc.getAuthor());
        holder.getTxtAuthor().setTypeface(typeFace);

        holder.getTxtPublisher().setText(gdc.getPublisher());
        holder.getTxtPublisher().setTypeface(typeFace);

        // The page count becomes a string because an int passed to setText would be looked up as a
        // resource id.
        holder.getTxtTotalPages().setText(String.valueOf(gdc.getTotalPages()));
        holder.getTxtTotalPages().setTypeface(typeFace);

        holder.getTxtCategory().setText(gdc.getCategory());
        holder.getTxtCategory().setTypeface(typeFace);

        holder.getTxtCreatedDate().setText(gdc.getCreatedDate());
        holder.getTxtCreatedDate().setTypeface(typeFace);

        holder.getTxtISBNNo().setTypeface(typeFace);

        // An empty ISBN shows the not-available text; getISBNNo must be non-null for equals.
        if (gdc.getISBNNo().equals("")){
            holder.getTxtISBNNo().setText(context.getResources().getString(R.string.not_available));
        }else{
            holder.getTxtISBNNo().setText(String.valueOf(gdc.getISBNNo()));
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return (dataClassList != null) ? dataClassList.size() : 0;
    }

}
