/*
 * Holds typed references to the views of one inflated layout whose root is a CoordinatorLayout, so
 * callers reach its toolbar frame, error panel frame, items container, sheet and root panel
 * without their own lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the two included frames in their own binding
 * classes, and builds the instance through the private constructor. Every field is final and is
 * set once, from bind.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts20202MapBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ApptoolbarInFrameBinding appToolbarFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final NestedScrollView promoPointSheet;

  @NonNull
  public final FrameLayout rootPanel;

  private Discounts20202MapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ApptoolbarInFrameBinding appToolbarFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull FrameLayout itemsContainer, @NonNull NestedScrollView promoPointSheet,
      @NonNull FrameLayout rootPanel) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.itemsContainer = itemsContainer;
    this.promoPointSheet = promoPointSheet;
    this.rootPanel = rootPanel;
  }

  /**
   * Returns the same root view that was passed to bind, so adding it to a parent shows every view
   * these fields point at.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static Discounts20202MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Discounts20202MapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the next step so that inflate returns the new root itself rather than
    // the parent, which is what bind needs. When attachToParent is true the parent must be
    // non-null, because it is used directly.
    View root = inflater.inflate(2131558644, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts20202MapBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
      // Each lookup searches the whole tree under rootView, and the checks run in field order.
      // When several views are absent, the error names only the first, so appToolbarFrame is
      // reported before errorPanelFrame and so on.
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, and its own children are looked up by
      // that class's bind, not here.
      ApptoolbarInFrameBinding binding_appToolbarFrame = ApptoolbarInFrameBinding.bind(appToolbarFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.itemsContainer;
      FrameLayout itemsContainer = (FrameLayout) rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.promoPointSheet;
      NestedScrollView promoPointSheet = (NestedScrollView) rootView.findViewById(id);
      if (promoPointSheet == null) {
        break missingId;
      }

      id = R.id.rootPanel;
      FrameLayout rootPanel = (FrameLayout) rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new Discounts20202MapBinding((CoordinatorLayout) rootView, binding_appToolbarFrame,
          binding_errorPanelFrame, itemsContainer, promoPointSheet, rootPanel);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    // For example, it names R.id.promoPointSheet when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
