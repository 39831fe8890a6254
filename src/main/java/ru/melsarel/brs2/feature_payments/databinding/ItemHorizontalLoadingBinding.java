/*
 * Holds the ShimmerFrameLayout root of the horizontal loading placeholder item and nothing else.
 * With no children exposed, bind only null-checks and casts the root. Any control of the shimmer
 * goes through the view that getRoot returns, since the binding adds no methods of its own.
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

public final class ItemHorizontalLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemHorizontalLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_horizontal_loading, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalLoadingBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time; this check fails fast with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a ShimmerFrameLayout.
    return new ItemHorizontalLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
