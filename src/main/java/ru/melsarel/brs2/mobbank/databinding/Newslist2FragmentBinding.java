/*
 * Turns the inflated news list fragment layout into one object holding typed references to its
 * views. inflate reads the layout detached, attaches it by hand only on request, and hands the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first missing
 * one, throwing NullPointerException with that id's resource name. The error and progress panels
 * are wrapped in their own binding classes, whose bind runs its own checks.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

/**
 * Typed views of the news list fragment (newslist2_fragment): the list under pull-to-refresh, the
 * error panel, the no-data message and the progress panel over them, in a FrameLayout root.
 */
public final class Newslist2FragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressPanelSolidInFrameBinding progressPanelFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private Newslist2FragmentBinding(@NonNull FrameLayout rootView, @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame, @NonNull TextView message, @NonNull ProgressPanelSolidInFrameBinding progressPanelFrame, @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootPanel, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorPanelFrame = errorPanelFrame;
    this.message = message;
    this.progressPanelFrame = progressPanelFrame;
    this.recyclerView = recyclerView;
    this.rootPanel = rootPanel;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Newslist2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newslist2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.newslist2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Newslist2FragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.errorPanelFrame;
      View errorPanelFrame_ = rootView.findViewById(id);
      if (errorPanelFrame_ == null) {
        break missingId;
      }
      // The included error panel gets its own binding; its bind can throw for a missing child of
      // that panel before message is looked up.
      ErrorPanelPadding16dpInFrameBinding errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame_);
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      id = R.id.progressPanelFrame;
      View progressPanelFrame_ = rootView.findViewById(id);
      if (progressPanelFrame_ == null) {
        break missingId;
      }
      ProgressPanelSolidInFrameBinding progressPanelFrame = ProgressPanelSolidInFrameBinding.bind(progressPanelFrame_);
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      // rootPanel is the root itself, cast rather than looked up, so no missing-id check applies;
      // a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootPanel = (FrameLayout) rootView;
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      return new Newslist2FragmentBinding((FrameLayout) rootView, errorPanelFrame, message, progressPanelFrame, recyclerView, rootPanel, swipeRefreshLayout);
    }
    // Reached only through a break: if swipeRefreshLayout is absent, id is R.id.swipeRefreshLayout
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
