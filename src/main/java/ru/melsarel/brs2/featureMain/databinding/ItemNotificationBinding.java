/*
 * Gives typed access to the five child views of the item_notification layout, whose root is a
 * MaterialCardView. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up each required child by id in order and either builds the binding or throws with the resource
 * name of the first id it could not find.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.featureMain.R;

/**
 * Fields are filled once by bind and point into the card passed to it.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView notificationBackground;

  @NonNull
  public final AppCompatImageView notificationImage;

  @NonNull
  public final AppCompatTextView notificationText;

  @NonNull
  public final AppCompatTextView notificationTitle;

  /**
   * Private, so a binding exists only when all five lookups in bind have succeeded.
   */
  private ItemNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView notificationBackground,
      @NonNull AppCompatImageView notificationImage, @NonNull AppCompatTextView notificationText,
      @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.notificationBackground = notificationBackground;
    this.notificationImage = notificationImage;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; it is added to only when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order matters for error reporting: if both iv_close and notification_title are absent, only
    // iv_close is named, since the search stops at the first miss.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.notification_background;
      AppCompatImageView notificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackground == null) {
        break missingId;
      }

      id = R.id.notification_image;
      AppCompatImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_text;
      AppCompatTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView because it is cast here; getRoot later returns this
      // same object.
      return new ItemNotificationBinding((MaterialCardView) rootView, ivClose,
          notificationBackground, notificationImage, notificationText, notificationTitle);
    }
    // id holds the value set just before the failed search, so the message names the missing child
    // rather than the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
