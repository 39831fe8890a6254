/*
 * Wraps the item_button_height_50_green layout, a single Button that is its own root, so callers
 * get a typed button field. The one-argument inflate passes a null parent and no attachment to the
 * three-argument form, which inflates and then calls bind.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.core_resource.R;

/**
 * This class holds a reference to the root view of the binding.
 * It provides direct access to all views in a layout using unique identifiers.
 */
public final class ItemButtonHeight50GreenBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private ItemButtonHeight50GreenBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonHeight50GreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonHeight50GreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView attaches the view only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_button_height_50_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonHeight50GreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and button end up as one object, since the layout holds no other views.
    Button button = (Button) rootView;

    return new ItemButtonHeight50GreenBinding((Button) rootView, button);
  }
}
