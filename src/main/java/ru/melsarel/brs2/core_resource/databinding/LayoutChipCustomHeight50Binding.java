/*
 * Wraps a layout whose only root view is a Chip and returns that Chip from getRoot. Both inflate
 * overloads end in bind, which rejects null and casts the root. No child lookups are needed
 * because no other views are exposed.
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

public final class LayoutChipCustomHeight50Binding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Private, so instances come only from bind after the cast has succeeded.
   */
  private LayoutChipCustomHeight50Binding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipCustomHeight50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipCustomHeight50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_chip_custom_height_50, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipCustomHeight50Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChipCustomHeight50Binding((Chip) rootView);
  }
}
