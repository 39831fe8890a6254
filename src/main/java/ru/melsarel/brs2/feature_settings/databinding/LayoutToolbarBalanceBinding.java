/*
 * Gives typed access to an AppBarLayout root holding a MaterialToolbar, a title TextView and a
 * ShimmerFrameLayout. inflate inflates layout_toolbar_balance without attaching, optionally adds
 * it to the parent and calls bind. bind finds shimmer_balance, toolbar and toolbar_title in that
 * order and throws a NullPointerException naming the first one missing.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import ru.melsarel.brs2.feature_settings.R;

/** View binding for layout_toolbar_balance.xml, written to match the views the code reads. */
public final class LayoutToolbarBalanceBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout, so getRoot hands the app bar to callers without a cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerBalance;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarBalanceBinding(@NonNull AppBarLayout rootView, @NonNull ShimmerFrameLayout shimmerBalance, @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.shimmerBalance = shimmerBalance;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_balance;
      // The assignment casts to ShimmerFrameLayout, so a view of another class holding this id
      // throws ClassCastException instead of the missing-view error.
      ShimmerFrameLayout shimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Declared as a plain TextView, so any TextView subclass under toolbar_title is accepted.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be an AppBarLayout or the cast
      // throws.
      return new LayoutToolbarBalanceBinding((AppBarLayout) rootView, shimmerBalance, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
