/*
 * Binds a layout whose root is a FrameLayout containing a scrollable data panel, an included error
 * panel and a LinearLayout for groups. bind checks three children by id and takes the fourth,
 * rootPanel, to be the root itself. As a result, rootPanel and getRoot return the same view. Only
 * the three-argument inflate exists.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020MainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final LinearLayout groupViewContainer;

  /**
   * Same object as rootView, because bind uses the root for both.
   */
  @NonNull
  public final FrameLayout rootPanel;

  private Discounts2020MainBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView dataPanel, @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull LinearLayout groupViewContainer, @NonNull FrameLayout rootPanel) {
    this.rootView = rootView;
    this.dataPanel = dataPanel;
    this.errorPanelFrame = errorPanelFrame;
    this.groupViewContainer = groupViewContainer;
    this.rootPanel = rootPanel;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches after inflating so that bind sees the new root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558649, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020MainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dataPanel;
      NestedScrollView dataPanel = (NestedScrollView) rootView.findViewById(id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      // The error panel's own children are resolved by ErrorPanelPadding16dpInFrameBinding.bind,
      // not by this method.
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.groupViewContainer;
      LinearLayout groupViewContainer = (LinearLayout) rootView.findViewById(id);
      if (groupViewContainer == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, so no id is set. A root that is not
      // a FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout rootPanel = (FrameLayout) rootView;

      // rootView is cast again for the first argument; both casts apply to the same object and
      // give the same FrameLayout.
      return new Discounts2020MainBinding((FrameLayout) rootView, dataPanel, binding_errorPanelFrame,
          groupViewContainer, rootPanel);
    }
    // With only groupViewContainer absent, the message names it after dataPanel and
    // errorPanelFrame were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
