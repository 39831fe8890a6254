/*
 * Binds the suggestion carousel layout, whose root ConstraintLayout is itself exposed as
 * productDetailCarousel alongside the ViewPager2 pager inside it. inflate creates the layout and
 * delegates to bind. bind needs only the pager lookup to succeed, and otherwise throws with the
 * pager's resource name.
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

public final class LayoutSuggestionCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productDetailCarousel;

  @NonNull
  public final ViewPager2 productDetailCarouselPager;

  private LayoutSuggestionCarouselBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSuggestionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done separately below,
    // and a true attachToParent with a null parent cannot be used.
    View root = inflater.inflate(R.layout.layout_suggestion_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestionCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is the carousel container itself, so it is taken by a cast rather than found
      // by ID. rootView and productDetailCarousel therefore refer to the same object.
      ConstraintLayout productDetailCarousel = (ConstraintLayout) rootView;

      id = R.id.product_detail_carousel__pager;
      ViewPager2 productDetailCarouselPager = ViewBindings.findChildViewById(rootView, id);
      // The pager is the only lookup, so the error path below can only ever report
      // product_detail_carousel__pager.
      if (productDetailCarouselPager == null) {
        break missingId;
      }

      return new LayoutSuggestionCarouselBinding((ConstraintLayout) rootView, productDetailCarousel,
          productDetailCarouselPager);
    }
    // getResourceName converts the integer ID into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
