/*
 * Wraps the item_add_external_bank_card layout, whose root is itself a MaterialButton. getRoot and
 * addExternalCard therefore expose the same button object. bind searches for no children; it only
 * checks for null and casts the given view.
 */
package ru.melsarel.brs2.feature_product_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.feature_product_showcase.R;

public final class ItemAddExternalBankCardBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton addExternalCard;

  private ItemAddExternalBankCardBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton addExternalCard) {
    this.rootView = rootView;
    this.addExternalCard = addExternalCard;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddExternalBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddExternalBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_external_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddExternalBankCardBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView rather than producing a binding that holds
    // a null button.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects the root to be a MaterialButton; any other view type throws
    // ClassCastException.
    MaterialButton addExternalCard = (MaterialButton) rootView;

    return new ItemAddExternalBankCardBinding((MaterialButton) rootView, addExternalCard);
  }
}
