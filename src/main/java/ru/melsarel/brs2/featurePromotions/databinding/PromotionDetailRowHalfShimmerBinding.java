/*
 * Wraps the half-row shimmer layout and exposes only its root view, which has no named children.
 * inflate creates the view and passes it to bind, which only rejects null.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featurePromotions.R;

public final class PromotionDetailRowHalfShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PromotionDetailRowHalfShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailRowHalfShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailRowHalfShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attachment happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_detail_row_half_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailRowHalfShimmerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", despite the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is done, so any kind of root view is accepted.
    return new PromotionDetailRowHalfShimmerBinding(rootView);
  }
}
