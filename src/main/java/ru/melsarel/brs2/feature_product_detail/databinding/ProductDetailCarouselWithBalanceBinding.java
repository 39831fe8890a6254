/*
 * Binds the views of the product_detail_carousel_with_balance layout to typed fields: an inner
 * carousel container, a ViewPager2 pager, balance and product-number text views, a
 * ShimmerFrameLayout and the additional-info layout it includes. inflate creates the layout and
 * passes its root to bind, while bind can also be called on a view inflated elsewhere. bind looks
 * up every view before constructing anything, so a binding either has all six children or is never
 * created. The constructor only stores references, and getRoot returns the same LinearLayoutCompat
 * passed to bind.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ProductDetailCarouselWithBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id below the root and distinct from rootView, even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat productDetailCarousel;

  /**
   * Binding of the included additional-info layout; its own children are reached through this
   * object.
   */
  @NonNull
  public final ItemAdditionalInfoBinding productDetailCarouselAdditionalInfo;

  @NonNull
  public final TextView productDetailCarouselBalance;

  @NonNull
  public final ViewPager2 productDetailCarouselPager;

  @NonNull
  public final TextView productDetailCarouselProductNumber;

  @NonNull
  public final ShimmerFrameLayout productDetailCarouselShimmer;

  private ProductDetailCarouselWithBalanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat productDetailCarousel,
      @NonNull ItemAdditionalInfoBinding productDetailCarouselAdditionalInfo,
      @NonNull TextView productDetailCarouselBalance, @NonNull ViewPager2 productDetailCarouselPager,
      @NonNull TextView productDetailCarouselProductNumber,
      @NonNull ShimmerFrameLayout productDetailCarouselShimmer) {
    this.rootView = rootView;
    this.productDetailCarousel = productDetailCarousel;
    this.productDetailCarouselAdditionalInfo = productDetailCarouselAdditionalInfo;
    this.productDetailCarouselBalance = productDetailCarouselBalance;
    this.productDetailCarouselPager = productDetailCarouselPager;
    this.productDetailCarouselProductNumber = productDetailCarouselProductNumber;
    this.productDetailCarouselShimmer = productDetailCarouselShimmer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCarouselWithBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCarouselWithBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.product_detail_carousel_with_balance, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCarouselWithBalanceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the first view not
    // found.
    int id;
    // Lookups run in the order carousel, additional info, balance, pager, product number, shimmer;
    // the first null jumps past the return to the exception.
    missingId: {
      id = R.id.product_detail_carousel;
      LinearLayoutCompat productDetailCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarousel == null) {
        break missingId;
      }

      id = R.id.product_detail_carousel__additional_info;
      View productDetailCarouselAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselAdditionalInfo == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so a missing include fails with its own id.
      ItemAdditionalInfoBinding binding_productDetailCarouselAdditionalInfo = ItemAdditionalInfoBinding.bind(productDetailCarouselAdditionalInfo);

      id = R.id.product_detail_carousel__balance;
      TextView productDetailCarouselBalance = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselBalance == null) {
        break missingId;
      }

      id = R.id.product_detail_carousel__pager;
      ViewPager2 productDetailCarouselPager = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselPager == null) {
        break missingId;
      }

      id = R.id.product_detail_carousel__product_number;
      TextView productDetailCarouselProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselProductNumber == null) {
        break missingId;
      }

      id = R.id.product_detail_carousel_shimmer;
      ShimmerFrameLayout productDetailCarouselShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCarouselShimmer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayoutCompat.
      return new ProductDetailCarouselWithBalanceBinding((LinearLayoutCompat) rootView,
          productDetailCarousel, binding_productDetailCarouselAdditionalInfo,
          productDetailCarouselBalance, productDetailCarouselPager,
          productDetailCarouselProductNumber, productDetailCarouselShimmer);
    }
    // Converts the id into its full resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
