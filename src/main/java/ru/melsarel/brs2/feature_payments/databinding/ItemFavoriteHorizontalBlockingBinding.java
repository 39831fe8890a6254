/*
 * Binds the blocking variant of the horizontal favourite item, which has a FrameLayout root around
 * the same layout_accrual include. inflate loads R.layout.item_favorite_horizontal_blocking and
 * passes the root to bind. bind locates the include and wraps it with LayoutAccrualBinding.bind.
 * Because the nested binding type matches the one in the plain horizontal item, code that fills a
 * LayoutAccrualBinding works for both.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemFavoriteHorizontalBlockingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The nested binding; the include's views are reached through it.
   */
  @NonNull
  public final LayoutAccrualBinding layoutAccrual;

  private ItemFavoriteHorizontalBlockingBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAccrualBinding layoutAccrual) {
    this.rootView = rootView;
    this.layoutAccrual = layoutAccrual;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteHorizontalBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteHorizontalBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root, which bind requires, rather than parent.
    View root = inflater.inflate(R.layout.item_favorite_horizontal_blocking, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteHorizontalBlockingBinding bind(@NonNull View rootView) {
    // Looks up the included layout; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_accrual;
      View layoutAccrual = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccrual == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged, not as the missing-ID message below.
      LayoutAccrualBinding binding_layoutAccrual = LayoutAccrualBinding.bind(layoutAccrual);

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ItemFavoriteHorizontalBlockingBinding((FrameLayout) rootView,
          binding_layoutAccrual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
