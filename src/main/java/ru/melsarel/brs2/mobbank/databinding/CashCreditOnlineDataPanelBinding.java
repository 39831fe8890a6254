/*
 * Binds the data-entry panel of the cash-credit screen. Its widgets are the amount input with
 * minimum, maximum and percent labels, a credit period spinner, an email input, the bki, insurance
 * and inform-service switches with their error or warning texts, the SMS hint, a card container
 * and the confirm button. There is no inflate method: bind takes an existing view, as
 * CashCreditOnlineBinding does with its dataPanelFrame, looks up 18 child views by id and keeps
 * them with the FrameLayout root. All fields are final and set once in the private constructor, so
 * a binding always reflects the views found at bind time.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.mobbank.R;

public final class CashCreditOnlineDataPanelBinding {
  /**
   * Unlike the other bindings here, this class has no getRoot, so the root stays private. The only
   * outside handle on it is the view a caller passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The amount and email inputs each come as a pair. The TextInputEditText holds the text, and the
   * TextInputLayout wraps it and can show an error for it.
   */
  @NonNull
  public final TextInputEditText amountValue;

  @NonNull
  public final TextInputLayout amountValueTextInputLayout;

  @NonNull
  public final TextView bkiErrorMessage;

  /**
   * Each of the three SwitchMaterial toggles (bkiSwitch, informServiceSwitch, insuranceSwitch)
   * sits beside a TextView named for an error or warning. This class stores each one separately
   * and links none of them.
   */
  @NonNull
  public final SwitchMaterial bkiSwitch;

  @NonNull
  public final FrameLayout cardViewContainer;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView creditHintSms;

  @NonNull
  public final Spinner creditPeriodSpinner;

  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText emailValue;

  @NonNull
  public final SwitchMaterial informServiceSwitch;

  @NonNull
  public final SwitchMaterial insuranceSwitch;

  @NonNull
  public final TextView maxAmountValue;

  @NonNull
  public final TextView minAmountValue;

  @NonNull
  public final TextView noInformServiceWarning;

  @NonNull
  public final TextView noInsuranceWarning;

  @NonNull
  public final TextView percentAmountText;

  /**
   * Parameters and fields are in alphabetical order. Several share the TextView or SwitchMaterial
   * type, so a misplaced argument still compiles and binds the wrong widget; swapping
   * minAmountValue and maxAmountValue, for instance, would store each label in the other's field.
   */
  private CashCreditOnlineDataPanelBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText amountValue,
      @NonNull TextInputLayout amountValueTextInputLayout, @NonNull TextView bkiErrorMessage,
      @NonNull SwitchMaterial bkiSwitch, @NonNull FrameLayout cardViewContainer,
      @NonNull Button confirmButton, @NonNull TextView creditHintSms,
      @NonNull Spinner creditPeriodSpinner, @NonNull NestedScrollView dataPanel,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextInputEditText emailValue,
      @NonNull SwitchMaterial informServiceSwitch, @NonNull SwitchMaterial insuranceSwitch,
      @NonNull TextView maxAmountValue, @NonNull TextView minAmountValue,
      @NonNull TextView noInformServiceWarning, @NonNull TextView noInsuranceWarning,
      @NonNull TextView percentAmountText) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.amountValueTextInputLayout = amountValueTextInputLayout;
    this.bkiErrorMessage = bkiErrorMessage;
    this.bkiSwitch = bkiSwitch;
    this.cardViewContainer = cardViewContainer;
    this.confirmButton = confirmButton;
    this.creditHintSms = creditHintSms;
    this.creditPeriodSpinner = creditPeriodSpinner;
    this.dataPanel = dataPanel;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailValue = emailValue;
    this.informServiceSwitch = informServiceSwitch;
    this.insuranceSwitch = insuranceSwitch;
    this.maxAmountValue = maxAmountValue;
    this.minAmountValue = minAmountValue;
    this.noInformServiceWarning = noInformServiceWarning;
    this.noInsuranceWarning = noInsuranceWarning;
    this.percentAmountText = percentAmountText;
  }

  @NonNull
  public static CashCreditOnlineDataPanelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // findViewById searches rootView and its descendants only. Ids such as confirmButton or
    // dataPanel therefore resolve within this panel, even if the same id appears elsewhere on the
    // screen.
    missingId: {
      id = R.id.amountValue;
      // findViewById is generic, so the cast to TextInputEditText happens on this assignment. A
      // view with the right id but another type throws ClassCastException here instead of being
      // reported as missing.
      TextInputEditText amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.amountValueTextInputLayout;
      TextInputLayout amountValueTextInputLayout = rootView.findViewById(id);
      if (amountValueTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bkiErrorMessage;
      TextView bkiErrorMessage = rootView.findViewById(id);
      if (bkiErrorMessage == null) {
        break missingId;
      }

      id = R.id.bkiSwitch;
      SwitchMaterial bkiSwitch = rootView.findViewById(id);
      if (bkiSwitch == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      FrameLayout cardViewContainer = rootView.findViewById(id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.creditHintSms;
      TextView creditHintSms = rootView.findViewById(id);
      if (creditHintSms == null) {
        break missingId;
      }

      id = R.id.creditPeriodSpinner;
      Spinner creditPeriodSpinner = rootView.findViewById(id);
      if (creditPeriodSpinner == null) {
        break missingId;
      }

      id = R.id.dataPanel;
      NestedScrollView dataPanel = rootView.findViewById(id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = rootView.findViewById(id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      // Lookup stops at the first missing id. If both emailValue and percentAmountText were
      // absent, id would still hold R.id.emailValue when the block is left, and only that name
      // would appear in the error.
      id = R.id.emailValue;
      TextInputEditText emailValue = rootView.findViewById(id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.informServiceSwitch;
      SwitchMaterial informServiceSwitch = rootView.findViewById(id);
      if (informServiceSwitch == null) {
        break missingId;
      }

      id = R.id.insuranceSwitch;
      SwitchMaterial insuranceSwitch = rootView.findViewById(id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      id = R.id.maxAmountValue;
      TextView maxAmountValue = rootView.findViewById(id);
      if (maxAmountValue == null) {
        break missingId;
      }

      id = R.id.minAmountValue;
      TextView minAmountValue = rootView.findViewById(id);
      if (minAmountValue == null) {
        break missingId;
      }

      id = R.id.noInformServiceWarning;
      TextView noInformServiceWarning = rootView.findViewById(id);
      if (noInformServiceWarning == null) {
        break missingId;
      }

      id = R.id.noInsuranceWarning;
      TextView noInsuranceWarning = rootView.findViewById(id);
      if (noInsuranceWarning == null) {
        break missingId;
      }

      id = R.id.percentAmountText;
      TextView percentAmountText = rootView.findViewById(id);
      if (percentAmountText == null) {
        break missingId;
      }

      // The cast requires the panel's root view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new CashCreditOnlineDataPanelBinding((FrameLayout) rootView, amountValue,
          amountValueTextInputLayout, bkiErrorMessage, bkiSwitch, cardViewContainer, confirmButton,
          creditHintSms, creditPeriodSpinner, dataPanel, emailTextInputLayout, emailValue,
          informServiceSwitch, insuranceSwitch, maxAmountValue, minAmountValue,
          noInformServiceWarning, noInsuranceWarning, percentAmountText);
    }
    // The NullPointerException carries the resource name in package:type/entry form rather than
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
