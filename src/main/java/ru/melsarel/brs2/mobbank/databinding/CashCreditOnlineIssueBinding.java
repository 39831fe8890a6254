/*
 * Binds the cash credit online issue screen's views to typed fields. inflate builds the tree from
 * R.layout.cash_credit_online_issue, attaches it only on request, and hands the root to bind. bind
 * finds each required child by ID and wraps the six included frames in their own binding classes.
 * It then returns a fully populated instance, or throws on the first ID it cannot find. An
 * instance holds nothing but these final references, fixed at bind time.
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

public final class CashCreditOnlineIssueBinding {
  /**
   * Same object as mainPanel: bind casts the root to LinearLayout and passes it into both
   * constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field of a binding type is built by that type's bind from the frame view found under the
   * root, so the included layout's children are reached through it, for example
   * confirmPanelFrame.pdfView.
   */
  @NonNull
  public final ApptoolbarInFrameBinding appToolbarFrame;

  @NonNull
  public final CashCreditOnlineIssueConfirmBinding confirmPanelFrame;

  @NonNull
  public final CashCreditOnlineIssueDataPanelBinding dataPanelFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final LinearLayout mainPanel;

  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  /**
   * Found by ID as a plain FrameLayout, with no nested binding of its own.
   */
  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final SuccessResultPadding16dpInFrameBinding successPanelFrame;

  /**
   * Private, so instances come only from bind, which has checked every argument before calling it.
   */
  private CashCreditOnlineIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarInFrameBinding appToolbarFrame,
      @NonNull CashCreditOnlineIssueConfirmBinding confirmPanelFrame,
      @NonNull CashCreditOnlineIssueDataPanelBinding dataPanelFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull LinearLayout mainPanel,
      @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame,
      @NonNull FrameLayout rootPanel,
      @NonNull SuccessResultPadding16dpInFrameBinding successPanelFrame) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.confirmPanelFrame = confirmPanelFrame;
    this.dataPanelFrame = dataPanelFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.mainPanel = mainPanel;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
    this.successPanelFrame = successPanelFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCreditOnlineIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without a parent's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CashCreditOnlineIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own top view rather than
    // parent. parent, if given, still supplies its layout parameters, and the view is added by
    // hand below.
    View root = inflater.inflate(R.layout.cash_credit_online_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCreditOnlineIssueBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the missingId block it still holds
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.app_tool_bar_frame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      // A nested bind can itself throw for a child missing inside the included frame, before the
      // later IDs here are checked.
      ApptoolbarInFrameBinding binding_appToolbarFrame = ApptoolbarInFrameBinding.bind(appToolbarFrame);

      id = R.id.confirm_panel_frame;
      View confirmPanelFrame = rootView.findViewById(id);
      if (confirmPanelFrame == null) {
        break missingId;
      }
      CashCreditOnlineIssueConfirmBinding binding_confirmPanelFrame = CashCreditOnlineIssueConfirmBinding.bind(confirmPanelFrame);

      id = R.id.data_panel_frame;
      View dataPanelFrame = rootView.findViewById(id);
      if (dataPanelFrame == null) {
        break missingId;
      }
      CashCreditOnlineIssueDataPanelBinding binding_dataPanelFrame = CashCreditOnlineIssueDataPanelBinding.bind(dataPanelFrame);

      id = R.id.error_panel_frame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      // No lookup here, because mainPanel is the root itself. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout mainPanel = (LinearLayout) rootView;

      id = R.id.progress_panel_frame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

      // The typed findViewById casts to FrameLayout, so a view with this ID but another type fails
      // with ClassCastException instead of returning null.
      id = R.id.root_panel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.success_panel_frame;
      View successPanelFrame = rootView.findViewById(id);
      if (successPanelFrame == null) {
        break missingId;
      }
      SuccessResultPadding16dpInFrameBinding binding_successPanelFrame = SuccessResultPadding16dpInFrameBinding.bind(successPanelFrame);

      return new CashCreditOnlineIssueBinding((LinearLayout) rootView, binding_appToolbarFrame,
          binding_confirmPanelFrame, binding_dataPanelFrame, binding_errorPanelFrame, mainPanel,
          binding_progressPanelFrame, rootPanel, binding_successPanelFrame);
    }
    // Reached only through a break. getResourceName turns the int ID into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
