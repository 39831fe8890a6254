/*
 * Binds the item_external_card_action layout, a MaterialCardView root holding an image and a text
 * view. inflate inflates it and delegates to bind, which checks both children by id before
 * building the binding.
 */
package ru.melsarel.brs2.feature_external_card_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_external_card_detail.R;

public final class ItemExternalCardActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final TextView tvActionText;

  private ItemExternalCardActionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivActionImage, @NonNull TextView tvActionText) {
    this.rootView = rootView;
    this.ivActionImage = ivActionImage;
    this.tvActionText = tvActionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand afterwards, so bind gets the card itself rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_external_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalCardActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text; id records the current one so the failure below reports
    // the right view.
    missingId: {
      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImage == null) {
        break missingId;
      }

      id = R.id.tv_action_text;
      TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a MaterialCardView.
      return new ItemExternalCardActionBinding((MaterialCardView) rootView, ivActionImage,
          tvActionText);
    }
    // If only tv_action_text is absent, id equals R.id.tv_action_text here and the image view
    // already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
