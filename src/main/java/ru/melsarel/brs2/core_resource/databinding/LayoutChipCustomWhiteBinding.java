/*
 * Binds a layout whose root is a Chip and tracks no other views. The one-argument inflate
 * delegates with a null parent and no attaching. The three-argument inflate creates the view and
 * may add it to the parent. bind does the null check and cast that every path relies on.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutChipCustomWhiteBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutChipCustomWhiteBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipCustomWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipCustomWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip_custom_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipCustomWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a Chip.
    return new LayoutChipCustomWhiteBinding((Chip) rootView);
  }
}
