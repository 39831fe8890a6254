/*
 * Wraps a view whose root is itself the success panel, so both fields refer to the same
 * NestedScrollView.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import java.util.Objects;

public final class SuccessResultPadding16dpBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView successPanel;

  private SuccessResultPadding16dpBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView successPanel) {
    this.rootView = rootView;
    this.successPanel = successPanel;
  }

  @NonNull
  public static SuccessResultPadding16dpBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView, before the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // No lookup is done here, and a root of any other type throws ClassCastException.
    NestedScrollView successPanel = (NestedScrollView) rootView;

    return new SuccessResultPadding16dpBinding((NestedScrollView) rootView, successPanel);
  }
}
