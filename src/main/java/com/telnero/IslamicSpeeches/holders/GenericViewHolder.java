/*
 * Caches references to the child views of one RecyclerView row so an adapter can bind data and
 * attach listeners without looking views up again. The constructor resolves each view once by its
 * resource id from the inflated row, and the getters hand back those same references. If the row
 * layout lacks one of these ids, findViewById returns null for it, so the matching getter returns
 * null and callers must check it before use.
 */
package com.telnero.IslamicSpeeches.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;

public class GenericViewHolder extends RecyclerView.ViewHolder {


    private LinearLayout parent;
    private ImageView imgCover;
    private TextView
            txtTittle,
            txtLanguage,
            txtAuthor,
            txtPublisher,
            txtTotalPages,
            txtISBNNo,
            txtCategory,
            txtCreatedDate;

    private TextView txtBookmark;
    /**
     * These two are typed as ImageView rather than ImageButton, so the layout must declare them as
     * ImageView or a subclass, or the assignment in the constructor throws ClassCastException.
     */
    private ImageView btnShare,btnFavorite;
    private ImageButton btnClearBookmark;

    /**
     * The five LinearLayout fields have the same type rule: each id must name a LinearLayout (or
     * subclass) in the row layout.
     */
    private LinearLayout downloadAudio,downloadVideo,downloadPDF, panelLayout, btmPanel;



    /**
     * itemView must be the already inflated row, and the lookups run here so that each holder pays
     * for them once rather than on every bind.
     */
    public GenericViewHolder(View itemView) {
        super(itemView);
        parent = itemView.findViewById(R.id.parent);
        imgCover = itemView.findViewById(R.id.imgCover);
        txtTittle = itemView.findViewById(R.id.txtTittle);
        txtLanguage = itemView.findViewById(R.id.txtLanguage);
        txtAuthor = itemView.findViewById(R.id.txtAuthor);
        txtPublisher = itemView.findViewById(R.id.txtPublisher);
        // The field name and its resource id differ (txtTotalPages and txtTotalPage), so renaming
        // either one means updating the layout to match.
        txtTotalPages = itemView.findViewById(R.id.txtTotalPage);
        txtISBNNo = itemView.findViewById(R.id.txtISBNNo);
        txtCategory = itemView.findViewById(R.id.txtCategory);
        txtCreatedDate = itemView.findViewById(R.id.txtCreatedDate);
        // This field is bound to the id tvBookmark, not txtBookmark, unlike the naming used for
        // the other text fields.
        txtBookmark = itemView.findViewById(R.id.tvBookmark);
        btnShare = itemView.findViewById(R.id.btnShare);
        btnFavorite = itemView.findViewById(R.id.btnFavorite);
        btnClearBookmark = itemView.findViewById(R.id.btnClearBookmark);
        downloadAudio = itemView.findViewById(R.id.downloadAudio);
        downloadVideo = itemView.findViewById(R.id.downloadVideo);
        downloadPDF = itemView.findViewById(R.id.downloadPDF);
        panelLayout = itemView.findViewById(R.id.panel);
        btmPanel = itemView.findViewById(R.id.btmPanel);


    }

    /**
     * Every getter returns the reference cached by the constructor, which is null when the row
     * layout lacks that id.
     */
    public LinearLayout getParent() {
        return parent;
    }

    public TextView getTxtTittle() {
        return txtTittle;
    }

    public ImageView getImgCover() {
        return imgCover;
    }

    public TextView getTxtLanguage() {
        return txtLanguage;
    }

    public TextView getTxtAuthor() {
        return txtAuthor;
    }

    public TextView getTxtPublisher() {
        return txtPublisher;
    }

    public TextView getTxtTotalPages() {
        return txtTotalPages;
    }

    public TextView getTxtISBNNo() {
        return txtISBNNo;
    }

    public TextView getTxtCategory() {
        return txtCategory;
    }

    public TextView getTxtCreatedDate() {
        return txtCreatedDate;
    }

    public ImageView getBtnShare() {
        return btnShare;
    }

    public ImageView getBtnFavorite() {
        return btnFavorite;
    }

    public LinearLayout getDownloadAudio() {
        return downloadAudio;
    }

    public LinearLayout getDownloadPDF() {
        return downloadPDF;
    }

    public LinearLayout getDownloadVideo() {
        return downloadVideo;
    }

    public ImageButton getBtnClearBookmark() {
        return btnClearBookmark;
    }

    public LinearLayout getPanelLayout() {
        return panelLayout;
    }

    public TextView getTxtBookmark() {
        return txtBookmark;
    }

    public LinearLayout getBtmPanel() {
        return btmPanel;
    }
}
