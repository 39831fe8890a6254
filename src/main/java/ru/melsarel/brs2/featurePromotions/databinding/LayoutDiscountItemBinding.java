/*
 * Inflates or wraps the layout_discount_item layout and exposes its ConstraintLayout root plus two
 * descendants. These are a LinearLayoutCompat held as discountItemDiscountRateContainer and an
 * ImageView held as discountItemPaymentSystemImage. Both inflate overloads end in bind. bind finds
 * the two in that order and throws a NullPointerException naming the first one missing.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featurePromotions.R;

public final class LayoutDiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat discountItemDiscountRateContainer;

  @NonNull
  public final ImageView discountItemPaymentSystemImage;

  /**
   * Private, so only bind creates instances, after both lookups have returned non-null views.
   */
  private LayoutDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat discountItemDiscountRateContainer,
      @NonNull ImageView discountItemPaymentSystemImage) {
    this.rootView = rootView;
    this.discountItemDiscountRateContainer = discountItemDiscountRateContainer;
    this.discountItemPaymentSystemImage = discountItemPaymentSystemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the ConstraintLayout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.layout_discount_item, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // If this container is missing, id stays on discount_item__discount_rate_container and the
      // image is never looked up.
      id = R.id.discount_item__discount_rate_container;
      LinearLayoutCompat discountItemDiscountRateContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (discountItemDiscountRateContainer == null) {
        break missingId;
      }

      // The view with this ID must be an ImageView or a subclass of it, or the assignment throws
      // ClassCastException.
      id = R.id.discount_item__payment_system_image;
      ImageView discountItemPaymentSystemImage = ViewBindings.findChildViewById(rootView, id);
      if (discountItemPaymentSystemImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutDiscountItemBinding((ConstraintLayout) rootView,
          discountItemDiscountRateContainer, discountItemPaymentSystemImage);
    }
    // Reached only through a break, so id names whichever of the two lookups failed first;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
