/*
 * Wraps the row shimmer layout and keeps only its root view, because the layout exposes no child
 * views by ID. inflate creates the view and delegates to bind, which checks only for null.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featurePromotions.R;

public final class PromotionDetailRowShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PromotionDetailRowShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A true attachToParent therefore depends on a non-null
    // parent for the explicit addView.
    View root = inflater.inflate(R.layout.promotion_detail_row_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailRowShimmerBinding bind(@NonNull View rootView) {
    // Rejects a null root straight away with an exception message of "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored as is, with no cast, so bind cannot fail for any non-null view.
    return new PromotionDetailRowShimmerBinding(rootView);
  }
}
