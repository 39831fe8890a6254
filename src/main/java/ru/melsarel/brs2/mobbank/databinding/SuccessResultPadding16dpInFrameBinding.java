/*
 * Binds a layout whose FrameLayout root wraps a NestedScrollView with id success_panel. It exposes
 * that inner panel publicly and keeps the frame in the private field.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import ru.melsarel.brs2.mobbank.R;

public final class SuccessResultPadding16dpInFrameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView successPanel;

  private SuccessResultPadding16dpInFrameBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView successPanel) {
    this.rootView = rootView;
    this.successPanel = successPanel;
  }

  @NonNull
  public static SuccessResultPadding16dpInFrameBinding bind(@NonNull View rootView) {
    int id;
    // A missing success_panel breaks out to the error path, which throws a NullPointerException
    // naming that id. A root that is not a FrameLayout instead fails the cast below.
    missingId: {
      id = R.id.success_panel;
      NestedScrollView successPanel = rootView.findViewById(id);
      if (successPanel == null) {
        break missingId;
      }

      return new SuccessResultPadding16dpInFrameBinding((FrameLayout) rootView, successPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
