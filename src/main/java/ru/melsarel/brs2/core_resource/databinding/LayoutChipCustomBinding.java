/*
 * Wraps a layout whose root is a Chip with no other views to reach, so the binding only exposes
 * that root. Both inflate overloads inflate the layout and call bind.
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

public final class LayoutChipCustomBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutChipCustomBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand keeps root as the inflated Chip
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_chip_custom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipCustomBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that stops a null root, since casting
    // null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    return new LayoutChipCustomBinding((Chip) rootView);
  }
}
