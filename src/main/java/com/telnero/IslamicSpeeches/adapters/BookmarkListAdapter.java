/*
 * Binds a list of bookmarked book records to rows built from the bookmark layout, filling in the
 * cover, the book details and the saved page label. Each row gets three actions. The clear button
 * asks for confirmation in a dialog, then removes the record through the database handler and from
 * the in-memory list. The page label and the cover both start the reader with the book's id, page
 * and direction. The cover also uses a shared-element transition on Lollipop and later.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.activities.ReadBayaan;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.holders.GenericViewHolder;
import com.telnero.IslamicSpeeches.models.GenericDataClass;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The adapter keeps the list reference it is given, so removing a bookmark here also shrinks the
 * caller's list.
 */
public class BookmarkListAdapter extends RecyclerView.Adapter<GenericViewHolder> {

    private List<GenericDataClass> dataClassList;
    private Context context;

    /**
     * The shared handler is fetched once through getInstance in the constructor and is used by the
     * delete confirmation.
     */
    private DatabaseHandler databaseHandler;


    public BookmarkListAdapter(List<GenericDataClass> dataClassList, Context context) {
        this.dataClassList = dataClassList;
        this.context = context;

        databaseHandler = DatabaseHandler.getInstance(context);
    }


    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated with attachToRoot set to false because the RecyclerView attaches it
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_bookmark, parent, false);

        return new GenericViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final GenericViewHolder holder, final int position) {

        GenericDataClass gdc = dataClassList.get(position);

        // Picasso shows the placeholder drawable until the cover has loaded asynchronously into
        // the image view.
        Picasso.with(context).load(gdc.getCover())
                .placeholder(R.drawable.book_placeholder)
                .into(holder.getImgCover());

        // Both typefaces are read from assets on every bind: the bold one goes to the title and
        // the regular one to the other text fields.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Bold.otf");

        holder.getTxtTittle().setText(gdc.getTittleName());
        holder.getTxtTittle().setTypeface(typeface2);

        holder.getTxtLanguage().setText(gdc.getLanguage());
        holder.getTxtLanguage().setTypeface(typeFace);

        holder.getTxtAuthor().setText(gdc.getAuthor());
        holder.getTxtAuthor().setTypeface(typeFace);

        holder.getTxtPublisher().setText(gdc.getPublisher());
        holder.getTxtPublisher().setTypeface(typeFace);

        // The page count is converted to a string first, because setText with an int would treat
        // it as a resource id.
        holder.getTxtTotalPages().setText(String.valueOf(gdc.getTotalPages()));
        holder.getTxtTotalPages().setTypeface(typeFace);

        holder.getTxtCategory().setText(gdc.getCategory());
        holder.getTxtCategory().setTypeface(typeFace);

        holder.getTxtCreatedDate().setText(gdc.getCreatedDate());
        holder.getTxtCreatedDate().setTypeface(typeFace);

        holder.getTxtISBNNo().setTypeface(typeFace);

        // An empty ISBN shows the localized not-available text instead of a blank field; the
        // equals call needs getISBNNo to be non-null.
        if (gdc.getISBNNo().equals("")){
            holder.getTxtISBNNo().setText(context.getResources().getString(R.string.not_available));
        }else{
            holder.getTxtISBNNo().setText(String.valueOf(gdc.getISBNNo()));
        }

        holder.getBtnClearBookmark().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // It is declared final so that the inner button listeners can dismiss it.
                final Dialog dialog;

                dialog = new Dialog(context);
                // Because the dialog is not cancelable, back and outside touches do nothing, so it
                // closes only through its two buttons.
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The shared dialog layout is reused, and its heading and message are overwritten
                // with delete wording.
                dialog.setContentView(R.layout.custom_daownload_layout);

                TextView textView = dialog.findViewById(R.id.heading);
                textView.setText("Delete");

                TextView textView1 = dialog.findViewById(R.id.text);
                textView1.setText("Do you want to Delete Bookmark  ?");

                Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                Button btnNo = dialog.findViewById(R.id.dialogButtonCancel);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The database delete, keyed by the "bookmark" string, runs before the
                        // list entry at the bound position is removed.
                        databaseHandler.deleteFavorite(dataClassList.get(position), "bookmark");

                        dataClassList.remove(position);
                        // notifyDataSetChanged rebinds every row, so the rows that shift up get
                        // listeners built with their new positions.
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

                // Cancel only closes the dialog and deletes nothing.
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });


        // Tapping the page label opens the reader at the saved page, with the book's direction
        // under LANG as the cover tap below sends it.
        holder.getTxtBookmark().setText("Page No. " + dataClassList.get(position).getPageNo());
        holder.getTxtBookmark().setTypeface(typeFace);
        holder.getTxtBookmark().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                intent = new Intent(context, ReadBayaan.class);
                intent.putExtra("ID", dataClassList.get(position).getId());
                intent.putExtra("PAGE", dataClassList.get(position).getPageNo());
                intent.putExtra("LANG", dataClassList.get(position).getLangDirection());
                context.startActivity(intent);
            }
        });


        holder.getImgCover().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                intent = new Intent(context, ReadBayaan.class);
                intent.putExtra("ID", dataClassList.get(position).getId());
                intent.putExtra("PAGE", dataClassList.get(position).getPageNo());
                intent.putExtra("LANG", dataClassList.get(position).getLangDirection());

                // Scene transitions need API 21; the cover is shared with the reader under the
                // transition name string. The cast requires the context to be an Activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ImageView sharedView = holder.getImgCover();
                    String transitionName = context.getString(R.string.blue_name);
                    ActivityOptions transitionActivityOptions = ActivityOptions
                            .makeSceneTransitionAnimation((Activity) context, sharedView, transitionName);

                    context.startActivity(intent, transitionActivityOptions.toBundle());

                } else {
                    // On older versions the reader starts without the shared-element animation.
                    context.startActivity(intent);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return (dataClassList != null) ? dataClassList.size() : 0;
    }

}
