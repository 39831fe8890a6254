/*
 * Binds the cash-credit-online screen, whose LinearLayout root holds a toolbar, a data panel,
 * photo prompt and photo result frames, error, progress and success panels, an
 * OperationConfirmationView and a FrameLayout named rootPanel. inflate turns the
 * cash_credit_online layout into views and hands the root to bind. bind finds each frame by id
 * and, for all but two of them, immediately wraps it in that frame's own binding class. Callers
 * therefore reach inner widgets through the nested bindings, for example the data panel's amount
 * field as dataPanelFrame.amountValue.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView;

public final class CashCreditOnlineBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApptoolbarInFrameBinding appToolbarFrame;

  @NonNull
  public final CashCreditOnlineDataPanelBinding dataPanelFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final OperationConfirmationView operationConfirmationView;

  @NonNull
  public final CashCreditOnlinePhotoPromptBinding photoPromptFrame;

  @NonNull
  public final CashCreditOnlinePhotoResultBinding photoResultFrame;

  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final SuccessResultPadding16dpInFrameBinding successPanelFrame;

  private CashCreditOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarInFrameBinding appToolbarFrame,
      @NonNull CashCreditOnlineDataPanelBinding dataPanelFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull OperationConfirmationView operationConfirmationView,
      @NonNull CashCreditOnlinePhotoPromptBinding photoPromptFrame,
      @NonNull CashCreditOnlinePhotoResultBinding photoResultFrame,
      @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame,
      @NonNull FrameLayout rootPanel,
      @NonNull SuccessResultPadding16dpInFrameBinding successPanelFrame) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.dataPanelFrame = dataPanelFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.operationConfirmationView = operationConfirmationView;
    this.photoPromptFrame = photoPromptFrame;
    this.photoResultFrame = photoResultFrame;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
    this.successPanelFrame = successPanelFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCreditOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Without a container the inflater cannot build layout
    // params from the root's layout_ attributes, so they take effect only once the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCreditOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always works on the freshly inflated
    // root, whichever way attachToParent is set. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cash_credit_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCreditOnlineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in a fixed order, and the first absent one ends the search. Each nested bind
    // runs as soon as its frame is found, so an exception from it surfaces before any later id is
    // looked up.
    missingId: {
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      ApptoolbarInFrameBinding binding_appToolbarFrame = ApptoolbarInFrameBinding.bind(appToolbarFrame);

      id = R.id.dataPanelFrame;
      View dataPanelFrame = rootView.findViewById(id);
      if (dataPanelFrame == null) {
        break missingId;
      }
      // CashCreditOnlineDataPanelBinding.bind searches only inside this frame. If it fails, it
      // throws its own missing-view NullPointerException naming the inner id, not dataPanelFrame.
      CashCreditOnlineDataPanelBinding binding_dataPanelFrame = CashCreditOnlineDataPanelBinding.bind(dataPanelFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.operationConfirmationView;
      // Unlike the frames, this view is kept directly rather than wrapped in a nested binding.
      OperationConfirmationView operationConfirmationView = rootView.findViewById(id);
      if (operationConfirmationView == null) {
        break missingId;
      }

      id = R.id.photoPromptFrame;
      View photoPromptFrame = rootView.findViewById(id);
      if (photoPromptFrame == null) {
        break missingId;
      }
      CashCreditOnlinePhotoPromptBinding binding_photoPromptFrame = CashCreditOnlinePhotoPromptBinding.bind(photoPromptFrame);

      id = R.id.photoResultFrame;
      View photoResultFrame = rootView.findViewById(id);
      if (photoResultFrame == null) {
        break missingId;
      }
      CashCreditOnlinePhotoResultBinding binding_photoResultFrame = CashCreditOnlinePhotoResultBinding.bind(photoResultFrame);

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

      id = R.id.rootPanel;
      // rootPanel is also kept as a plain FrameLayout reference. The binding's root is the outer
      // LinearLayout returned by getRoot, not this panel.
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.successPanelFrame;
      View successPanelFrame = rootView.findViewById(id);
      if (successPanelFrame == null) {
        break missingId;
      }
      SuccessResultPadding16dpInFrameBinding binding_successPanelFrame = SuccessResultPadding16dpInFrameBinding.bind(successPanelFrame);

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new CashCreditOnlineBinding((LinearLayout) rootView, binding_appToolbarFrame,
          binding_dataPanelFrame, binding_errorPanelFrame, operationConfirmationView,
          binding_photoPromptFrame, binding_photoResultFrame, binding_progressPanelFrame, rootPanel,
          binding_successPanelFrame);
    }
    // Reached only through a break, with id holding the resource id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
