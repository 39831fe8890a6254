/*
 * Gives typed, final references to the views of the contact list layout so callers need no
 * findViewById calls of their own. Either inflate overload builds R.layout.activity_contact_list
 * and passes the new root to bind. bind looks up six children by ID and wraps the three included
 * panels in their own binding objects as it goes. It creates an instance only when every lookup
 * succeeds; at the first absent view it throws a NullPointerException that names the resource.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melsarel.brs2.mobbank.R;

public final class ActivityContactListBinding {
  /**
   * The layout root, returned by getRoot; bind casts the inflated root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ApptoolbarBinding made from the included view, not the raw View, so callers reach
   * the toolbar's children through it.
   */
  @NonNull
  public final ApptoolbarBinding appToolbarFrame;

  @NonNull
  public final MessagePanelPadding16dpBinding messagePanelFrame;

  @NonNull
  public final ProgressPanelBinding progressPanelFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so the only way to get an instance is through bind, which supplies only views it has
   * found.
   */
  private ActivityContactListBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarBinding appToolbarFrame,
      @NonNull MessagePanelPadding16dpBinding messagePanelFrame,
      @NonNull ProgressPanelBinding progressPanelFrame, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootFrame, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.messagePanelFrame = messagePanelFrame;
    this.progressPanelFrame = progressPanelFrame;
    this.recyclerView = recyclerView;
    this.rootFrame = rootFrame;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root rather than the
    // parent. Passing parent still lets it build matching layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    // Each step sets id before it searches. For example, if appToolbarFrame is found but
    // messagePanelFrame is not, the break leaves id equal to R.id.messagePanelFrame, and that name
    // goes into the exception.
    missingId: {
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      // The included view is bound at once, so any exception from ApptoolbarBinding.bind comes out
      // of this method before the later IDs are checked.
      ApptoolbarBinding binding_appToolbarFrame = ApptoolbarBinding.bind(appToolbarFrame);

      id = R.id.messagePanelFrame;
      View messagePanelFrame = rootView.findViewById(id);
      if (messagePanelFrame == null) {
        break missingId;
      }
      MessagePanelPadding16dpBinding binding_messagePanelFrame = MessagePanelPadding16dpBinding.bind(messagePanelFrame);

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelBinding binding_progressPanelFrame = ProgressPanelBinding.bind(progressPanelFrame);

      id = R.id.recyclerView;
      // findViewById is generic, so its result is cast to RecyclerView; a view with this ID of
      // another class throws ClassCastException instead of breaking.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootFrame;
      FrameLayout rootFrame = rootView.findViewById(id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null views.
      return new ActivityContactListBinding((LinearLayout) rootView, binding_appToolbarFrame,
          binding_messagePanelFrame, binding_progressPanelFrame, recyclerView, rootFrame,
          swipeRefresh);
    }
    // Runs only after a break, because the block's one normal exit is the return. getResourceName
    // turns the numeric ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
