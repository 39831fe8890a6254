/*
 * Wraps the promotions list shimmer layout, exposing only its LinearLayoutCompat root with no
 * children looked up by ID. inflate creates the layout, optionally attaches it and calls bind,
 * which only checks for null and casts.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featurePromotions.R;

public final class PromotionsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private PromotionsShimmerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so when attachToParent is true the caller must pass a
    // real parent for addView.
    View root = inflater.inflate(R.layout.promotions_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsShimmerBinding bind(@NonNull View rootView) {
    // A null root fails immediately with the message "rootView", even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayoutCompat fails this cast with ClassCastException.
    return new PromotionsShimmerBinding((LinearLayoutCompat) rootView);
  }
}
