/*
 * Gives typed access to a single ShimmerFrameLayout inside a FrameLayout root. inflate inflates
 * shimmer_item_total_balance, attaches it to the parent only when asked and calls bind. bind
 * requires shimmer_item_total_balance under the root and otherwise throws a NullPointerException
 * naming it.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ru.melsarel.brs2.feature_settings.R;

/** View binding for shimmer_item_total_balance.xml, written to match the views the code reads. */
public final class ShimmerItemTotalBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerItemTotalBalance;

  private ShimmerItemTotalBalanceBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerItemTotalBalance) {
    this.rootView = rootView;
    this.shimmerItemTotalBalance = shimmerItemTotalBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemTotalBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemTotalBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent set the root's layout params,
    // while the returned view stays the FrameLayout root.
    View root = inflater.inflate(R.layout.shimmer_item_total_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemTotalBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_item_total_balance;
      // Searched below the root only; the root's own id is not checked. A FrameLayout carrying
      // this id without such a child still fails.
      ShimmerFrameLayout shimmerItemTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItemTotalBalance == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass, or the cast throws.
      return new ShimmerItemTotalBalanceBinding((FrameLayout) rootView, shimmerItemTotalBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
