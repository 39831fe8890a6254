package ru.elletix.core_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.elletix.core_notifications.R;

public final class NotificationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private NotificationsLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true, a null parent causes a
    // NullPointerException.
    View root = inflater.inflate(R.layout.push_notifications_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsLayoutBinding bind(@NonNull View rootView) {
    // The layout has no child views to look up, so the only check is that the root view is not
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes push_notifications_layout has a LinearLayoutCompat root; any other root type
    // throws ClassCastException.
    return new NotificationsLayoutBinding((LinearLayoutCompat) rootView);
  }
}
