/*
 * Wraps the image shimmer layout, which exposes only its ConstraintLayout root and has no child
 * views to look up. inflate creates the layout, optionally attaches it and passes it to bind,
 * which just checks for null and casts.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featurePromotions.R;

public final class PromotionDetailImageShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PromotionDetailImageShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailImageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailImageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so when attachToParent is true the caller must
    // supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.promotion_detail_image_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailImageShimmerBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail at once with a clear message, even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new PromotionDetailImageShimmerBinding((ConstraintLayout) rootView);
  }
}
