/*
 * Binds the horizontal favourite card. Its content lives in an included layout, exposed as a
 * nested LayoutAccrualBinding rather than as separate views. inflate loads
 * R.layout.item_favorite_horizontal and hands the root to bind. bind finds the include under the
 * layout_accrual ID and delegates the inner lookups to LayoutAccrualBinding.bind.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemFavoriteHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The nested binding; views inside the included layout are reached through its fields.
   */
  @NonNull
  public final LayoutAccrualBinding layoutAccrual;

  private ItemFavoriteHorizontalBinding(@NonNull CardView rootView,
      @NonNull LayoutAccrualBinding layoutAccrual) {
    this.rootView = rootView;
    this.layoutAccrual = layoutAccrual;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the card root rather than parent.
    View root = inflater.inflate(R.layout.item_favorite_horizontal, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteHorizontalBinding bind(@NonNull View rootView) {
    // Looks up the included layout; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_accrual;
      View layoutAccrual = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccrual == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, instead
      // of the missing-ID message below.
      LayoutAccrualBinding binding_layoutAccrual = LayoutAccrualBinding.bind(layoutAccrual);

      // The cast throws ClassCastException unless the bound root is a CardView.
      return new ItemFavoriteHorizontalBinding((CardView) rootView, binding_layoutAccrual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
