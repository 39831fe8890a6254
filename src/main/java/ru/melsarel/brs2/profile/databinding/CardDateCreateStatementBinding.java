/*
 * Binds R.layout.card_date_create_statement, a MaterialCardView containing two copies of the same
 * two-toggle-button layout, one under toggle_date and one under toggle_time. bind finds each
 * included root and wraps it in its own LayoutTwoToggleButtonsBinding, so both fields share one
 * type but refer to separate view trees.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class CardDateCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested binding. Reach the date toggle buttons through it rather than by searching the card,
   * since the time copy uses the same inner ids.
   */
  @NonNull
  public final LayoutTwoToggleButtonsBinding toggleDate;

  @NonNull
  public final LayoutTwoToggleButtonsBinding toggleTime;

  private CardDateCreateStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutTwoToggleButtonsBinding toggleDate,
      @NonNull LayoutTwoToggleButtonsBinding toggleTime) {
    this.rootView = rootView;
    this.toggleDate = toggleDate;
    this.toggleTime = toggleTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDateCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDateCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_date_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDateCreateStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toggle_date;
      View toggleDate = ViewBindings.findChildViewById(rootView, id);
      if (toggleDate == null) {
        break missingId;
      }
      // The date copy is bound before toggle_time is looked up, so a failure inside this nested
      // bind surfaces ahead of a missing toggle_time.
      LayoutTwoToggleButtonsBinding binding_toggleDate = LayoutTwoToggleButtonsBinding.bind(toggleDate);

      id = R.id.toggle_time;
      View toggleTime = ViewBindings.findChildViewById(rootView, id);
      if (toggleTime == null) {
        break missingId;
      }
      LayoutTwoToggleButtonsBinding binding_toggleTime = LayoutTwoToggleButtonsBinding.bind(toggleTime);

      // Each nested binding is passed rather than its root view; the two arguments must not be
      // swapped, because both have the same type.
      return new CardDateCreateStatementBinding((MaterialCardView) rootView, binding_toggleDate,
          binding_toggleTime);
    }
    // id still holds toggle_date or toggle_time, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
