/*
 * Binds the layout_regular_pay_params tree: a LinearLayoutCompat root holding a conditions card
 * and several title texts, plus three included clickable text fields. Each included field is
 * exposed as its own LayoutClickableTextFieldBinding rather than as a bare view. inflate feeds
 * bind, which walks twelve ids in order. Plain views are stored as found, while each include is
 * found as a View and then wrapped by that binding's bind. Any absent id ends the walk with an
 * exception naming it.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.LayoutClickableTextFieldBinding;
import ru.melsarel.brs2.feature_payments_help.R;

public final class LayoutRegularPayParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView conditionsCard;

  @NonNull
  public final AppCompatTextView limitAmountConditions;

  @NonNull
  public final SwitchMaterial limitAmountConditionsSwitch;

  @NonNull
  public final AppCompatEditText limitAmountNameEt;

  @NonNull
  public final AppCompatTextView limitAmountNameTitle;

  @NonNull
  public final LayoutClickableTextFieldBinding periodDaySelector;

  @NonNull
  public final AppCompatTextView periodDayTitle;

  @NonNull
  public final AppCompatTextView periodEndError;

  @NonNull
  public final LayoutClickableTextFieldBinding periodEndSelector;

  @NonNull
  public final AppCompatTextView periodEndTitle;

  @NonNull
  public final LayoutClickableTextFieldBinding periodSelector;

  @NonNull
  public final AppCompatTextView periodTitle;

  /**
   * The three selector parameters are nested bindings, not views. Their roots are reached through
   * them instead of being stored here directly.
   */
  private LayoutRegularPayParamsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView conditionsCard, @NonNull AppCompatTextView limitAmountConditions,
      @NonNull SwitchMaterial limitAmountConditionsSwitch,
      @NonNull AppCompatEditText limitAmountNameEt, @NonNull AppCompatTextView limitAmountNameTitle,
      @NonNull LayoutClickableTextFieldBinding periodDaySelector,
      @NonNull AppCompatTextView periodDayTitle, @NonNull AppCompatTextView periodEndError,
      @NonNull LayoutClickableTextFieldBinding periodEndSelector,
      @NonNull AppCompatTextView periodEndTitle,
      @NonNull LayoutClickableTextFieldBinding periodSelector,
      @NonNull AppCompatTextView periodTitle) {
    this.rootView = rootView;
    this.conditionsCard = conditionsCard;
    this.limitAmountConditions = limitAmountConditions;
    this.limitAmountConditionsSwitch = limitAmountConditionsSwitch;
    this.limitAmountNameEt = limitAmountNameEt;
    this.limitAmountNameTitle = limitAmountNameTitle;
    this.periodDaySelector = periodDaySelector;
    this.periodDayTitle = periodDayTitle;
    this.periodEndError = periodEndError;
    this.periodEndSelector = periodEndSelector;
    this.periodEndTitle = periodEndTitle;
    this.periodSelector = periodSelector;
    this.periodTitle = periodTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegularPayParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegularPayParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_regular_pay_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegularPayParamsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is updated before every lookup so that the error after a break reports exactly the id
      // that was not found.
      id = R.id.conditions_card;
      MaterialCardView conditionsCard = ViewBindings.findChildViewById(rootView, id);
      if (conditionsCard == null) {
        break missingId;
      }

      // The limit_amount__ ids also appear in another layout with a different view type here,
      // AppCompatTextView. That causes no clash, because the search stays inside rootView.
      id = R.id.limit_amount__conditions;
      AppCompatTextView limitAmountConditions = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountConditions == null) {
        break missingId;
      }

      id = R.id.limit_amount__conditions_switch;
      SwitchMaterial limitAmountConditionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountConditionsSwitch == null) {
        break missingId;
      }

      id = R.id.limit_amount_name_et;
      AppCompatEditText limitAmountNameEt = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountNameEt == null) {
        break missingId;
      }

      id = R.id.limit_amount_name_title;
      AppCompatTextView limitAmountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountNameTitle == null) {
        break missingId;
      }

      id = R.id.period_day_selector;
      // The include is fetched as a plain View because only its presence is checked here. Its
      // inner structure is handled by the nested binding on the next step.
      View periodDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (periodDaySelector == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A fault inside this include therefore
      // surfaces from LayoutClickableTextFieldBinding before later ids such as period_day_title
      // are checked.
      LayoutClickableTextFieldBinding binding_periodDaySelector = LayoutClickableTextFieldBinding.bind(periodDaySelector);

      id = R.id.period_day_title;
      AppCompatTextView periodDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodDayTitle == null) {
        break missingId;
      }

      id = R.id.period_end_error;
      AppCompatTextView periodEndError = ViewBindings.findChildViewById(rootView, id);
      if (periodEndError == null) {
        break missingId;
      }

      id = R.id.period_end_selector;
      View periodEndSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodEndSelector == null) {
        break missingId;
      }
      LayoutClickableTextFieldBinding binding_periodEndSelector = LayoutClickableTextFieldBinding.bind(periodEndSelector);

      id = R.id.period_end_title;
      AppCompatTextView periodEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodEndTitle == null) {
        break missingId;
      }

      id = R.id.period_selector;
      // This is the last of the three includes, handled the same way: a null check on the found
      // view, then wrapping by the nested bind.
      View periodSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }
      LayoutClickableTextFieldBinding binding_periodSelector = LayoutClickableTextFieldBinding.bind(periodSelector);

      id = R.id.period_title;
      AppCompatTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      // The wrapped bindings, not the raw include views, go into the holder. rootView must be the
      // LinearLayoutCompat root, or the cast throws ClassCastException.
      return new LayoutRegularPayParamsBinding((LinearLayoutCompat) rootView, conditionsCard,
          limitAmountConditions, limitAmountConditionsSwitch, limitAmountNameEt,
          limitAmountNameTitle, binding_periodDaySelector, periodDayTitle, periodEndError,
          binding_periodEndSelector, periodEndTitle, binding_periodSelector, periodTitle);
    }
    // Only a failed lookup at this level reaches here, and its resource name is put in the
    // message. Errors raised by the nested bind calls propagate from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
