/*
 * Connects the credit_info_panel layout to fifteen typed child fields plus its MaterialCardView
 * root. Both inflate overloads build the view tree and then pass its root to bind. bind looks up
 * each required child by resource id and hands all of them to the private constructor. A binding
 * can also be made by calling bind directly on a tree that already exists. The fields are final
 * and set once, so the binding holds the views found at bind time and never repeats the lookups.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import ru.melsarel.brs2.core_resource.databinding.ItemSingleBaseInputWithInfoBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

public final class CreditInfoPanelBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class, so getRoot hands back a MaterialCardView without
   * a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup chipGroupTerms;

  /**
   * Holds a nested binding, not a View. bind wraps the included root with
   * ItemSingleBaseInputWithInfoBinding.bind, so the inner views of that include are reached
   * through this field.
   */
  @NonNull
  public final ItemSingleBaseInputWithInfoBinding emailLayout;

  @NonNull
  public final LinearLayoutCompat llCreditAmount;

  @NonNull
  public final SeekBar seekBarLimit;

  @NonNull
  public final ConstraintLayout seekBarLimitHint;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final AppCompatTextView tvCreditAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMonthlyPayment;

  @NonNull
  public final TextView tvMonthlyPaymentTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRangeAmount;

  @NonNull
  public final TextView tvTermsTitle;

  /**
   * The constructor is private, so every instance comes from bind after all fifteen lookups have
   * succeeded. It stores the arguments exactly as given.
   */
  private CreditInfoPanelBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup chipGroupTerms, @NonNull ItemSingleBaseInputWithInfoBinding emailLayout,
      @NonNull LinearLayoutCompat llCreditAmount, @NonNull SeekBar seekBarLimit,
      @NonNull ConstraintLayout seekBarLimitHint, @NonNull TextView tvAmountError,
      @NonNull AppCompatTextView tvCreditAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvMinAmount,
      @NonNull TextView tvMonthlyPayment, @NonNull TextView tvMonthlyPaymentTitle,
      @NonNull TextView tvPrompt, @NonNull TextView tvRangeAmount, @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.chipGroupTerms = chipGroupTerms;
    this.emailLayout = emailLayout;
    this.llCreditAmount = llCreditAmount;
    this.seekBarLimit = seekBarLimit;
    this.seekBarLimitHint = seekBarLimitHint;
    this.tvAmountError = tvAmountError;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCurrency = tvCurrency;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvMonthlyPayment = tvMonthlyPayment;
    this.tvMonthlyPaymentTitle = tvMonthlyPaymentTitle;
    this.tvPrompt = tvPrompt;
    this.tvRangeAmount = tvRangeAmount;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no container to resolve against
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static CreditInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root itself rather
    // than parent. The parent is still passed so the root's layout params are generated for it.
    // The attach is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.credit_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one that is missing. A binding is
   * returned only when every lookup has found its view, so callers never receive one with null
   * fields.
   */
  @NonNull
  public static CreditInfoPanelBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still set to the id that failed. For example, if tv_currency and tv_prompt are both absent,
    // only tv_currency is reported, because it is checked first.
    missingId: {
      id = R.id.chip_group_terms;
      ChipGroup chipGroupTerms = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTerms == null) {
        break missingId;
      }

      id = R.id.email_layout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      // This runs only after the include root is known to exist. The nested class's bind resolves
      // the children inside it.
      ItemSingleBaseInputWithInfoBinding binding_emailLayout = ItemSingleBaseInputWithInfoBinding.bind(emailLayout);

      id = R.id.ll_credit_amount;
      LinearLayoutCompat llCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCreditAmount == null) {
        break missingId;
      }

      id = R.id.seek_bar_limit;
      SeekBar seekBarLimit = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLimit == null) {
        break missingId;
      }

      id = R.id.seek_bar_limit_hint;
      ConstraintLayout seekBarLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLimitHint == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount;
      AppCompatTextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_monthly_payment;
      TextView tvMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.tv_monthly_payment_title;
      TextView tvMonthlyPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_range_amount;
      TextView tvRangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed. A root that is not a MaterialCardView
      // fails here with ClassCastException, not with the missing-view message.
      return new CreditInfoPanelBinding((MaterialCardView) rootView, chipGroupTerms,
          binding_emailLayout, llCreditAmount, seekBarLimit, seekBarLimitHint, tvAmountError,
          tvCreditAmount, tvCurrency, tvMaxAmount, tvMinAmount, tvMonthlyPayment,
          tvMonthlyPaymentTitle, tvPrompt, tvRangeAmount, tvTermsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
