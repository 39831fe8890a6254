/*
 * Inflates or wraps the item_promo_product layout and exposes its MaterialCardView root plus three
 * children: ivProduct, tvProductBenefits and tvProductName. Both inflate overloads end in bind.
 * bind resolves the children in that order and throws a NullPointerException naming the first ID
 * it cannot find. A holder is returned only when every field is set.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemPromoProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvProductBenefits;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so bind is the only caller and every argument it passes has already been checked for
   * null.
   */
  private ItemPromoProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull TextView tvProductBenefits,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductBenefits = tvProductBenefits;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the card root is returned; the parent is used only for layout
    // params here.
    View root = inflater.inflate(R.layout.item_promo_product, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the return value the card rather than the parent; a null parent with
      // attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If iv_product exists but tv_product_benefits does not, id is
      // left on tv_product_benefits and tv_product_name is never searched.
      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_benefits;
      TextView tvProductBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBenefits == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemPromoProductBinding((MaterialCardView) rootView, ivProduct, tvProductBenefits,
          tvProductName);
    }
    // id holds the ID of the failed lookup; getResourceName converts it to a name, and an ID
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
