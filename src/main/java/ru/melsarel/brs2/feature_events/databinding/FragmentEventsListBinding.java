/*
 * Binds the events-list layout. inflate creates R.layout.fragment_events_list and passes the root
 * to bind. bind finds six required children by ID, wraps the toolbar and error-panel includes in
 * their own bindings, then builds the binding. Any missing child ends in a NullPointerException
 * that names its resource. Unlike the details binding, the root is also exposed a second time as
 * rootLayout.
 */
package ru.melsarel.brs2.feature_events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchWithButtonsBinding;
import ru.melsarel.brs2.feature_events.R;

public final class FragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarSearchWithButtonsBinding appToolbar;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Refers to the same object as rootView, so rootLayout and getRoot() return the identical
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvEventsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoEvents;

  private FragmentEventsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarSearchWithButtonsBinding appToolbar,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull LottieAnimationView progress,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvEventsList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoEvents) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.rvEventsList = rvEventsList;
    this.swipeRefresh = swipeRefresh;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // view is added by hand only when asked, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves its ID in id and jumps past the return to the error path. Because
    // lookups run in field order, if both rv_events_list and tv_no_events are missing,
    // rv_events_list is the one named.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutToolbarSearchWithButtonsBinding binding_appToolbar = LayoutToolbarSearchWithButtonsBinding.bind(appToolbar);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.progress;
      // The Lottie view is found like any other child; a view of another class under this ID would
      // fail at this assignment with a ClassCastException.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is needed here because this is the layout's own root. It is cast rather than
      // searched for, so it can never be the missing ID.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_events_list;
      RecyclerView rvEventsList = ViewBindings.findChildViewById(rootView, id);
      if (rvEventsList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_events;
      TextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      return new FragmentEventsListBinding((ConstraintLayout) rootView, binding_appToolbar,
          binding_errorLayout, progress, rootLayout, rvEventsList, swipeRefresh, tvNoEvents);
    }
    // Resolves the numeric ID to its resource name for the message; for example, a missing
    // swipe_refresh is reported by a string ending in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
