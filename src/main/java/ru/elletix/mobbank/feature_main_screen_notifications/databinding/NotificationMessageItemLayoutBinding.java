/*
 * Binds the notification_message_item_layout view tree, a ConstraintLayout root holding a message
 * TextView and a time TextView. inflate builds the layout and hands it to bind. bind finds both
 * children by id and throws a NullPointerException if either one is absent.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_main_screen_notifications.R;

public final class NotificationMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView timeMessage;

  private NotificationMessageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMessage, @NonNull TextView timeMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.timeMessage = timeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the item root, not the parent.
    // Attaching is done separately below, so bind always receives the item view itself.
    View root = inflater.inflate(R.layout.notification_message_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.time_message;
      TextView timeMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new NotificationMessageItemLayoutBinding((ConstraintLayout) rootView, textMessage,
          timeMessage);
    }
    // id still holds the last id tried, which is the one not found. For example, if text_message
    // exists but time_message does not, id is R.id.time_message here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
