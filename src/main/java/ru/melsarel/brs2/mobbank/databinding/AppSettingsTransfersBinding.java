/*
 * Binds the transfer settings screen: a scrolling data panel, an items container, error and
 * progress panels, a ConstraintLayout panel, and an included toolbar, all under a LinearLayout
 * root. The inflate overloads build R.layout.app_settings_transfers and pass the root to bind.
 * bind finds six children in a fixed order and wraps the three included views in their InFrame
 * binding types. It returns an instance only when all six exist, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ru.melsarel.brs2.mobbank.R;

public final class AppSettingsTransfersBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A NestedScrollView, so the data panel scrolls inside the screen and the lookup requires this
   * class.
   */
  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  /**
   * A child found by R.id.rootPanel, not the root: here rootPanel is a ConstraintLayout and
   * rootView is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootPanel;

  @NonNull
  public final ApptoolbarInFrameBinding toolbarFrame;

  private AppSettingsTransfersBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView dataPanel,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull LinearLayout itemsContainer,
      @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame,
      @NonNull ConstraintLayout rootPanel, @NonNull ApptoolbarInFrameBinding toolbarFrame) {
    this.rootView = rootView;
    this.dataPanel = dataPanel;
    this.errorPanelFrame = errorPanelFrame;
    this.itemsContainer = itemsContainer;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
    this.toolbarFrame = toolbarFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; bind then receives the layout root itself.
    View root = inflater.inflate(R.layout.app_settings_transfers, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsTransfersBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    missingId: {
      // The first check. If dataPanel is absent, the exception names R.id.dataPanel and no other
      // view is looked up.
      id = R.id.dataPanel;
      NestedScrollView dataPanel = rootView.findViewById(id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      // Wrapped at once, so an exception from ErrorPanelPadding16dpInFrameBinding.bind comes out
      // before itemsContainer is checked.
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

      id = R.id.rootPanel;
      // Must be a ConstraintLayout somewhere below the root; a view of another class with this ID
      // throws ClassCastException.
      ConstraintLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      View toolbarFrame = rootView.findViewById(id);
      if (toolbarFrame == null) {
        break missingId;
      }
      ApptoolbarInFrameBinding binding_toolbarFrame = ApptoolbarInFrameBinding.bind(toolbarFrame);

      // Reached only when all six lookups found views.
      return new AppSettingsTransfersBinding((LinearLayout) rootView, dataPanel,
          binding_errorPanelFrame, itemsContainer, binding_progressPanelFrame, rootPanel,
          binding_toolbarFrame);
    }
    // Only a break leads here; getResourceName gives the readable form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
