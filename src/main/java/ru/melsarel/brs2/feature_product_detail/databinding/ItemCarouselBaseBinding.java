/*
 * Binds a carousel item layout whose ConstraintLayout root holds a ShapeableImageView and a status
 * TextView, so callers reach those views through typed fields instead of repeated lookups. The
 * inflate overloads build the view tree and pass it to bind. bind checks each required child in
 * turn and either returns a binding or throws, naming the first missing id.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemCarouselBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemCarouselImage;

  @NonNull
  public final TextView tvCardStatus;

  private ItemCarouselBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemCarouselImage, @NonNull TextView tvCardStatus) {
    this.rootView = rootView;
    this.itemCarouselImage = itemCarouselImage;
    this.tvCardStatus = tvCardStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view
    // yet. When attachToParent is true the next line adds it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_carousel_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id still set to the view that was not found. For example, a missing
    // tv_card_status leaves id at that value.
    missingId: {
      id = R.id.item_carousel__image;
      ShapeableImageView itemCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselImage == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      return new ItemCarouselBaseBinding((ConstraintLayout) rootView, itemCarouselImage,
          tvCardStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
