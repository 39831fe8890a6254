/*
 * Binds one document row: a LinearLayoutCompat root holding a card container, a signed-document
 * icon, a date text and a document name text. inflate builds the row from
 * R.layout.layout_item_document and passes it to bind, while bind can also wrap a row view that
 * already exists. bind checks the four views in a fixed order and builds the object only when all
 * are present, so every public field is non-null afterwards. Each row needs its own binding,
 * because lookups search only under the given root.
 */
package ru.melsarel.brs2.feature_document_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_document_list.R;

public final class LayoutItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvDocumentContainer;

  @NonNull
  public final ShapeableImageView ivSignedDocumentIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocumentName;

  private LayoutItemDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvDocumentContainer,
      @NonNull ShapeableImageView ivSignedDocumentIcon, @NonNull TextView tvDate,
      @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.cvDocumentContainer = cvDocumentContainer;
    this.ivSignedDocumentIcon = ivSignedDocumentIcon;
    this.tvDate = tvDate;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the row's root are not resolved against any
    // container, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create fitting layout params; attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor, leaving id set to
    // the ID being searched for.
    missingId: {
      id = R.id.cv_document_container;
      MaterialCardView cvDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDocumentContainer == null) {
        break missingId;
      }

      id = R.id.iv_signed_document_icon;
      ShapeableImageView ivSignedDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignedDocumentIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayoutCompat.
      return new LayoutItemDocumentBinding((LinearLayoutCompat) rootView, cvDocumentContainer,
          ivSignedDocumentIcon, tvDate, tvDocumentName);
    }
    // If, for example, tv_date is absent, the first two lookups succeed, id is R.id.tv_date here,
    // and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
