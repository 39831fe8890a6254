/*
 * Gives typed access to the thirteen child views of the layout_payment_limit_amount card, whose
 * root is a CardView. The controls include a switch, two image buttons, an edit text, a constraint
 * sub-layout and several text views. inflate builds the view tree and hands it to bind. Bind looks
 * up each child by id in a fixed sequence and fails on the first one that is absent. A returned
 * instance therefore always holds all thirteen views, and it keeps them for its whole life because
 * every field is final.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_payments_help.R;

public final class LayoutPaymentLimitAmountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView limitAmountConditions;

  @NonNull
  public final TextView limitAmountConditionsAlert;

  @NonNull
  public final SwitchMaterial limitAmountConditionsSwitch;

  @NonNull
  public final ImageButton limitAmountDropDownImage;

  @NonNull
  public final ImageButton limitAmountInfoHintBtn;

  @NonNull
  public final TextView limitAmountLimitTextLabel;

  @NonNull
  public final TextView limitAmountLimitValue;

  @NonNull
  public final AppCompatEditText limitAmountNameEt;

  @NonNull
  public final TextView limitAmountNameTitle;

  @NonNull
  public final TextView limitAmountNameUnderlineHint;

  @NonNull
  public final TextView limitAmountUnderlineAlert;

  @NonNull
  public final ConstraintLayout limitAmountValueLayout;

  @NonNull
  public final TextView limitAmountValueUnderlineHint;

  /**
   * The constructor only stores its arguments. Non-null is guaranteed by bind, the sole caller,
   * which has already rejected any null lookup.
   */
  private LayoutPaymentLimitAmountBinding(@NonNull CardView rootView,
      @NonNull TextView limitAmountConditions, @NonNull TextView limitAmountConditionsAlert,
      @NonNull SwitchMaterial limitAmountConditionsSwitch,
      @NonNull ImageButton limitAmountDropDownImage, @NonNull ImageButton limitAmountInfoHintBtn,
      @NonNull TextView limitAmountLimitTextLabel, @NonNull TextView limitAmountLimitValue,
      @NonNull AppCompatEditText limitAmountNameEt, @NonNull TextView limitAmountNameTitle,
      @NonNull TextView limitAmountNameUnderlineHint, @NonNull TextView limitAmountUnderlineAlert,
      @NonNull ConstraintLayout limitAmountValueLayout,
      @NonNull TextView limitAmountValueUnderlineHint) {
    this.rootView = rootView;
    this.limitAmountConditions = limitAmountConditions;
    this.limitAmountConditionsAlert = limitAmountConditionsAlert;
    this.limitAmountConditionsSwitch = limitAmountConditionsSwitch;
    this.limitAmountDropDownImage = limitAmountDropDownImage;
    this.limitAmountInfoHintBtn = limitAmountInfoHintBtn;
    this.limitAmountLimitTextLabel = limitAmountLimitTextLabel;
    this.limitAmountLimitValue = limitAmountLimitValue;
    this.limitAmountNameEt = limitAmountNameEt;
    this.limitAmountNameTitle = limitAmountNameTitle;
    this.limitAmountNameUnderlineHint = limitAmountNameUnderlineHint;
    this.limitAmountUnderlineAlert = limitAmountUnderlineAlert;
    this.limitAmountValueLayout = limitAmountValueLayout;
    this.limitAmountValueUnderlineHint = limitAmountValueUnderlineHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentLimitAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for callers with no parent. The result is not attached, and the
    // inflater has no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentLimitAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Instead the root is added to parent
    // explicitly, which dereferences parent, so true must come with a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_limit_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentLimitAmountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The thirteen lookups run top to bottom. Whichever check fails first decides the id in the
      // error, even if later views are also missing.
      id = R.id.limit_amount__conditions;
      // Each result is cast to its declared type at assignment. If this id belongs to a view of
      // another class, a ClassCastException is thrown rather than the missing-view error.
      TextView limitAmountConditions = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountConditions == null) {
        break missingId;
      }

      id = R.id.limit_amount__conditions_alert;
      TextView limitAmountConditionsAlert = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountConditionsAlert == null) {
        break missingId;
      }

      id = R.id.limit_amount__conditions_switch;
      // SwitchMaterial is the declared type here, so a plain switch widget placed under this id
      // would fail the cast at this assignment.
      SwitchMaterial limitAmountConditionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountConditionsSwitch == null) {
        break missingId;
      }

      id = R.id.limit_amount__drop_down_image;
      ImageButton limitAmountDropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountDropDownImage == null) {
        break missingId;
      }

      id = R.id.limit_amount__info_hint_btn;
      ImageButton limitAmountInfoHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountInfoHintBtn == null) {
        break missingId;
      }

      id = R.id.limit_amount__limit_text_label;
      TextView limitAmountLimitTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountLimitTextLabel == null) {
        break missingId;
      }

      // Ids are matched exactly as written, and this layout mixes the limit_amount__ and
      // limit_amount_ spellings. A rename in the layout must keep both files in step, or bind will
      // fail at runtime.
      id = R.id.limit_amount_limit_value;
      TextView limitAmountLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountLimitValue == null) {
        break missingId;
      }

      id = R.id.limit_amount_name_et;
      AppCompatEditText limitAmountNameEt = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountNameEt == null) {
        break missingId;
      }

      id = R.id.limit_amount_name_title;
      TextView limitAmountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountNameTitle == null) {
        break missingId;
      }

      id = R.id.limit_amount_name_underline_hint;
      TextView limitAmountNameUnderlineHint = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountNameUnderlineHint == null) {
        break missingId;
      }

      id = R.id.limit_amount__underline_alert;
      TextView limitAmountUnderlineAlert = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountUnderlineAlert == null) {
        break missingId;
      }

      id = R.id.limit_amount__value_layout;
      // The value area is returned as its ConstraintLayout container. Children inside it that are
      // not listed here stay reachable only through that container.
      ConstraintLayout limitAmountValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountValueLayout == null) {
        break missingId;
      }

      id = R.id.limit_amount__value_underline_hint;
      TextView limitAmountValueUnderlineHint = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountValueUnderlineHint == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded. rootView must be the CardView root of
      // this layout, or the cast throws ClassCastException.
      return new LayoutPaymentLimitAmountBinding((CardView) rootView, limitAmountConditions,
          limitAmountConditionsAlert, limitAmountConditionsSwitch, limitAmountDropDownImage,
          limitAmountInfoHintBtn, limitAmountLimitTextLabel, limitAmountLimitValue,
          limitAmountNameEt, limitAmountNameTitle, limitAmountNameUnderlineHint,
          limitAmountUnderlineAlert, limitAmountValueLayout, limitAmountValueUnderlineHint);
    }
    // After a break, id names the first absent view. For example, if limit_amount__info_hint_btn
    // is missing, its full resource name appears in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
