/*
 * Binds the screen for sorting bank products: an included toolbar, an error panel, a progress
 * panel, and a RecyclerView on a ConstraintLayout root. The inflate overloads build
 * R.layout.app_settings_sort_bankproducts and pass the root to bind. bind wraps each of the three
 * included views in its own binding type and checks for the list. It builds the instance only when
 * these four lookups succeed. rootPanel is not looked up at all; it is the root itself.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.melsarel.brs2.mobbank.R;

public final class AppSettingsSortBankproductsBinding {
  /**
   * Set by the constructor; the root can also be reached through rootPanel, which holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ApptoolbarInFrameBinding.bind from the included view; it is not an ApptoolbarBinding.
   */
  @NonNull
  public final ApptoolbarInFrameBinding appToolbarFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, because bind passes the cast root in both places.
   */
  @NonNull
  public final ConstraintLayout rootPanel;

  private AppSettingsSortBankproductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApptoolbarInFrameBinding appToolbarFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootPanel) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.progressPanelFrame = progressPanelFrame;
    this.recyclerView = recyclerView;
    this.rootPanel = rootPanel;
  }

  @NonNull
  public static AppSettingsSortBankproductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsSortBankproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.app_settings_sort_bankproducts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsSortBankproductsBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a break names the view that failed. For example, a
      // missing progressPanelFrame leaves id at R.id.progressPanelFrame after the toolbar and
      // error panel were bound.
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      // Bound right away, so an exception from ApptoolbarInFrameBinding.bind comes out before the
      // error panel is looked up.
      ApptoolbarInFrameBinding binding_appToolbarFrame = ApptoolbarInFrameBinding.bind(appToolbarFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      // The error panel is wrapped in its own binding type, as the toolbar is.
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelSolidInFrameBinding binding_progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the root panel.
      ConstraintLayout rootPanel = (ConstraintLayout) rootView;

      // Only four IDs are checked, so a layout without an R.id.rootPanel child still binds. Both
      // root arguments are the same ConstraintLayout.
      return new AppSettingsSortBankproductsBinding((ConstraintLayout) rootView,
          binding_appToolbarFrame, binding_errorPanelFrame, binding_progressPanelFrame, recyclerView,
          rootPanel);
    }
    // Reached only by a break; id holds one of the four IDs that are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
