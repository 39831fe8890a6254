/*
 * Binds quick_product_action_item_loader, where the only referenced view is the LinearLayoutCompat
 * root, so the binding exposes nothing but getRoot. inflate inflates the layout and calls bind,
 * which checks for null and casts.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featureMain.R;

public final class QuickProductActionItemLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private QuickProductActionItemLoaderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickProductActionItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickProductActionItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; attaching is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.quick_product_action_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickProductActionItemLoaderBinding bind(@NonNull View rootView) {
    // With no child ids to look up, null is the only failure this method reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new QuickProductActionItemLoaderBinding((LinearLayoutCompat) rootView);
  }
}
