/*
 * View binding for a divider item layout with no child views to look up. inflate builds
 * R.layout.item_block_divider, and bind only casts the root to FrameLayout and keeps it for
 * getRoot.
 */
package ru.melsarel.brs2.feature_contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_contacts.R;

public final class ItemBlockDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemBlockDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockDividerBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemBlockDividerBinding((FrameLayout) rootView);
  }
}
