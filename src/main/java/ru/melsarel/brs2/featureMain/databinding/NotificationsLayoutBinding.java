/*
 * Binds notifications_layout, whose root ConstraintLayout doubles as the banners field, plus a
 * ViewPager2 found below it. The inflate methods inflate the layout and hand its root to bind,
 * which throws with the missing id's resource name if the pager is absent.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.featureMain.R;

public final class NotificationsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout banners;

  @NonNull
  public final ViewPager2 viewPagerNotifications;

  private NotificationsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banners, @NonNull ViewPager2 viewPagerNotifications) {
    this.rootView = rootView;
    this.banners = banners;
    this.viewPagerNotifications = viewPagerNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from parent; it is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banners is the root itself, not a child, so it needs no lookup and can never be reported
      // missing; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout banners = (ConstraintLayout) rootView;

      id = R.id.view_pager_notifications;
      ViewPager2 viewPagerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNotifications == null) {
        break missingId;
      }

      return new NotificationsLayoutBinding((ConstraintLayout) rootView, banners,
          viewPagerNotifications);
    }
    // Only the pager lookup can break out of the block, so id here always equals
    // R.id.view_pager_notifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
