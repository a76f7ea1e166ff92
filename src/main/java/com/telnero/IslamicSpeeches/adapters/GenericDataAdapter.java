/*
 * Binds book records to generic rows and changes its behavior on the optional from string, which
 * can be "update", "favorites" or "search". Each bind fills in the details and the cover, and
 * wires the share, favorite-removal and three download buttons. The cover opens the detail screen
 * with extras that depend on from. For update and search the bottom panel is hidden and the whole
 * row also opens the detail screen; otherwise the panel is shown. When from is null, tapping the
 * cover starts nothing.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.activities.BayaanDetail;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.holders.GenericViewHolder;
import com.telnero.IslamicSpeeches.models.GenericDataClass;
import com.telnero.IslamicSpeeches.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GenericDataAdapter extends RecyclerView.Adapter<GenericViewHolder> {

   private Context context;

   private List<GenericDataClass> resultClassList;

   /**
    * It is null when the two-argument constructor is used and is compared against "update",
    * "favorites" and "search".
    */
   private String from;

   /**
    * It is assigned on each bind rather than in a constructor, and the favorite button's listener
    * reads it.
    */
   private DatabaseHandler databaseHandler;


   public GenericDataAdapter(List<GenericDataClass> resultClassList, Context context) {
      this.resultClassList = resultClassList;
      this.context = context;
   }

   public GenericDataAdapter(List<GenericDataClass> resultClassList, Context context, String from) {
      this.resultClassList = resultClassList;
      this.context = context;
      this.from = from;
   }


   @Override
   public GenericViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_generic, parent, false);

      return new GenericViewHolder(itemView);
   }


   @Override
   public void onBindViewHolder(final GenericViewHolder holder, final int position) {

      final GenericDataClass result = resultClassList.get(position);

      // getInstance runs on every bind, so the field is set before any favorite click can use it.
      databaseHandler = DatabaseHandler.getInstance(context);

      Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
      Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Bold.otf");
      Typeface aslam = Typeface.createFromAsset(context.getAssets(), "aslam.ttf");


          // A null title leaves the view's current text and typeface unchanged.
          if (result.getTitle() != null){
              holder.getTxtTittle().setText(result.getTitle());
              holder.getTxtTittle().setTypeface(typeface2);
          }


         holder.getTxtLanguage().setText(result.getLanguage());
         holder.getTxtLanguage().setTypeface(typeFace);

         holder.getTxtAuthor().setText(result.getAuthor());
         holder.getTxtAuthor().setTypeface(typeFace);

     holder.getTxtPublisher().setText(result.getPublisher());
     holder.getTxtPublisher().setTypeface(typeFace);

     // The page count is converted to a string so setText does not treat it as a resource id.
     holder.getTxtTotalPages().setText(String.valueOf(result.getTotalPages()));
     holder.getTxtTotalPages().setTypeface(typeFace);

     holder.getTxtCategory().setText(result.getCategory());
     holder.getTxtCategory().setTypeface(typeFace);

     holder.getTxtCreatedDate().setText(result.getCreatedDate());
     holder.getTxtCreatedDate().setTypeface(typeFace);

         // The favorite button is given the clear icon; tapping it removes the item, as wired
         // below.
         holder.getBtnFavorite().setImageResource(R.drawable.ic_clear_black_24dp);

         Picasso.with(context).load(result.getCover())
                 .resize(700, 950)
                 .placeholder(R.drawable.book_placeholder)
                 .into(holder.getImgCover());


      holder.getTxtISBNNo().setTypeface(typeFace);

      // An empty ISBN shows the not-available text; the value must be non-null for equals.
      if (result.getISBNNo().equals("")){
         holder.getTxtISBNNo().setText(context.getResources().getString(R.string.not_available));
      }else{
         holder.getTxtISBNNo().setText(String.valueOf(result.getISBNNo()));
      }

      holder.getBtnShare().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Sharing is handed to Utils and passes only the book id.
            Utils.shareBook(context, result.getId());
         }
      });

      holder.getBtnFavorite().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The delete uses the "favorites" key in every mode, then the row is dropped and all
            // rows are rebound so later rows' listeners get their new positions.
            databaseHandler.deleteFavorite(resultClassList.get(position), "favorites");

            resultClassList.remove(position);
            notifyDataSetChanged();
         }
      });


         holder.getDownloadAudio().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Each button passes its media label into the dialog message, so PDF shows "Do you
               // want to download PDF".
               downloadPopup("Audio");
            }
         });

         holder.getDownloadVideo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               downloadPopup("Video");
            }
         });

         holder.getDownloadPDF().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               downloadPopup("PDF");
            }
         });


      holder.getImgCover().setOnClickListener(
              new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         Intent intent = null;

         intent = new Intent(context, BayaanDetail.class);

         // With from null no extras are set and no activity is started.
         if (from != null) {
            if (from.equals("update")) {

               // In update mode the opened item is removed from this list before the launch, and
               // the rows are redrawn.
               intent.putExtra("id", resultClassList.get(position).getId());

               if (from.equals("update")) {
                  resultClassList.remove(position);
                  notifyDataSetChanged();
               }
            } else if (from.equals("favorites")) {

               // Favorites mode adds an empty "fav" extra alongside the id.
               intent.putExtra("fav", "");
               intent.putExtra("id", resultClassList.get(position).getId());

            }else if (from.equals("search")){

               intent.putExtra("id", resultClassList.get(position).getId());

            }

            // A non-null from that matches none of the three values still starts the detail
            // screen, but with no id extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               ImageView sharedView = holder.getImgCover();
               String transitionName = context.getString(R.string.blue_name);
               ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, sharedView, transitionName);

               context.startActivity(intent, transitionActivityOptions.toBundle());
            } else {
               context.startActivity(intent);
            }
         }
      }
      });


      // Update and search lists hide the bottom panel and open the detail from the whole row
      if (from != null && (from.equals("update") || from.equals("search"))) {
            holder.getBtmPanel().setVisibility(View.GONE);
            // For these two modes the whole row starts the detail screen with the id, so the row
            // acts like the cover tap.
            holder.getParent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BayaanDetail.class);
                    intent.putExtra("id", resultClassList.get(position).getId());

                    // Both branches launch the same way; only update removes the item and redraws
                    // first.
                    if (from.equals("update")) {
                        resultClassList.remove(position);
                        notifyDataSetChanged();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ImageView sharedView = holder.getImgCover();
                            String transitionName = context.getString(R.string.blue_name);
                            ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, sharedView, transitionName);

                            context.startActivity(intent, transitionActivityOptions.toBundle());
                        } else {
                            context.startActivity(intent);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ImageView sharedView = holder.getImgCover();
                            String transitionName = context.getString(R.string.blue_name);
                            ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, sharedView, transitionName);

                            context.startActivity(intent, transitionActivityOptions.toBundle());
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            });
      } else {
            holder.getBtmPanel().setVisibility(View.VISIBLE);
      }
   }


   @Override
   public int getItemCount() {
      // A null list reports zero items.
      return (resultClassList != null) ? resultClassList.size() : 0;
   }


   /**
    * Shows a confirmation for the given media type; both buttons only dismiss the dialog, so
    * nothing is downloaded from here.
    */
   public void downloadPopup(String type) {
      new AlertDialog.Builder(context)
              .setTitle("Download")
              .setMessage("Do you want to download " + type)
              .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                 }
              })

              .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                 }
              }).show();
   }


   /**
    * This empties the backing list in place, which the caller shares, and redraws with zero rows.
    */
   public void changeList() {
      resultClassList.clear();
      notifyDataSetChanged();
   }
}
