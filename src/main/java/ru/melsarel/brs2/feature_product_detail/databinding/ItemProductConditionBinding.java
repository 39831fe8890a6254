/*
 * Binds a product condition card whose CardView root holds a ShapeableImageView and an
 * AppCompatTextView title. inflate creates the card, optionally adds it to a parent, and passes it
 * to bind. bind checks the image id first and the title id second, throwing a NullPointerException
 * with the first missing id's resource name. The returned binding keeps the root private behind
 * getRoot and exposes the two children as final fields.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemProductConditionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView productConditionImage;

  @NonNull
  public final AppCompatTextView productConditionTitle;

  private ItemProductConditionBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView productConditionImage,
      @NonNull AppCompatTextView productConditionTitle) {
    this.rootView = rootView;
    this.productConditionImage = productConditionImage;
    this.productConditionTitle = productConditionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductConditionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If the image lookup fails, the title is never checked, so the message names only
    // product_condition__image even when both are absent.
    missingId: {
      id = R.id.product_condition__image;
      ShapeableImageView productConditionImage = ViewBindings.findChildViewById(rootView, id);
      if (productConditionImage == null) {
        break missingId;
      }

      id = R.id.product_condition__title;
      AppCompatTextView productConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productConditionTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // pass.
      return new ItemProductConditionBinding((CardView) rootView, productConditionImage,
          productConditionTitle);
    }
    // getResourceName can itself throw Resources.NotFoundException if id has no name in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
