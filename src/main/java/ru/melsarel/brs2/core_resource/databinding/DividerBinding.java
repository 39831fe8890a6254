/*
 * Wraps the divider layout, whose root view is itself the divider, so binding needs no child
 * lookup.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.core_resource.R;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private DividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // No ID lookup could fail first here, so this explicit check gives a null root an error that
    // names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // divider and the root are the same object, so any change made through one shows on the other.
    View divider = rootView;

    return new DividerBinding(rootView, divider);
  }
}
