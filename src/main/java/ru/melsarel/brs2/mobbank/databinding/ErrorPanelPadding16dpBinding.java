/*
 * Wraps a FrameLayout root as errorPanel without any id lookups. There is no inflate or getRoot,
 * so an instance comes only from bind, as the promo detail binding obtains one for its error
 * frame.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class ErrorPanelPadding16dpBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorPanel;

  private ErrorPanelPadding16dpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorPanel) {
    this.rootView = rootView;
    this.errorPanel = errorPanel;
  }

  @NonNull
  public static ErrorPanelPadding16dpBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would yield a binding with
    // null fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout errorPanel = (FrameLayout) rootView;

    return new ErrorPanelPadding16dpBinding((FrameLayout) rootView, errorPanel);
  }
}
