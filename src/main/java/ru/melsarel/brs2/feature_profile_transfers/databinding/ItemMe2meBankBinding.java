/*
 * Holds typed references to the check box, bank icon and bank title inside the item_me2me_bank
 * layout. Both inflate overloads finish in bind, which resolves the three children under a
 * ConstraintLayout root. bind stops at the first absent child, so any instance it builds has no
 * null field.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class ItemMe2meBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnCheck;

  @NonNull
  public final AppCompatImageView iconBank;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  private ItemMe2meBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnCheck, @NonNull AppCompatImageView iconBank,
      @NonNull AppCompatTextView tvBankTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.iconBank = iconBank;
    this.tvBankTitle = tvBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMe2meBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container; callers adding
    // the view to a list or layout can pass the parent through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMe2meBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which bind
    // needs, while a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_me2me_bank, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMe2meBankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order btn_check, icon_bank, tv_bank_title; id is reassigned
    // before each lookup, so the error names whichever came first among the missing ones.
    missingId: {
      id = R.id.btn_check;
      AppCompatCheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.icon_bank;
      AppCompatImageView iconBank = ViewBindings.findChildViewById(rootView, id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      AppCompatTextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; a different root type throws a
      // ClassCastException.
      return new ItemMe2meBankBinding((ConstraintLayout) rootView, btnCheck, iconBank, tvBankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
