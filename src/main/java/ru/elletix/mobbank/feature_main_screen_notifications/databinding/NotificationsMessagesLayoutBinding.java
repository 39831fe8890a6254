/*
 * Binds notifications_messages_layout, a ConstraintLayout root holding a RecyclerView of per-day
 * notifications, a SwipeRefreshLayout, and an included toolbar. The toolbar gets its own
 * LayoutToolbarGray0ElevationBinding. inflate builds the tree and hands it to bind. bind resolves
 * the three children in a fixed order and stops at the first one that is missing.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_main_screen_notifications.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;

public final class NotificationsMessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dayNotificationsList;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding notificationsToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NotificationsMessagesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dayNotificationsList,
      @NonNull LayoutToolbarGray0ElevationBinding notificationsToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dayNotificationsList = dayNotificationsList;
    this.notificationsToolbar = notificationsToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.notifications_messages_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsMessagesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.day_notifications_list;
      RecyclerView dayNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (dayNotificationsList == null) {
        break missingId;
      }

      id = R.id.notifications_toolbar;
      // Typed as a plain View because the included toolbar is wrapped in its own binding class
      // rather than used as a widget.
      View notificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding runs before swipe_refresh_layout is checked, so a broken toolbar
      // include can throw inside that bind call first. In that case the error comes from the
      // toolbar binding, not from a missing swipe layout.
      LayoutToolbarGray0ElevationBinding binding_notificationsToolbar = LayoutToolbarGray0ElevationBinding.bind(notificationsToolbar);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new NotificationsMessagesLayoutBinding((ConstraintLayout) rootView,
          dayNotificationsList, binding_notificationsToolbar, swipeRefreshLayout);
    }
    // id holds the last id looked up. For example, with the list and toolbar present but no swipe
    // layout, id is R.id.swipe_refresh_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
