/*
 * Binds item_bank_icon, a FrameLayout with one required AppCompatImageView, to a typed reference;
 * inflate creates the view and bind checks the single child before constructing.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class ItemBankIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconBank;

  private ItemBankIconBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconBank) {
    this.rootView = rootView;
    this.iconBank = iconBank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is the FrameLayout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_bank_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankIconBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if takes the place of a labeled block.
    int id = R.id.icon_bank;
    AppCompatImageView iconBank = ViewBindings.findChildViewById(rootView, id);
    if (iconBank == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other type throws ClassCastException here.
    return new ItemBankIconBinding((FrameLayout) rootView, iconBank);
  }
}
