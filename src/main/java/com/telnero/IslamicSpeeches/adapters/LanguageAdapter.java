/*
 * Shows a list of languages, underlines the one whose locale matches the stored locale, and
 * switches the app language on tap. A tap stores the chosen locale through Utils, asks the hosting
 * context to reload its content for that locale, then rebinds the rows so the underline moves.
 * Utils.languagePosition is shared state, written whenever the matching row is bound.
 */
package com.telnero.IslamicSpeeches.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.interfaces.ActivityAdapterBridge;
import com.telnero.IslamicSpeeches.models.Language;
import com.telnero.IslamicSpeeches.utils.Utils;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {


    private List<Language> languageList;
    private Context context;
    /**
     * When true, binding leaves the row's text as it is and only recomputes its underline. It is
     * true only while the click handler's rebinding loop runs.
     */
    private boolean fromUser = false;

    public LanguageAdapter(List<Language> languageList, Context context) {
        this.languageList = languageList;
        this.context = context;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_language, parent, false);
        return new LanguageHolder(view);
    }

    @Override
    public void onBindViewHolder(final LanguageHolder holder, int position) {
        final Typeface tfLatin = Typeface.createFromAsset(context.getAssets(),
                "Mark Simonson - Proxima Nova Alt Regular.otf");
        holder.txtLanguage.setTypeface(tfLatin);
        if (!fromUser)
            holder.txtLanguage.setText(languageList.get(position).getLanguage());

        // Only the row whose locale equals the stored one is underlined, and its adapter position
        // is copied to Utils.languagePosition.
        if (languageList.get(position).getLocale().equals(Utils.getLocale(context))) {
            holder.underline.setVisibility(View.VISIBLE);
            Utils.languagePosition = holder.getAdapterPosition();
        } else {
            holder.underline.setVisibility(View.GONE);
        }

        holder.txtLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The locale is stored first, then the context, which must implement
                    // ActivityAdapterBridge, is told to reload for it. Any exception is caught and
                    // ignored, which skips the rest of the refresh.
                    Utils.storeLocale(languageList.get(holder.getAdapterPosition()).getLocale(), context);
                    ((ActivityAdapterBridge) context).rePopulateAccordingToLanguage(languageList.get(holder.getAdapterPosition()).getLocale());
                    fromUser = true;
                    // Rebinds this one holder once per position with text updates suppressed, so
                    // its underline ends up matching the last position. notifyDataSetChanged then
                    // rebinds every row from its own position.
                    for (int i = 0; i < getItemCount(); i++) {
                        onBindViewHolder(holder, i);
                    }
                    fromUser = false;
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    class LanguageHolder extends RecyclerView.ViewHolder {
        private TextView txtLanguage;
        private ImageView underline;
        private FrameLayout frameLayout;

        LanguageHolder(View view) {
            super(view);
            txtLanguage = view.findViewById(R.id.txtLanguage);
            underline = view.findViewById(R.id.underline);
            frameLayout = view.findViewById(R.id.langParent);

        }
    }
}
