/*
 * Wraps a layout whose root is itself a single TextView, so no child lookup is needed.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemProductBalanceTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemProductBalanceText;

  private ItemProductBalanceTextBinding(@NonNull TextView rootView,
      @NonNull TextView itemProductBalanceText) {
    this.rootView = rootView;
    this.itemProductBalanceText = itemProductBalanceText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBalanceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBalanceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The view joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_balance_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBalanceTextBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below silently, since casting null
    // never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view: itemProductBalanceText and getRoot return the same object. A
    // root that is not a TextView throws ClassCastException here.
    TextView itemProductBalanceText = (TextView) rootView;

    return new ItemProductBalanceTextBinding((TextView) rootView, itemProductBalanceText);
  }
}
