/*
 * Binds notifications_of_day_item_layout, a LinearLayoutCompat root holding a date TextView and a
 * nested LinearLayoutCompat for that day's notifications. inflate builds the view and hands it to
 * bind. bind resolves both children by id or throws a NullPointerException if one is missing.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_main_screen_notifications.R;

public final class NotificationsOfDayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayoutCompat notificationsList;

  private NotificationsOfDayItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView date, @NonNull LinearLayoutCompat notificationsList) {
    this.rootView = rootView;
    this.date = date;
    this.notificationsList = notificationsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsOfDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsOfDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.notifications_of_day_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsOfDayItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      // The lookup searches the root's descendants only, so notificationsList is a separate
      // LinearLayoutCompat nested inside the root, never the root itself.
      LinearLayoutCompat notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new NotificationsOfDayItemLayoutBinding((LinearLayoutCompat) rootView, date,
          notificationsList);
    }
    // id holds the last id tried. For example, if date is present but notifications_list is not,
    // id is R.id.notifications_list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
