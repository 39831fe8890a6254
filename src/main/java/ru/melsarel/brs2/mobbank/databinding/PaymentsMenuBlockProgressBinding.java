/*
 * Wraps a progress panel whose only looked-up child is progressBar. bind throws, naming
 * progressBar, if it is absent, and otherwise uses the root itself as progressPanel. It is built
 * only from an existing view, as PaymentsMenuBlockBinding does for its progressPanelFrame.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class PaymentsMenuBlockProgressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressPanel;

  private PaymentsMenuBlockProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressPanel) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressPanel = progressPanel;
  }

  @NonNull
  public static PaymentsMenuBlockProgressBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root serves as progressPanel as well, so both fields hold the same ConstraintLayout; a
      // root of any other type throws ClassCastException.
      ConstraintLayout progressPanel = (ConstraintLayout) rootView;

      return new PaymentsMenuBlockProgressBinding((ConstraintLayout) rootView, progressBar,
          progressPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
