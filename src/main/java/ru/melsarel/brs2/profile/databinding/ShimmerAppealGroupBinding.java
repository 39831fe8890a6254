/*
 * Wraps the shimmer_appeal_group layout, whose root is a LinearLayout, and exposes no child views.
 * The inflate overloads end in bind, which only checks the root and casts it.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.profile.R;

public final class ShimmerAppealGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerAppealGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAppealGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAppealGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the layout detached; parent only supplies layout params. When attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_appeal_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAppealGroupBinding bind(@NonNull View rootView) {
    // The explicit check names rootView in the NullPointerException. A root that is not a
    // LinearLayout fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerAppealGroupBinding((LinearLayout) rootView);
  }
}
