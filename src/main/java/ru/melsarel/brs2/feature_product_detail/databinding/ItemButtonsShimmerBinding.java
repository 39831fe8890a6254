/*
 * Exposes the item_buttons_shimmer layout, whose root is a ShimmerFrameLayout and whose two
 * children, shimmer_buttons_first and shimmer_buttons_second, are held as plain View fields.
 * Inflation forwards the root to bind, which finds both children in that order before the private
 * constructor runs. Because the children are typed as View, the layout may use any view class for
 * them without breaking the lookups here.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemButtonsShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerButtonsFirst;

  @NonNull
  public final View shimmerButtonsSecond;

  private ItemButtonsShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerButtonsFirst, @NonNull View shimmerButtonsSecond) {
    this.rootView = rootView;
    this.shimmerButtonsFirst = shimmerButtonsFirst;
    this.shimmerButtonsSecond = shimmerButtonsSecond;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; the explicit addView below does the attaching,
    // so bind sees the ShimmerFrameLayout root.
    View root = inflater.inflate(R.layout.item_buttons_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so when both children are missing the error names shimmer_buttons_first.
      id = R.id.shimmer_buttons_first;
      View shimmerButtonsFirst = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonsFirst == null) {
        break missingId;
      }

      id = R.id.shimmer_buttons_second;
      View shimmerButtonsSecond = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonsSecond == null) {
        break missingId;
      }

      // The root itself must be a ShimmerFrameLayout; any other root type fails on this cast with
      // ClassCastException.
      return new ItemButtonsShimmerBinding((ShimmerFrameLayout) rootView, shimmerButtonsFirst,
          shimmerButtonsSecond);
    }
    // id still holds the ID whose lookup failed when the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
