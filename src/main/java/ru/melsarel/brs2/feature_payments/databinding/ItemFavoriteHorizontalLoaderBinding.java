/*
 * Holds only the FrameLayout root of the horizontal favourites loader item. Because no children
 * are exposed, bind does no ID lookups and simply checks and casts the root.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemFavoriteHorizontalLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only through bind.
   */
  private ItemFavoriteHorizontalLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteHorizontalLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteHorizontalLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_favorite_horizontal_loader, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteHorizontalLoaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails fast with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new ItemFavoriteHorizontalLoaderBinding((FrameLayout) rootView);
  }
}
