/*
 * Holds references into the discount search screen's layout, whose root is a LinearLayout: an
 * included toolbar and error panel, two message TextViews, a RecyclerView and a FrameLayout.
 * inflate always inflates detached, optionally adds the root to the parent, and then calls bind.
 * bind resolves the ids in order and throws with the name of the first one it cannot find.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020SearchBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ApptoolbarBinding, whereas the promo detail screen binds the same id to
   * ApptoolbarInFrameBinding. The two screens' toolbar fields are therefore of different types.
   */
  @NonNull
  public final ApptoolbarBinding appToolbarFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final TextView searchMessage;

  private Discounts2020SearchBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarBinding appToolbarFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull TextView progressMessage, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootPanel, @NonNull TextView searchMessage) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.progressMessage = progressMessage;
    this.recyclerView = recyclerView;
    this.rootPanel = rootPanel;
    this.searchMessage = searchMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Discounts2020SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build layout params for the
    // root from the parent. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.discounts2020_search, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020SearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      ApptoolbarBinding binding_appToolbarFrame = ApptoolbarBinding.bind(appToolbarFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      // The error panel binding casts the found view to FrameLayout, so the view with id
      // errorPanelFrame must be a FrameLayout.
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.progress_message;
      TextView progressMessage = rootView.findViewById(id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootPanel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      // Checked last, after the RecyclerView and rootPanel, so if the message names searchMessage,
      // every other view was found.
      id = R.id.searchMessage;
      TextView searchMessage = rootView.findViewById(id);
      if (searchMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have succeeded.
      return new Discounts2020SearchBinding((LinearLayout) rootView, binding_appToolbarFrame,
          binding_errorPanelFrame, progressMessage, recyclerView, rootPanel, searchMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
