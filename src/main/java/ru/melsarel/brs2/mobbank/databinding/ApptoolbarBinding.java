/*
 * Binds an app bar layout that carries a MaterialToolbar and a ProgressBar, exposing both as final
 * fields. Only bind is offered: the caller supplies an already inflated view, and bind finds the
 * progress bar and then the toolbar by id. It throws NullPointerException naming the first id it
 * could not find.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.melsarel.brs2.mobbank.R;

public final class ApptoolbarBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ProgressBar toolBarProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ApptoolbarBinding(@NonNull AppBarLayout rootView, @NonNull ProgressBar toolBarProgress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolBarProgress = toolBarProgress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ApptoolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared exception code, with
    // id still naming the missing view.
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

      // The root passed in must itself be the AppBarLayout, otherwise this cast throws
      // ClassCastException.
      return new ApptoolbarBinding((AppBarLayout) rootView, toolBarProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
