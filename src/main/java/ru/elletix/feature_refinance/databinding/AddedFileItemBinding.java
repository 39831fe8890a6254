/*
 * Binds the added_file_item layout to typed fields: a ConstraintLayout root holding a document
 * image, a revoke icon, a loading spinner and a document-name text. inflate builds the view tree
 * and passes it to bind. bind looks each child up by id and either returns a binding holding all
 * four views or throws NullPointerException naming the first id it could not find. Callers use
 * getRoot for the whole row and the public fields for its parts.
 */
package ru.elletix.feature_refinance.databinding;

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

import ru.elletix.feature_refinance.R;

public final class AddedFileItemBinding implements ViewBinding {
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

  private AddedFileItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static AddedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters and the returned view
    // is the layout's own root, which is what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.added_file_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite its Nullable mark, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedFileItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children were found.
      return new AddedFileItemBinding((ConstraintLayout) rootView, ivDocument, ivRevoke,
          progressBarLoading, tvDocumentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
