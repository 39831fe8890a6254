/*
 * Binds the card reissue screen by finding seven views by id, wrapping five of them in their own
 * bindings and keeping the confirmation view and root panel as they are. The dataPanelFrame,
 * errorPanelFrame, progressPanelFrame, successPanelFrame and toolbarLayout views are each passed
 * to that layout's bind, which searches only inside that view. A missing id here throws a
 * NullPointerException naming it, while a nested bind can throw its own error for a view missing
 * inside its frame.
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

/**
 * Screen-level holder for the card reissue screen: toolbar, form, progress, error and success
 * panels plus the confirmation view. Its root must be a LinearLayout.
 */
public final class ReissueCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReissueCardDataPanelBinding dataPanelFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final OperationConfirmationView operationConfirmationView;

  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  /**
   * Unlike the root, rootPanel is found by id below; after a successful bind it is a FrameLayout
   * distinct from the LinearLayout root.
   */
  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final SuccessResultPadding16dpInFrameBinding successPanelFrame;

  @NonNull
  public final ApptoolbarInFrameBinding toolbarLayout;

  private ReissueCardBinding(@NonNull LinearLayout rootView,
      @NonNull ReissueCardDataPanelBinding dataPanelFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull OperationConfirmationView operationConfirmationView,
      @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame,
      @NonNull FrameLayout rootPanel,
      @NonNull SuccessResultPadding16dpInFrameBinding successPanelFrame,
      @NonNull ApptoolbarInFrameBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataPanelFrame = dataPanelFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.operationConfirmationView = operationConfirmationView;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
    this.successPanelFrame = successPanelFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reissue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dataPanelFrame;
      View dataPanelFrame = rootView.findViewById(id);
      if (dataPanelFrame == null) {
        break missingId;
      }
      // ReissueCardDataPanelBinding.bind casts this view to FrameLayout, so the view with id
      // dataPanelFrame must be a FrameLayout, and any of its sixteen children missing throws there
      // before errorPanelFrame is checked.
      ReissueCardDataPanelBinding binding_dataPanelFrame = ReissueCardDataPanelBinding.bind(dataPanelFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.operationConfirmationView;
      // Kept as a plain view rather than a binding; a view of another class with this id throws
      // ClassCastException.
      OperationConfirmationView operationConfirmationView = rootView.findViewById(id);
      if (operationConfirmationView == null) {
        break missingId;
      }

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

      id = R.id.rootPanel;
      // findViewById also matches rootView itself, but the root is cast to LinearLayout below, so
      // for bind to succeed this id must sit on a descendant.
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

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ApptoolbarInFrameBinding binding_toolbarLayout = ApptoolbarInFrameBinding.bind(toolbarLayout);

      // The root cast happens last, after all seven lookups and five nested binds have run.
      return new ReissueCardBinding((LinearLayout) rootView, binding_dataPanelFrame,
          binding_errorPanelFrame, operationConfirmationView, binding_progressPanelFrame, rootPanel,
          binding_successPanelFrame, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
