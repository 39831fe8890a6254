/*
 * Binds the item_egrn_file layout: a ConstraintLayout holding a ShapeableImageView, an ImageView
 * under iv_revoke and a TextView for the document name. inflate builds the tree from the layout,
 * and bind looks up the three ids in order. bind returns the holder only when all three exist, and
 * otherwise throws a NullPointerException that names the first absent one.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class ItemEgrnFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view under iv_document must be a ShapeableImageView or a subclass of it; a plain
     * ImageView there is not accepted.
     */
    @NonNull
    public final ShapeableImageView ivDocument;

    @NonNull
    public final ImageView ivRevoke;

    @NonNull
    public final TextView tvDocumentName;

    private ItemEgrnFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivDocument, @NonNull ImageView ivRevoke,
            @NonNull TextView tvDocumentName) {
        this.rootView = rootView;
        this.ivDocument = ivDocument;
        this.ivRevoke = ivRevoke;
        this.tvDocumentName = tvDocumentName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEgrnFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEgrnFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_egrn_file, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEgrnFileBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        // For example, with iv_revoke missing, id holds R.id.iv_revoke at the break, so the
        // message names it and tv_document_name is not looked up.
        missingId: {
            id = R.id.iv_document;
            // findChildViewById's generic result is cast to the declared type at this assignment,
            // so a view of a different type under this id throws ClassCastException here instead
            // of the missing-view message.
            ShapeableImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
            if (ivDocument == null) {
                break missingId;
            }

            id = R.id.iv_revoke;
            ImageView ivRevoke = ViewBindings.findChildViewById(rootView, id);
            if (ivRevoke == null) {
                break missingId;
            }

            id = R.id.tv_document_name;
            TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentName == null) {
                break missingId;
            }

            // The root cast runs last, so it can fail only after all three children have been
            // found.
            return new ItemEgrnFileBinding((ConstraintLayout) rootView, ivDocument, ivRevoke,
                    tvDocumentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
