/*
 * Binds the data entry panel of the cash credit online issue screen, which
 * CashCreditOnlineIssueBinding.bind reaches through its data_panel_frame view. bind looks up
 * twenty-one children by ID under a FrameLayout root, in the order of the fields. It passes them
 * with the root to the private constructor. The first absent ID stops the lookups with a
 * NullPointerException that names it. The result holds only final references, so it reflects the
 * view tree as found at bind time. If a view is later replaced, the field still points to the old
 * one.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView;

public final class CashCreditOnlineIssueDataPanelBinding {
  /**
   * Private root frame, distinct from dataPanel, which is a NestedScrollView found beneath it by
   * ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * No text is set here; the binding only locates these TextViews and exposes them.
   */
  @NonNull
  public final TextView amountValue;

  /**
   * BankProductImageView is the app's own view class from the bankproducts module. The typed
   * lookup throws ClassCastException if the layout puts another view type under this ID.
   */
  @NonNull
  public final BankProductImageView bankProductImageView;

  @NonNull
  public final Button cancelButton;

  /**
   * Only the container itself is bound; any views placed inside it are not reachable through this
   * binding.
   */
  @NonNull
  public final FrameLayout cardViewContainer;

  @NonNull
  public final Button confirmButton;

  /**
   * dataPanel is a NestedScrollView below the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView dataPanel;

  /**
   * SwitchMaterial comes from the Material Components library, and both switches are looked up the
   * same way.
   */
  @NonNull
  public final SwitchMaterial informServiceSwitch;

  @NonNull
  public final SwitchMaterial insuranceSwitch;

  /**
   * The office_* and selected_office_* views are independent lookups. The layout must keep every
   * one of them, including any a screen hides, or bind fails.
   */
  @NonNull
  public final FrameLayout officeAddressPanel;

  @NonNull
  public final TextView officeAddressText;

  @NonNull
  public final Button officeConfirmButton;

  /**
   * Typed as ImageView, so Button-specific API is not available through this field.
   */
  @NonNull
  public final ImageView officeSelectButton;

  @NonNull
  public final ConstraintLayout officeSelectPanel;

  @NonNull
  public final TextView officeSelectTitle;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView periodValue;

  @NonNull
  public final TextView selectedOfficeAddress;

  @NonNull
  public final LinearLayout selectedOfficeAddressPanel;

  @NonNull
  public final Button showOnMapButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout targetCardInfoPanel;

  /**
   * Takes the root first, then the children in field order. bind passes them by position, so
   * adding a view means keeping the field list, this parameter list and the call in bind aligned.
   */
  private CashCreditOnlineIssueDataPanelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountValue, @NonNull BankProductImageView bankProductImageView,
      @NonNull Button cancelButton, @NonNull FrameLayout cardViewContainer,
      @NonNull Button confirmButton, @NonNull NestedScrollView dataPanel,
      @NonNull SwitchMaterial informServiceSwitch, @NonNull SwitchMaterial insuranceSwitch,
      @NonNull FrameLayout officeAddressPanel, @NonNull TextView officeAddressText,
      @NonNull Button officeConfirmButton, @NonNull ImageView officeSelectButton,
      @NonNull ConstraintLayout officeSelectPanel, @NonNull TextView officeSelectTitle,
      @NonNull TextView percentText, @NonNull TextView periodValue,
      @NonNull TextView selectedOfficeAddress,
      @NonNull LinearLayout selectedOfficeAddressPanel, @NonNull Button showOnMapButton,
      @NonNull TextView statusText, @NonNull LinearLayout targetCardInfoPanel) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.bankProductImageView = bankProductImageView;
    this.cancelButton = cancelButton;
    this.cardViewContainer = cardViewContainer;
    this.confirmButton = confirmButton;
    this.dataPanel = dataPanel;
    this.informServiceSwitch = informServiceSwitch;
    this.insuranceSwitch = insuranceSwitch;
    this.officeAddressPanel = officeAddressPanel;
    this.officeAddressText = officeAddressText;
    this.officeConfirmButton = officeConfirmButton;
    this.officeSelectButton = officeSelectButton;
    this.officeSelectPanel = officeSelectPanel;
    this.officeSelectTitle = officeSelectTitle;
    this.percentText = percentText;
    this.periodValue = periodValue;
    this.selectedOfficeAddress = selectedOfficeAddress;
    this.selectedOfficeAddressPanel = selectedOfficeAddressPanel;
    this.showOnMapButton = showOnMapButton;
    this.statusText = statusText;
    this.targetCardInfoPanel = targetCardInfoPanel;
  }

  @NonNull
  public static CashCreditOnlineIssueDataPanelBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the ID that was not found.
    int id;
    missingId: {
      // Each step follows one pattern: set id, look the view up, and break on null.
      id = R.id.amount_value;
      TextView amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.bank_product_image_view;
      BankProductImageView bankProductImageView = rootView.findViewById(id);
      if (bankProductImageView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      FrameLayout cardViewContainer = rootView.findViewById(id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.data_panel;
      NestedScrollView dataPanel = rootView.findViewById(id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.inform_service_switch;
      SwitchMaterial informServiceSwitch = rootView.findViewById(id);
      if (informServiceSwitch == null) {
        break missingId;
      }

      id = R.id.insurance_switch;
      SwitchMaterial insuranceSwitch = rootView.findViewById(id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      id = R.id.office_address_panel;
      FrameLayout officeAddressPanel = rootView.findViewById(id);
      if (officeAddressPanel == null) {
        break missingId;
      }

      id = R.id.office_address_text;
      TextView officeAddressText = rootView.findViewById(id);
      if (officeAddressText == null) {
        break missingId;
      }

      id = R.id.office_confirm_button;
      Button officeConfirmButton = rootView.findViewById(id);
      if (officeConfirmButton == null) {
        break missingId;
      }

      id = R.id.office_select_button;
      ImageView officeSelectButton = rootView.findViewById(id);
      if (officeSelectButton == null) {
        break missingId;
      }

      id = R.id.office_select_panel;
      ConstraintLayout officeSelectPanel = rootView.findViewById(id);
      if (officeSelectPanel == null) {
        break missingId;
      }

      id = R.id.office_select_title;
      TextView officeSelectTitle = rootView.findViewById(id);
      if (officeSelectTitle == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.period_value;
      TextView periodValue = rootView.findViewById(id);
      if (periodValue == null) {
        break missingId;
      }

      id = R.id.selected_office_address;
      TextView selectedOfficeAddress = rootView.findViewById(id);
      if (selectedOfficeAddress == null) {
        break missingId;
      }

      // A separate ID from selected_office_address: both the text view and its LinearLayout panel
      // are required.
      id = R.id.selected_office_address_panel;
      LinearLayout selectedOfficeAddressPanel = rootView.findViewById(id);
      if (selectedOfficeAddressPanel == null) {
        break missingId;
      }

      id = R.id.show_on_map_button;
      Button showOnMapButton = rootView.findViewById(id);
      if (showOnMapButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every field is non-null, as the @NonNull annotations
      // promise.
      id = R.id.target_card_info_panel;
      LinearLayout targetCardInfoPanel = rootView.findViewById(id);
      if (targetCardInfoPanel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // when every child is present.
      return new CashCreditOnlineIssueDataPanelBinding((FrameLayout) rootView, amountValue,
          bankProductImageView, cancelButton, cardViewContainer, confirmButton, dataPanel,
          informServiceSwitch, insuranceSwitch, officeAddressPanel, officeAddressText,
          officeConfirmButton, officeSelectButton, officeSelectPanel, officeSelectTitle, percentText,
          periodValue, selectedOfficeAddress, selectedOfficeAddressPanel, showOnMapButton, statusText,
          targetCardInfoPanel);
    }
    // Only the first missing ID is reported; fixing it may expose another one on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
