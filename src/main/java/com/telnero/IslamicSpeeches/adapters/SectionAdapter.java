/*
 * Lists sections, each row showing a title, a horizontal nested list of that section's speeches
 * and a "more" button. Binding creates a fresh SectionItemAdapter for every row. The button opens
 * AllBaayaan with the section's heading position as the "month" extra.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.activities.AllBaayaan;
import com.telnero.IslamicSpeeches.models.Sections;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionItemRowHolder> {

    private List<Sections> dataList;
    private Context mContext;


    public SectionAdapter(Context context, List<Sections> dataList) {
        this.dataList = dataList;
        this.mContext = context;

    }

    @Override
    public SectionItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_list_item, null);
        return new SectionItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(final SectionItemRowHolder holder, final int position) {
        final String sectionName = dataList.get(position).getHeaderTitle();
        // The font is loaded from assets on every bind and applied to both the title and the
        // button.
        Typeface tfLatin = Typeface.createFromAsset(mContext.getAssets(),
                "Mark Simonson - Proxima Nova Alt Regular.otf");
        holder.itemTitle.setTypeface(tfLatin);
        holder.btnMore.setTypeface(tfLatin);
        holder.itemTitle.setText(sectionName);
        // A new child adapter is built from the section's items on each bind, so a recycled row
        // always shows its current section's speeches.
        SectionItemAdapter adapter = new SectionItemAdapter(mContext, dataList.get(position).getAllItemsInSection());
        holder.recyclerView.setHasFixedSize(true);
        // Fixed size tells RecyclerView that content changes do not resize the inner list.
        // Disabling nested scrolling keeps the horizontal list out of the parent's nested scroll.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AllBaayaan.class);
                // Sends the section's heading position, read through the position captured when
                // the row was bound.
                intent.putExtra("month", dataList.get(position).getPositionHeading());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the child adapter, this count needs a non-null dataList.
        return dataList.size();
    }


    class SectionItemRowHolder extends RecyclerView.ViewHolder {

        private TextView itemTitle,btnMore;
        private RecyclerView recyclerView;

        SectionItemRowHolder(View view) {
            super(view);
            this.itemTitle = view.findViewById(R.id.itemTitle);
            this.recyclerView = view.findViewById(R.id.rcySectionList);
            this.btnMore = view.findViewById(R.id.btnMore);

        }
    }
}
