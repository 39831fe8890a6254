/*
 * Inflates or wraps the layout_banners_carousel layout. Its ConstraintLayout root is also exposed
 * as productDetailCarousel, so those two fields are the same object. Alongside them is a
 * ViewPager2 found by ID. bind casts the root first, then looks up the pager, and throws a
 * NullPointerException naming the pager ID if it is absent.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.featurePromotions.R;

public final class LayoutBannersCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productDetailCarousel;

  @NonNull
  public final ViewPager2 productDetailCarouselPager;

  private LayoutBannersCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productDetailCarousel,
      @NonNull ViewPager2 productDetailCarouselPager) {
    this.rootView = rootView;
    this.productDetailCarousel = productDetailCarousel;
    this.productDetailCarouselPager = productDetailCarouselPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannersCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ConstraintLayout root is returned; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_banners_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannersCarouselBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // The carousel field is the root itself, cast before any lookup, so a root of the wrong type
      // fails with ClassCastException before the pager is searched.
      ConstraintLayout productDetailCarousel = (ConstraintLayout) rootView;

      id = R.id.product_detail_carousel__pager;
      // The search covers only the descendants of the root; with no view carrying this ID, id
      // keeps the pager's ID for the error below.
      ViewPager2 productDetailCarouselPager = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselPager == null) {
        break missingId;
      }

      // rootView is cast a second time, but it is the same object already held in
      // productDetailCarousel.
      return new LayoutBannersCarouselBinding((ConstraintLayout) rootView, productDetailCarousel,
          productDetailCarouselPager);
    }
    // The only break comes from the pager lookup, so the message always names
    // product_detail_carousel__pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
