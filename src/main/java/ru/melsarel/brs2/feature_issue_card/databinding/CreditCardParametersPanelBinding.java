/*
 * Binds the widgets of the credit_card_parameters_panel layout to typed fields, so callers can use
 * each view without looking it up again. A caller either inflates the layout with one of the two
 * inflate methods, which hand the new root to bind, or passes an existing root to bind directly.
 * bind looks up every required child by id in a fixed order and builds the object only when each
 * lookup succeeds. The first id that finds nothing stops the lookups and throws a
 * NullPointerException naming that resource. After construction, the instance only holds final
 * references, and getRoot returns the root.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ru.melsarel.brs2.feature_issue_card.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. To work with another tree, call bind or inflate again instead of
 * reusing this object.
 */
public final class CreditCardParametersPanelBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view. bind casts the root it receives to LinearLayout, so the
   * layout's root must be a LinearLayout, or that cast throws ClassCastException before any object
   * is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is found by id somewhere below the root, not inside another field. For
   * example, chipNo and chipYes are looked up from the root rather than from chipGroup.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipNo;

  @NonNull
  public final Chip chipYes;

  @NonNull
  public final AppCompatTextView codeTextView;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final LinearLayoutCompat llAdditionalNumber;

  @NonNull
  public final LinearLayoutCompat llConfirmedMonthlyIncome;

  @NonNull
  public final LinearLayoutCompat llCreditAmount;

  @NonNull
  public final LinearLayoutCompat llMonthlyIncome;

  @NonNull
  public final SeekBar seekBarLimit;

  @NonNull
  public final AppCompatTextView tvAdditionalPhone;

  @NonNull
  public final TextView tvAdditionalPhoneTitle;

  @NonNull
  public final TextView tvConfirmedCurrencyMonthlyIncome;

  @NonNull
  public final AppCompatTextView tvConfirmedMonthlyIncome;

  @NonNull
  public final TextView tvConfirmedMonthlyIncomeError;

  @NonNull
  public final TextView tvConfirmedMonthlyIncomeTitle;

  @NonNull
  public final AppCompatTextView tvCreditAmount;

  @NonNull
  public final TextView tvCurrencyLimit;

  @NonNull
  public final TextView tvCurrencyMonthlyIncome;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final AppCompatTextView tvMonthlyIncome;

  @NonNull
  public final TextView tvMonthlyIncomeError;

  @NonNull
  public final TextView tvMonthlyIncomeTitle;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvRangeAmount;

  @NonNull
  public final TextView tvTotalReferencesChoice;

  private CreditCardParametersPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipNo, @NonNull Chip chipYes,
      @NonNull AppCompatTextView codeTextView, @NonNull ImageView ivContacts,
      @NonNull LinearLayoutCompat llAdditionalNumber,
      @NonNull LinearLayoutCompat llConfirmedMonthlyIncome,
      @NonNull LinearLayoutCompat llCreditAmount, @NonNull LinearLayoutCompat llMonthlyIncome,
      @NonNull SeekBar seekBarLimit, @NonNull AppCompatTextView tvAdditionalPhone,
      @NonNull TextView tvAdditionalPhoneTitle, @NonNull TextView tvConfirmedCurrencyMonthlyIncome,
      @NonNull AppCompatTextView tvConfirmedMonthlyIncome,
      @NonNull TextView tvConfirmedMonthlyIncomeError,
      @NonNull TextView tvConfirmedMonthlyIncomeTitle, @NonNull AppCompatTextView tvCreditAmount,
      @NonNull TextView tvCurrencyLimit, @NonNull TextView tvCurrencyMonthlyIncome,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvMinAmount,
      @NonNull AppCompatTextView tvMonthlyIncome, @NonNull TextView tvMonthlyIncomeError,
      @NonNull TextView tvMonthlyIncomeTitle, @NonNull TextView tvPhoneError,
      @NonNull TextView tvRangeAmount, @NonNull TextView tvTotalReferencesChoice) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipNo = chipNo;
    this.chipYes = chipYes;
    this.codeTextView = codeTextView;
    this.ivContacts = ivContacts;
    this.llAdditionalNumber = llAdditionalNumber;
    this.llConfirmedMonthlyIncome = llConfirmedMonthlyIncome;
    this.llCreditAmount = llCreditAmount;
    this.llMonthlyIncome = llMonthlyIncome;
    this.seekBarLimit = seekBarLimit;
    this.tvAdditionalPhone = tvAdditionalPhone;
    this.tvAdditionalPhoneTitle = tvAdditionalPhoneTitle;
    this.tvConfirmedCurrencyMonthlyIncome = tvConfirmedCurrencyMonthlyIncome;
    this.tvConfirmedMonthlyIncome = tvConfirmedMonthlyIncome;
    this.tvConfirmedMonthlyIncomeError = tvConfirmedMonthlyIncomeError;
    this.tvConfirmedMonthlyIncomeTitle = tvConfirmedMonthlyIncomeTitle;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCurrencyLimit = tvCurrencyLimit;
    this.tvCurrencyMonthlyIncome = tvCurrencyMonthlyIncome;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvMonthlyIncomeError = tvMonthlyIncomeError;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.tvPhoneError = tvPhoneError;
    this.tvRangeAmount = tvRangeAmount;
    this.tvTotalReferencesChoice = tvTotalReferencesChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, so adding it to a container or removing it
    // moves the views that the other fields point to.
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching. With no parent, the
   * inflater has nothing to build layout params from, so the root's own layout_width and
   * layout_height are not turned into layout params.
   */
  @NonNull
  public static CreditCardParametersPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardParametersPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when the caller wants attaching. Inflating this way
    // returns the layout's own root rather than the parent, which is the view bind needs. A
    // non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.credit_card_parameters_panel, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true while parent is null,
    // the addView call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CreditCardParametersPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the message below relies on.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. For example, if tv_max_amount is absent, id is left at
    // R.id.tv_max_amount, and the lookups for tv_min_amount and later ids never run.
    missingId: {
      id = R.id.chip_group;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. It also returns null when the found view is not the expected type only by failing
      // the cast, so a wrong widget type surfaces as ClassCastException rather than as the
      // missing-id error.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_no;
      Chip chipNo = ViewBindings.findChildViewById(rootView, id);
      if (chipNo == null) {
        break missingId;
      }

      id = R.id.chip_yes;
      Chip chipYes = ViewBindings.findChildViewById(rootView, id);
      if (chipYes == null) {
        break missingId;
      }

      id = R.id.code_text_view;
      AppCompatTextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.ll_additional_number;
      LinearLayoutCompat llAdditionalNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalNumber == null) {
        break missingId;
      }

      id = R.id.ll_confirmed_monthly_income;
      LinearLayoutCompat llConfirmedMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmedMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.ll_credit_amount;
      LinearLayoutCompat llCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCreditAmount == null) {
        break missingId;
      }

      id = R.id.ll_monthly_income;
      LinearLayoutCompat llMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.seek_bar_limit;
      // Found like the other views. Any range, progress or listener is left as the layout defines
      // it, because binding sets none of them.
      SeekBar seekBarLimit = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLimit == null) {
        break missingId;
      }

      id = R.id.tv_additional_phone;
      AppCompatTextView tvAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPhone == null) {
        break missingId;
      }

      id = R.id.tv_additional_phone_title;
      TextView tvAdditionalPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_currency_monthly_income;
      TextView tvConfirmedCurrencyMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedCurrencyMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_monthly_income;
      AppCompatTextView tvConfirmedMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_monthly_income_error;
      TextView tvConfirmedMonthlyIncomeError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedMonthlyIncomeError == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_monthly_income_title;
      TextView tvConfirmedMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount;
      AppCompatTextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_limit;
      TextView tvCurrencyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyLimit == null) {
        break missingId;
      }

      id = R.id.tv_currency_monthly_income;
      TextView tvCurrencyMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyMonthlyIncome == null) {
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

      id = R.id.tv_monthly_income;
      AppCompatTextView tvMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_monthly_income_error;
      TextView tvMonthlyIncomeError = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeError == null) {
        break missingId;
      }

      id = R.id.tv_monthly_income_title;
      TextView tvMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_range_amount;
      TextView tvRangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_references_choice;
      TextView tvTotalReferencesChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferencesChoice == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The root is cast here, not checked
      // earlier, so a wrong root type fails only after every child was found.
      return new CreditCardParametersPanelBinding((LinearLayout) rootView, chipGroup, chipNo,
          chipYes, codeTextView, ivContacts, llAdditionalNumber, llConfirmedMonthlyIncome,
          llCreditAmount, llMonthlyIncome, seekBarLimit, tvAdditionalPhone, tvAdditionalPhoneTitle,
          tvConfirmedCurrencyMonthlyIncome, tvConfirmedMonthlyIncome, tvConfirmedMonthlyIncomeError,
          tvConfirmedMonthlyIncomeTitle, tvCreditAmount, tvCurrencyLimit, tvCurrencyMonthlyIncome,
          tvMaxAmount, tvMinAmount, tvMonthlyIncome, tvMonthlyIncomeError, tvMonthlyIncomeTitle,
          tvPhoneError, tvRangeAmount, tvTotalReferencesChoice);
    }
    // getResourceName turns the numeric id back into its full name in the form package:type/entry,
    // so the message names the view instead of a bare number. This call throws
    // Resources.NotFoundException instead if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as NullPointerException with the resource name
    // appended. Callers that need to tell this case apart from other failures can only do so by
    // the exception type and message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
