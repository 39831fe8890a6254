/*
 * Binds a layout whose root must be a ConstraintLayout into four fields: a ShapeableImageView, an
 * ImageView, a ProgressBar and a TextView. inflate creates the view tree and passes it to bind.
 * bind looks up the four ids in order and calls the private constructor only when every one is
 * found; otherwise it throws with the first missing id's resource name.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_add_documents_for_credit.R;

public final class ItemAddedFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDocument;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvDocumentName;

  private ItemAddedFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDocument, @NonNull ImageView ivRevoke,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.ivRevoke = ivRevoke;
    this.progressBarLoading = progressBarLoading;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root are ignored; the
   * three-argument overload keeps them by passing the container.
   */
  @NonNull
  public static ItemAddedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_added_file, parent, false);
    // Only reached when attachToParent is true, which needs a non-null parent; otherwise the
    // caller adds getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order iv_document, iv_revoke, progress_bar_loading, tv_document_name;
   * when several are absent, the earliest in that order is reported.
   */
  @NonNull
  public static ItemAddedFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_document;
      ShapeableImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView ivRevoke = ViewBindings.findChildViewById(rootView, id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even after all four ids were found.
      return new ItemAddedFileBinding((ConstraintLayout) rootView, ivDocument, ivRevoke,
          progressBarLoading, tvDocumentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
