/*
 * Wraps the item_installment_term_chip layout, whose root is itself a Chip with no bound children.
 * inflate builds the chip and passes it to bind, which rejects null and casts, so getRoot returns
 * a Chip that callers can configure without a further cast.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.melsarel.brs2.feature_installments.R;

public final class ItemInstallmentTermChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemInstallmentTermChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentTermChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentTermChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_installment_term_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentTermChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a Chip throws ClassCastException here instead of producing a
    // binding.
    return new ItemInstallmentTermChipBinding((Chip) rootView);
  }
}
