/*
 * Wraps a layout that is a single Space view, so the root and the only field are the same object
 * and no child lookup is needed.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featureMain.R;

public final class SpaceItemBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  /**
   * Same instance as rootView, since the layout has no children to find.
   */
  @NonNull
  public final Space space;

  private SpaceItemBinding(@NonNull Space rootView, @NonNull Space space) {
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceItemBinding bind(@NonNull View rootView) {
    // An explicit runtime check, because @NonNull is not enforced. Without it, the casts below
    // would let a null root through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Space.
    Space space = (Space) rootView;

    return new SpaceItemBinding((Space) rootView, space);
  }
}
