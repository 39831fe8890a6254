/*
 * Wraps the item_loading_small_square layout and holds just its ShimmerFrameLayout root. Either
 * inflate overload builds the view and passes it to bind, which rejects null and casts the root.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemLoadingSmallSquareBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemLoadingSmallSquareBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingSmallSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingSmallSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the same root View is returned for bind; parent only
    // shapes its layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_loading_small_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingSmallSquareBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here rather than producing a binding.
    return new ItemLoadingSmallSquareBinding((ShimmerFrameLayout) rootView);
  }
}
