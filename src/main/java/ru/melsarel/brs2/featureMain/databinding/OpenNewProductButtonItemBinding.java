/*
 * Binds open_new_product_button_item, whose single Button is both the root and the
 * openNewProductButton field. Inflating delegates to bind, which only checks for null and casts,
 * since there are no children to look up.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featureMain.R;

public final class OpenNewProductButtonItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same object as rootView; bind passes the one cast button for both arguments.
   */
  @NonNull
  public final Button openNewProductButton;

  private OpenNewProductButtonItemBinding(@NonNull Button rootView,
      @NonNull Button openNewProductButton) {
    this.rootView = rootView;
    this.openNewProductButton = openNewProductButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenNewProductButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenNewProductButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_new_product_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenNewProductButtonItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button fails here with ClassCastException instead of the missing-id
    // exception the other bindings throw.
    Button button = (Button) rootView;

    return new OpenNewProductButtonItemBinding((Button) rootView, button);
  }
}
