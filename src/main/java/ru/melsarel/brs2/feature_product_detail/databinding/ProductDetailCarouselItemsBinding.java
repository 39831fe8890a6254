/*
 * Wraps the product_detail_carousel_items layout, whose LinearLayoutCompat root is exposed both
 * through getRoot and as productDetailCarousel, in a holder with its ViewPager2 child. inflate
 * builds the tree and delegates to bind, which needs only the pager.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ProductDetailCarouselItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat productDetailCarousel;

  @NonNull
  public final ViewPager2 productDetailCarouselPager;

  private ProductDetailCarouselItemsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat productDetailCarousel,
      @NonNull ViewPager2 productDetailCarouselPager) {
    this.rootView = rootView;
    this.productDetailCarousel = productDetailCarousel;
    this.productDetailCarouselPager = productDetailCarouselPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCarouselItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCarouselItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a non-null parent only for layout params. addView below does the attaching
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_detail_carousel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCarouselItemsBinding bind(@NonNull View rootView) {
    // The root itself is the carousel layout; only the pager is looked up among the children.
    int id;
    missingId: {
      // The cast runs before the pager lookup, so a root of another type fails with
      // ClassCastException even when the pager exists.
      LinearLayoutCompat productDetailCarousel = (LinearLayoutCompat) rootView;

      id = R.id.product_detail_carousel__pager;
      ViewPager2 productDetailCarouselPager = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselPager == null) {
        break missingId;
      }

      return new ProductDetailCarouselItemsBinding((LinearLayoutCompat) rootView,
          productDetailCarousel, productDetailCarouselPager);
    }
    // This is reached only when the pager is missing, so the message always names
    // product_detail_carousel__pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
