/*
 * Binds the layout_client_info_confirmation_block layout: a ConstraintLayout root holding a
 * SwitchMaterial and four TextViews for title, value, description and alert text. Callers get an
 * instance from inflate or bind, then read or update those views through the public final fields,
 * and getRoot returns the ConstraintLayout to place in a hierarchy. The one-argument inflate uses
 * no parent, so the root gets no layout params from a container. The three-argument form lets the
 * inflater use the parent's params and adds the view only when asked. Every child must resolve in
 * bind before an instance exists.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class LayoutClientInfoConfirmationBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditDataConfirmationBlockAlertMessage;

  @NonNull
  public final TextView creditDataConfirmationBlockDescriptionMessage;

  /**
   * The only control among the five children. Because the local it is read into is typed
   * SwitchMaterial, a view of another class at that id fails with ClassCastException when
   * findChildViewById's result is assigned.
   */
  @NonNull
  public final SwitchMaterial creditDataConfirmationBlockSwitch;

  @NonNull
  public final TextView creditDataConfirmationBlockTitle;

  @NonNull
  public final TextView creditDataConfirmationBlockValue;

  private LayoutClientInfoConfirmationBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditDataConfirmationBlockAlertMessage,
      @NonNull TextView creditDataConfirmationBlockDescriptionMessage,
      @NonNull SwitchMaterial creditDataConfirmationBlockSwitch,
      @NonNull TextView creditDataConfirmationBlockTitle,
      @NonNull TextView creditDataConfirmationBlockValue) {
    this.rootView = rootView;
    this.creditDataConfirmationBlockAlertMessage = creditDataConfirmationBlockAlertMessage;
    this.creditDataConfirmationBlockDescriptionMessage = creditDataConfirmationBlockDescriptionMessage;
    this.creditDataConfirmationBlockSwitch = creditDataConfirmationBlockSwitch;
    this.creditDataConfirmationBlockTitle = creditDataConfirmationBlockTitle;
    this.creditDataConfirmationBlockValue = creditDataConfirmationBlockValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientInfoConfirmationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientInfoConfirmationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params sized for that
    // container while leaving insertion to the addView below; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_client_info_confirmation_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientInfoConfirmationBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The five ids are tried in field order. With only the title view missing, the first three
    // lookups succeed, id ends as R.id.credit_data_confirmation_block__title, and the thrown
    // message names that resource rather than any later one.
    missingId: {
      id = R.id.credit_data_confirmation_block__alert_message;
      TextView creditDataConfirmationBlockAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (creditDataConfirmationBlockAlertMessage == null) {
        break missingId;
      }

      id = R.id.credit_data_confirmation_block__description_message;
      TextView creditDataConfirmationBlockDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (creditDataConfirmationBlockDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.credit_data_confirmation_block__switch;
      SwitchMaterial creditDataConfirmationBlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (creditDataConfirmationBlockSwitch == null) {
        break missingId;
      }

      id = R.id.credit_data_confirmation_block__title;
      TextView creditDataConfirmationBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditDataConfirmationBlockTitle == null) {
        break missingId;
      }

      id = R.id.credit_data_confirmation_block__value;
      TextView creditDataConfirmationBlockValue = ViewBindings.findChildViewById(rootView, id);
      if (creditDataConfirmationBlockValue == null) {
        break missingId;
      }

      return new LayoutClientInfoConfirmationBlockBinding((ConstraintLayout) rootView,
          creditDataConfirmationBlockAlertMessage, creditDataConfirmationBlockDescriptionMessage,
          creditDataConfirmationBlockSwitch, creditDataConfirmationBlockTitle,
          creditDataConfirmationBlockValue);
    }
    // getResourceName gives the full package:type/entry name for the id, so the exception text
    // identifies the view exactly even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
