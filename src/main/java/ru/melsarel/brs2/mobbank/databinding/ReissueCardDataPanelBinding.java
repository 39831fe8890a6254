/*
 * Finds the sixteen views of the card reissue form panel: agreement, office and reason controls
 * with their error texts, the fee panel, the warning panel, the card container and the confirm
 * button. bind looks them up in a fixed order under the given root and stops at the first absent
 * id with a NullPointerException naming it. Only then does it cast the root to FrameLayout.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.mobbank.R;

/**
 * Holder for the card reissue form panel. It offers only bind, so it is reached through the
 * reissue_card layout that includes it, and its root must be a FrameLayout.
 */
public final class ReissueCardDataPanelBinding {
  /**
   * The panel root, which is the same view ReissueCardBinding finds as dataPanelFrame and passes
   * to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreementError;

  @NonNull
  public final SwitchMaterial agreementSwitch;

  @NonNull
  public final FrameLayout cardViewContainer;

  /**
   * confirmButton, officeSelectButton and reissueReasonSelectButton are typed Button; a view of
   * another class with any of these ids throws ClassCastException in bind.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * Found by id, unlike PromoObjectsGroupViewDataPanelBinding, where dataPanel is taken as the
   * root without a lookup.
   */
  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout feePanel;

  @NonNull
  public final TextView officeError;

  @NonNull
  public final Button officeSelectButton;

  /**
   * Typed as TextView, as is tariffShowButton, so only TextView members are reachable through
   * these two fields.
   */
  @NonNull
  public final TextView readTermsButton;

  @NonNull
  public final TextView reissueReasonError;

  @NonNull
  public final Button reissueReasonSelectButton;

  @NonNull
  public final TextView selectedOfficeText;

  @NonNull
  public final TextView selectedReasonText;

  @NonNull
  public final TextView tariffShowButton;

  @NonNull
  public final LinearLayout warningMessagePanel;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once one
   * exists.
   */
  private ReissueCardDataPanelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreementError,
      @NonNull SwitchMaterial agreementSwitch,
      @NonNull FrameLayout cardViewContainer,
      @NonNull Button confirmButton,
      @NonNull NestedScrollView dataPanel,
      @NonNull TextView fee,
      @NonNull LinearLayout feePanel,
      @NonNull TextView officeError,
      @NonNull Button officeSelectButton,
      @NonNull TextView readTermsButton,
      @NonNull TextView reissueReasonError,
      @NonNull Button reissueReasonSelectButton,
      @NonNull TextView selectedOfficeText,
      @NonNull TextView selectedReasonText,
      @NonNull TextView tariffShowButton,
      @NonNull LinearLayout warningMessagePanel) {
    this.rootView = rootView;
    this.agreementError = agreementError;
    this.agreementSwitch = agreementSwitch;
    this.cardViewContainer = cardViewContainer;
    this.confirmButton = confirmButton;
    this.dataPanel = dataPanel;
    this.fee = fee;
    this.feePanel = feePanel;
    this.officeError = officeError;
    this.officeSelectButton = officeSelectButton;
    this.readTermsButton = readTermsButton;
    this.reissueReasonError = reissueReasonError;
    this.reissueReasonSelectButton = reissueReasonSelectButton;
    this.selectedOfficeText = selectedOfficeText;
    this.selectedReasonText = selectedReasonText;
    this.tariffShowButton = tariffShowButton;
    this.warningMessagePanel = warningMessagePanel;
  }

  @NonNull
  public static ReissueCardDataPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id holds the absent one; for example, if
      // fee is the first id missing, the five lookups before it succeed, id is R.id.fee, and the
      // ten after it are never searched.
      id = R.id.agreementError;
      TextView agreementError = rootView.findViewById(id);
      if (agreementError == null) {
        break missingId;
      }

      id = R.id.agreementSwitch;
      // The assignment to SwitchMaterial throws ClassCastException if the view with this id is of
      // another class, including a plain platform Switch.
      SwitchMaterial agreementSwitch = rootView.findViewById(id);
      if (agreementSwitch == null) {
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

      id = R.id.dataPanel;
      NestedScrollView dataPanel = rootView.findViewById(id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.feePanel;
      LinearLayout feePanel = rootView.findViewById(id);
      if (feePanel == null) {
        break missingId;
      }

      id = R.id.officeError;
      TextView officeError = rootView.findViewById(id);
      if (officeError == null) {
        break missingId;
      }

      id = R.id.officeSelectButton;
      Button officeSelectButton = rootView.findViewById(id);
      if (officeSelectButton == null) {
        break missingId;
      }

      id = R.id.readTermsButton;
      TextView readTermsButton = rootView.findViewById(id);
      if (readTermsButton == null) {
        break missingId;
      }

      id = R.id.reissueReasonError;
      TextView reissueReasonError = rootView.findViewById(id);
      if (reissueReasonError == null) {
        break missingId;
      }

      id = R.id.reissueReasonSelectButton;
      Button reissueReasonSelectButton = rootView.findViewById(id);
      if (reissueReasonSelectButton == null) {
        break missingId;
      }

      id = R.id.selectedOfficeText;
      TextView selectedOfficeText = rootView.findViewById(id);
      if (selectedOfficeText == null) {
        break missingId;
      }

      id = R.id.selectedReasonText;
      TextView selectedReasonText = rootView.findViewById(id);
      if (selectedReasonText == null) {
        break missingId;
      }

      id = R.id.tariffShowButton;
      TextView tariffShowButton = rootView.findViewById(id);
      if (tariffShowButton == null) {
        break missingId;
      }

      id = R.id.warningMessagePanel;
      LinearLayout warningMessagePanel = rootView.findViewById(id);
      if (warningMessagePanel == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all sixteen lookups, so a root of another class fails
      // only once every child has been found.
      return new ReissueCardDataPanelBinding((FrameLayout) rootView, agreementError,
          agreementSwitch, cardViewContainer, confirmButton, dataPanel, fee, feePanel, officeError,
          officeSelectButton, readTermsButton, reissueReasonError, reissueReasonSelectButton,
          selectedOfficeText, selectedReasonText, tariffShowButton, warningMessagePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first absent id is appended to the fixed message text, so the error
    // tells which of the sixteen ids is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
