/*
 * Wraps the views of the item_product_showcase layout in one object so callers reach the card, its
 * inner layout, both images and the name text without repeated lookups. inflate builds the view
 * tree and hands its root to bind. bind looks up each child by id in a fixed order and throws at
 * the first one missing; otherwise it returns a binding holding all of them. The root must be a
 * CardView, and it is stored both as the root and as the product field.
 */
package ru.melsarel.brs2.feature_product_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_product_showcase.R;

public final class ItemProductShowcaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemProduct;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Not found by an id lookup: bind casts the root itself into this field, so product and
   * getRoot() are the same view.
   */
  @NonNull
  public final CardView product;

  @NonNull
  public final TextView tvProductName;

  private ItemProductShowcaseBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemProduct, @NonNull ImageView ivBackground,
      @NonNull ImageView ivProduct, @NonNull CardView product, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.itemProduct = itemProduct;
    this.ivBackground = ivBackground;
    this.ivProduct = ivProduct;
    this.product = product;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the XML root's layout params are not applied, so the caller
    // must give the root params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the root itself reaches bind.
    // Passing parent still lets the XML root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.item_product_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShowcaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_product;
      ConstraintLayout itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // When the root is not a CardView, this cast throws ClassCastException rather than the
      // NullPointerException below.
      CardView product = (CardView) rootView;

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemProductShowcaseBinding((CardView) rootView, itemProduct, ivBackground,
          ivProduct, product, tvProductName);
    }
    // Example: if iv_product is absent, id still holds R.id.iv_product, so the message names that
    // entry and the tv_product_name check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
