/*
 * Wraps a FrameLayout root as errorPanel without any id lookups, and is created only through bind,
 * as the search screen binding does for its error frame. A null root throws NullPointerException,
 * and a root of another type throws ClassCastException.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class ErrorPanelPadding16dpInFrameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorPanel;

  private ErrorPanelPadding16dpInFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorPanel) {
    this.rootView = rootView;
    this.errorPanel = errorPanel;
  }

  @NonNull
  public static ErrorPanelPadding16dpInFrameBinding bind(@NonNull View rootView) {
    // Needed because casting null would otherwise succeed and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout errorPanel = (FrameLayout) rootView;

    return new ErrorPanelPadding16dpInFrameBinding((FrameLayout) rootView, errorPanel);
  }
}
