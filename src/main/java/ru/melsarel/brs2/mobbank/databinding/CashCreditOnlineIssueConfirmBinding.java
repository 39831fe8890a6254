/*
 * Binds the confirmation panel of the cash credit online issue screen: a FrameLayout root holding
 * a PDF view, a confirmation code panel with its input and button, a floating action button, a
 * divider and a space. bind is the only way to get an instance, and
 * CashCreditOnlineIssueBinding.bind calls it with the confirm_panel_frame view. It returns typed
 * references to all nine children, or throws naming the first ID it cannot find.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melsarel.brs2.mobbank.R;

public final class CashCreditOnlineIssueConfirmBinding {
  /**
   * Kept private; callers reach the children through the public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout confirmPanel;

  @NonNull
  public final Button confirmationCodeButton;

  @NonNull
  public final ConstraintLayout confirmationCodePanel;

  @NonNull
  public final EditText confirmationCodeValue;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The typed lookup ties this binding to the PDFView class of the barteksc PDF viewer library.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView requestCodeText;

  @NonNull
  public final Space space;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private CashCreditOnlineIssueConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout confirmPanel, @NonNull Button confirmationCodeButton,
      @NonNull ConstraintLayout confirmationCodePanel, @NonNull EditText confirmationCodeValue,
      @NonNull View divider, @NonNull FloatingActionButton fab, @NonNull PDFView pdfView,
      @NonNull TextView requestCodeText, @NonNull Space space) {
    this.rootView = rootView;
    this.confirmPanel = confirmPanel;
    this.confirmationCodeButton = confirmationCodeButton;
    this.confirmationCodePanel = confirmationCodePanel;
    this.confirmationCodeValue = confirmationCodeValue;
    this.divider = divider;
    this.fab = fab;
    this.pdfView = pdfView;
    this.requestCodeText = requestCodeText;
    this.space = space;
  }

  @NonNull
  public static CashCreditOnlineIssueConfirmBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is the one the error path reports.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.confirm_panel;
      ConstraintLayout confirmPanel = rootView.findViewById(id);
      if (confirmPanel == null) {
        break missingId;
      }

      id = R.id.confirmation_code_button;
      Button confirmationCodeButton = rootView.findViewById(id);
      if (confirmationCodeButton == null) {
        break missingId;
      }

      id = R.id.confirmation_code_panel;
      ConstraintLayout confirmationCodePanel = rootView.findViewById(id);
      if (confirmationCodePanel == null) {
        break missingId;
      }

      id = R.id.confirmation_code_value;
      EditText confirmationCodeValue = rootView.findViewById(id);
      if (confirmationCodeValue == null) {
        break missingId;
      }

      id = R.id.divider;
      // Bound as a plain View, so a view of any type with this ID is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // R.id.pdfView is written in camel case, so the layout must declare the ID under exactly
      // that name.
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.request_code_text;
      TextView requestCodeText = rootView.findViewById(id);
      if (requestCodeText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException when the frame view
      // passed in has another type, even if all children exist.
      return new CashCreditOnlineIssueConfirmBinding((FrameLayout) rootView, confirmPanel,
          confirmationCodeButton, confirmationCodePanel, confirmationCodeValue, divider, fab, pdfView,
          requestCodeText, space);
    }
    // getResourceName turns the failing int ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
