/*
 * Gives typed, non-null access to the set_amount_money_layout resource: ten children looked up by
 * ID, plus the LinearLayoutCompat root. The inflate overloads build the tree and pass it to bind.
 * bind checks the IDs in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it creates the holder through the private constructor.
 * The layout_2 field is not looked up at all; bind fills it with the root view itself.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments_help.R;

public final class SetAmountMoneyLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. The layout's root must therefore be a LinearLayoutCompat,
   * and the same object is also exposed as layout_2.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionDoneButton;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatTextView currencyTextView;

  @NonNull
  public final AppCompatTextView helperTextView;

  @NonNull
  public final RecyclerView itemsAddAmountGrid;

  @NonNull
  public final LinearLayout itemsAmountLineAddList;

  @NonNull
  public final ImageView ivClear;

  /**
   * The same object as rootView, so reading layout_2 and calling getRoot give one view. Any change
   * through either one affects both.
   */
  @NonNull
  public final LinearLayoutCompat layout_2;

  @NonNull
  public final AppCompatImageView navBack;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * layout2 arrives as a second reference to rootView. The constructor stores both without
   * comparing them.
   */
  private SetAmountMoneyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button actionDoneButton, @NonNull AppCompatEditText amountEditText,
      @NonNull AppCompatTextView currencyTextView, @NonNull AppCompatTextView helperTextView,
      @NonNull RecyclerView itemsAddAmountGrid, @NonNull LinearLayout itemsAmountLineAddList,
      @NonNull ImageView ivClear, @NonNull LinearLayoutCompat layout2,
      @NonNull AppCompatImageView navBack, @NonNull AppCompatTextView titleTextView,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.actionDoneButton = actionDoneButton;
    this.amountEditText = amountEditText;
    this.currencyTextView = currencyTextView;
    this.helperTextView = helperTextView;
    this.itemsAddAmountGrid = itemsAddAmountGrid;
    this.itemsAmountLineAddList = itemsAmountLineAddList;
    this.ivClear = ivClear;
    this.layout_2 = layout2;
    this.navBack = navBack;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAmountMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAmountMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching stays
    // manual so that the returned view is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.set_amount_money_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAmountMoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw below, with id still holding the missing
    // view's ID.
    missingId: {
      id = R.id.action_done_button;
      Button actionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneButton == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      AppCompatEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.currency_text_view;
      AppCompatTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.helper_text_view;
      AppCompatTextView helperTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.items_add_amount__grid;
      RecyclerView itemsAddAmountGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemsAddAmountGrid == null) {
        break missingId;
      }

      id = R.id.items_amount_line_add_list;
      LinearLayout itemsAmountLineAddList = ViewBindings.findChildViewById(rootView, id);
      if (itemsAmountLineAddList == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is cast directly, and a root of another type
      // throws a ClassCastException at this point, before nav_back, title_text_view and toolbar
      // are checked.
      LinearLayoutCompat layout2 = (LinearLayoutCompat) rootView;

      id = R.id.nav_back;
      AppCompatImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups succeeded. The root is passed twice, once as rootView
      // and once as layout2.
      return new SetAmountMoneyLayoutBinding((LinearLayoutCompat) rootView, actionDoneButton,
          amountEditText, currencyTextView, helperTextView, itemsAddAmountGrid,
          itemsAmountLineAddList, ivClear, layout2, navBack, titleTextView, toolbar);
    }
    // Resolves the failed ID to its package:type/entry resource name, so a missing iv_clear is
    // reported with a name ending in id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
