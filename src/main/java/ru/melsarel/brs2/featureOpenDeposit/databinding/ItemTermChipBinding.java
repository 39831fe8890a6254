/*
 * Binds a term chip item whose layout root is itself a Chip. The binding holds only that root, and
 * bind does no child lookups.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.melsarel.brs2.featureOpenDeposit.R;

public final class ItemTermChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemTermChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true; in that case it must not
   * be null.
   */
  @NonNull
  public static ItemTermChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_term_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermChipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new ItemTermChipBinding((Chip) rootView);
  }
}
