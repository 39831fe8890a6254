/*
 * Inflates or wraps the item_menu_filter layout, whose whole content is a single SwitchMaterial.
 * That switch is both the root and the toggle field, so the two references are the same object.
 * bind only rejects null and casts, and it searches for no children.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemMenuFilterBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * Both parameters receive the same view from bind, so changing toggle changes the root as well.
   */
  private ItemMenuFilterBinding(@NonNull SwitchMaterial rootView, @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the switch itself is returned; attachToParent then adds it
    // by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuFilterBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", since the @NonNull annotation is not
    // checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchMaterial throws ClassCastException at this cast.
    SwitchMaterial toggle = (SwitchMaterial) rootView;

    return new ItemMenuFilterBinding((SwitchMaterial) rootView, toggle);
  }
}
