/*
 * Binds a ConstraintLayout-rooted item layout to its balance text view and image view. The inflate
 * overloads delegate to bind, which checks both ids in order. It returns an instance only when
 * both views are found, otherwise it throws naming the missing one.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_bonus_program_detail.R;

public final class ItemBonusProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusBalance;

  @NonNull
  public final ShapeableImageView ivBonus;

  /**
   * Called only from bind after both lookups succeed; it keeps the references without checking
   * them.
   */
  private ItemBonusProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusBalance, @NonNull ShapeableImageView ivBonus) {
    this.rootView = rootView;
    this.bonusBalance = bonusBalance;
    this.ivBonus = ivBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens through addView below, so attachToParent
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_bonus_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusProgramBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // bonus_balance is checked first, so when both views are absent only bonus_balance is named
      // in the exception.
      id = R.id.bonus_balance;
      TextView bonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalance == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ShapeableImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching getRoot's return type; any other root
      // throws ClassCastException here.
      return new ItemBonusProgramBinding((ConstraintLayout) rootView, bonusBalance, ivBonus);
    }
    // Runs only after a break, with id holding the failed lookup, which getResourceName turns into
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
