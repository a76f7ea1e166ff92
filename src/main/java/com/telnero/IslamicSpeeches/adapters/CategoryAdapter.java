/*
 * Fills a list-style view with category rows, each showing the category name and a thumbnail
 * loaded from a fixed base path plus the category id. Rows are recycled through convertView. A
 * holder stored in the row's tag caches the two child views, so findViewById runs only when a row
 * is first inflated.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.response.CategoryResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<CategoryResponse> {

    private Context mContext;
    private int layoutID;
    private List<CategoryResponse> responseList;

    /**
     * This is the base path for thumbnails: getView appends the id and ".jpg", so id 12 loads base
     * + "12.jpg".
     */
    String url_thambnail = "https://data.example/mobile/static/images/apps/76/";


    public CategoryAdapter(Context context, int layoutID, List<CategoryResponse> responseList) {
        super(context, layoutID, responseList);
        this.responseList = responseList;
        this.layoutID = layoutID;
        mContext = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            // The cast requires the context to be an Activity so its layout inflater can be used.
            convertView = ((Activity) mContext).getLayoutInflater().inflate(layoutID, parent, false);
            holder = new ViewHolder();
            holder.categoryName = convertView.findViewById(R.id.title);
            holder.categoryImage = convertView.findViewById(R.id.cat_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CategoryResponse data = responseList.get(position);
        holder.categoryName.setText(data.getCategoryName());

        Picasso picasso = Picasso.with(mContext);
        // The thumbnail placeholder is shown while the image is loading.
        picasso.load(url_thambnail+responseList.get(position).getId()+".jpg")
                .placeholder(R.drawable.thumbnail)
                .into(holder.categoryImage);

        return convertView;

    }


    /**
     * It holds the row's two child views and is kept as the row's tag.
     */
    private class ViewHolder {

        TextView categoryName;
        ImageView categoryImage;

    }
}
