/*
 * Wraps the card_statemenets_laout layout, a ConstraintLayout holding a button, a divider, two
 * image views, two text views and a RecyclerView. bind checks all seven children in field order
 * and builds the binding only once every one is found, so a returned instance has no null fields.
 * Callers read the public final fields directly, and getRoot returns the container to place on
 * screen.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_card_info.R;

public final class CardStatemenetsLaoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPrevYear;

  @NonNull
  public final RecyclerView rvStatementDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  private CardStatemenetsLaoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonView, @NonNull View divider, @NonNull ImageView ivNextYear,
      @NonNull ImageView ivPrevYear, @NonNull RecyclerView rvStatementDate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.divider = divider;
    this.ivNextYear = ivNextYear;
    this.ivPrevYear = ivPrevYear;
    this.rvStatementDate = rvStatementDate;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStatemenetsLaoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attributes that need a parent to become layout params are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStatemenetsLaoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root proper layout params, and
    // the optional addView attaches it afterwards. attachToParent true requires a non-null parent,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.card_statemenets_laout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStatemenetsLaoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    // Example: if the layout lacks divider but has every other child, button_view passes, the
    // divider lookup breaks out with id set to R.id.divider, and the message names divider. The
    // five later children are never checked.
    missingId: {
      id = R.id.button_view;
      Button buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_next_year;
      ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.iv_prev_year;
      ImageView ivPrevYear = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevYear == null) {
        break missingId;
      }

      id = R.id.rv_statement_date;
      // Only located here. No adapter or layout manager is assigned in this class.
      RecyclerView rvStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (rvStatementDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment target fixes the expected class; a view of another class under this id
      // fails with ClassCastException here.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new CardStatemenetsLaoutBinding((ConstraintLayout) rootView, buttonView, divider,
          ivNextYear, ivPrevYear, rvStatementDate, tvTitle, tvYear);
    }
    // Reached only after a break, when id still holds the first child that was missing.
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
