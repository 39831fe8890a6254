/*
 * Binds a shared screen frame that stacks a toolbar, error, progress and success panels and an
 * operation confirmation view inside a root LinearLayout. Four of those regions are included
 * layouts, and each is wrapped in its own child binding as soon as its view is found. The success
 * panel uses the binding whose root is the scroll view itself. inflate always goes through bind,
 * which checks six ids in order and throws a NullPointerException naming the first one missing.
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

public final class ToolbarProgressErrorSuccessFramesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApptoolbarBinding appToolbarFrame;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorPanelFrame;

  /**
   * This custom view type is found directly by id. The layout must declare it with this class or a
   * subclass, or the assignment fails.
   */
  @NonNull
  public final OperationConfirmationView operationConfirmationView;

  @NonNull
  public final ProgressPanelBinding progressPanelFrame;

  @NonNull
  public final FrameLayout rootPanel;

  /**
   * Wraps the view under successPanelFrame. Its bind casts that view to NestedScrollView, so the
   * included layout root must be one.
   */
  @NonNull
  public final SuccessResultPadding16dpBinding successPanelFrame;

  private ToolbarProgressErrorSuccessFramesBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarBinding appToolbarFrame,
      @NonNull ErrorPanelPadding16dpBinding errorPanelFrame,
      @NonNull OperationConfirmationView operationConfirmationView,
      @NonNull ProgressPanelBinding progressPanelFrame, @NonNull FrameLayout rootPanel,
      @NonNull SuccessResultPadding16dpBinding successPanelFrame) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.operationConfirmationView = operationConfirmationView;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
    this.successPanelFrame = successPanelFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProgressErrorSuccessFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProgressErrorSuccessFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs. The
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.toolbar_progress_error_success_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProgressErrorSuccessFramesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      ApptoolbarBinding binding_appToolbarFrame = ApptoolbarBinding.bind(appToolbarFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorPanelFrame = ErrorPanelPadding16dpBinding.bind(errorPanelFrame);

      id = R.id.operationConfirmationView;
      // A view of another class under this id throws ClassCastException rather than the missing-id
      // error.
      OperationConfirmationView operationConfirmationView = rootView.findViewById(id);
      if (operationConfirmationView == null) {
        break missingId;
      }

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelBinding binding_progressPanelFrame = ProgressPanelBinding.bind(progressPanelFrame);

      id = R.id.rootPanel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.successPanelFrame;
      View successPanelFrame = rootView.findViewById(id);
      if (successPanelFrame == null) {
        break missingId;
      }
      // This is the last child binding built, after rootPanel was found. So a missing success
      // frame is reported only when all earlier ids exist.
      SuccessResultPadding16dpBinding binding_successPanelFrame = SuccessResultPadding16dpBinding.bind(successPanelFrame);

      return new ToolbarProgressErrorSuccessFramesBinding((LinearLayout) rootView,
          binding_appToolbarFrame, binding_errorPanelFrame, operationConfirmationView,
          binding_progressPanelFrame, rootPanel, binding_successPanelFrame);
    }
    // The error path reports the latest id assigned, for example R.id.successPanelFrame when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
