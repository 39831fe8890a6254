/*
 * Wraps the layout_product_balance layout, a LinearLayout root with a container, a shimmer view
 * and a ShimmerFrameLayout, in a holder of typed references. inflate creates the tree and hands it
 * to bind, which looks the three children up in that order and throws naming the first missing ID.
 * The public final fields are non-null once a holder exists.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_product_detail.R;

public final class LayoutProductBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productBalanceContainer;

  /**
   * This field is typed as a plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View productBalanceShimmer;

  @NonNull
  public final ShimmerFrameLayout productBalanceShimmerLayout;

  private LayoutProductBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productBalanceContainer, @NonNull View productBalanceShimmer,
      @NonNull ShimmerFrameLayout productBalanceShimmerLayout) {
    this.rootView = rootView;
    this.productBalanceContainer = productBalanceContainer;
    this.productBalanceShimmer = productBalanceShimmer;
    this.productBalanceShimmerLayout = productBalanceShimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: a non-null parent only supplies layout params, and addView
    // below attaches the root. That call requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_product_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.product_balance__container;
      LinearLayout productBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (productBalanceContainer == null) {
        break missingId;
      }

      id = R.id.product_balance__shimmer;
      View productBalanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productBalanceShimmer == null) {
        break missingId;
      }

      id = R.id.product_balance__shimmer_layout;
      ShimmerFrameLayout productBalanceShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBalanceShimmerLayout == null) {
        break missingId;
      }

      return new LayoutProductBalanceBinding((LinearLayout) rootView, productBalanceContainer,
          productBalanceShimmer, productBalanceShimmerLayout);
    }
    // If the container and shimmer view exist but the ShimmerFrameLayout does not, id is
    // R.id.product_balance__shimmer_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
