/*
 * Wraps the product_detail_carousel_buttons layout, a LinearLayout root with a ShimmerFrameLayout
 * and two buttons, in a holder of typed references. inflate builds the view tree, optionally adds
 * it to a parent, and passes it to bind. bind looks up the shimmer, then the first button, then
 * the second, and either returns the holder or throws naming the first ID not found. The private
 * constructor keeps a holder from existing without all three children.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ProductDetailCarouselButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout productDetailCarouselButtonShimmer;

  @NonNull
  public final Button productDetailFirstButton;

  @NonNull
  public final Button productDetailSecondButton;

  private ProductDetailCarouselButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout productDetailCarouselButtonShimmer,
      @NonNull Button productDetailFirstButton, @NonNull Button productDetailSecondButton) {
    this.rootView = rootView;
    this.productDetailCarouselButtonShimmer = productDetailCarouselButtonShimmer;
    this.productDetailFirstButton = productDetailFirstButton;
    this.productDetailSecondButton = productDetailSecondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCarouselButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCarouselButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: a non-null parent only supplies layout params, and addView
    // below does the attaching. That call needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_detail_carousel_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCarouselButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.product_detail_carousel_button_shimmer;
      ShimmerFrameLayout productDetailCarouselButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselButtonShimmer == null) {
        break missingId;
      }

      id = R.id.product_detail__first_button;
      Button productDetailFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFirstButton == null) {
        break missingId;
      }

      id = R.id.product_detail__second_button;
      Button productDetailSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailSecondButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast follows all three lookups, so missing children
      // are reported first.
      return new ProductDetailCarouselButtonsBinding((LinearLayout) rootView,
          productDetailCarouselButtonShimmer, productDetailFirstButton, productDetailSecondButton);
    }
    // With the shimmer present but the first button absent, id is
    // R.id.product_detail__first_button and the second button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
