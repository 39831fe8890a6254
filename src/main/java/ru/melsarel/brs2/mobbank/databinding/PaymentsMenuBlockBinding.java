/*
 * Gives typed access to the views of the payments_menu_block layout, so callers do not have to
 * search for them by id. inflate builds the view tree from that layout and passes it to bind. bind
 * looks up each required view by id once, wraps the three panel frames in their own nested
 * bindings, and stores everything in final fields. If any required view is missing, bind throws
 * rather than returning a partial object, so every field of a returned instance is set. getRoot
 * hands back the same ConstraintLayout that bind received.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.melsarel.brs2.mobbank.R;

public final class PaymentsMenuBlockBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  /**
   * A nested binding built from the messagePanelFrame view, so that frame's children are reached
   * through this object rather than through this class.
   */
  @NonNull
  public final PaymentsMenuBlockMessageBinding messagePanelFrame;

  @NonNull
  public final PaymentsMenuBlockMessageWithButtonBinding messageWithButtonPanelFrame;

  @NonNull
  public final PaymentsMenuBlockProgressBinding progressPanelFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reloadButton;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final TextView showAllButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warningButton;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private PaymentsMenuBlockBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull PaymentsMenuBlockMessageBinding messagePanelFrame,
      @NonNull PaymentsMenuBlockMessageWithButtonBinding messageWithButtonPanelFrame,
      @NonNull PaymentsMenuBlockProgressBinding progressPanelFrame,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reloadButton,
      @NonNull FrameLayout rootPanel, @NonNull TextView showAllButton, @NonNull TextView title,
      @NonNull ImageView warningButton) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.messagePanelFrame = messagePanelFrame;
    this.messageWithButtonPanelFrame = messageWithButtonPanelFrame;
    this.progressPanelFrame = progressPanelFrame;
    this.recyclerView = recyclerView;
    this.reloadButton = reloadButton;
    this.rootPanel = rootPanel;
    this.showAllButton = showAllButton;
    this.title = title;
    this.warningButton = warningButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsMenuBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters to the root
    // without attaching it; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.payments_menu_block, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsMenuBlockBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the view
    // that was not found. Because the checks run in this order, if barrier2 and title are both
    // absent, barrier2 is the one reported.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.messagePanelFrame;
      View messagePanelFrame = rootView.findViewById(id);
      if (messagePanelFrame == null) {
        break missingId;
      }
      // If a child inside this frame is missing, the nested bind throws with that child's id, not
      // with messagePanelFrame's id.
      PaymentsMenuBlockMessageBinding binding_messagePanelFrame = PaymentsMenuBlockMessageBinding.bind(messagePanelFrame);

      id = R.id.messageWithButtonPanelFrame;
      View messageWithButtonPanelFrame = rootView.findViewById(id);
      if (messageWithButtonPanelFrame == null) {
        break missingId;
      }
      PaymentsMenuBlockMessageWithButtonBinding binding_messageWithButtonPanelFrame = PaymentsMenuBlockMessageWithButtonBinding.bind(messageWithButtonPanelFrame);

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      PaymentsMenuBlockProgressBinding binding_progressPanelFrame = PaymentsMenuBlockProgressBinding.bind(progressPanelFrame);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      ImageView reloadButton = rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.rootPanel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.showAllButton;
      TextView showAllButton = rootView.findViewById(id);
      if (showAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningButton;
      ImageView warningButton = rootView.findViewById(id);
      if (warningButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when every child was found.
      return new PaymentsMenuBlockBinding((ConstraintLayout) rootView, barrier2,
          binding_messagePanelFrame, binding_messageWithButtonPanelFrame,
          binding_progressPanelFrame, recyclerView, reloadButton, rootPanel, showAllButton, title,
          warningButton);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message; for example, a missing title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
