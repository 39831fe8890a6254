/*
 * Gives typed access to a toolbar included in other layouts; AppSettingsUserdataBinding.bind, for
 * example, hands it the view found under toolbar_frame. bind checks tool_bar_progress first and
 * toolbar second, and the private constructor stores both alongside the AppBarLayout root.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.melsarel.brs2.mobbank.R;

public final class ApptoolbarInFrameBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ProgressBar toolBarProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ApptoolbarInFrameBinding(@NonNull AppBarLayout rootView,
      @NonNull ProgressBar toolBarProgress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolBarProgress = toolBarProgress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ApptoolbarInFrameBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the exception after the labeled block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tool_bar_progress;
      ProgressBar toolBarProgress = rootView.findViewById(id);
      if (toolBarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the supplied view requires the included root to be an AppBarLayout.
      return new ApptoolbarInFrameBinding((AppBarLayout) rootView, toolBarProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
