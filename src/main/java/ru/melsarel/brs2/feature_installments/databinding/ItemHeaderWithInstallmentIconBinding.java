/*
 * Wraps the root LinearLayout of the item_header_with_installment_icon layout; the binding exposes
 * no child views, so it holds only that root. Both inflate overloads build the view tree and hand
 * it to bind, which rejects null and casts the root. bind can also wrap a view that was inflated
 * elsewhere.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_installments.R;

public final class ItemHeaderWithInstallmentIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHeaderWithInstallmentIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderWithInstallmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWithInstallmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root, not the parent, is returned, while
    // a given parent still shapes its layout params; attaching with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.item_header_with_installment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderWithInstallmentIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeaderWithInstallmentIconBinding((LinearLayout) rootView);
  }
}
