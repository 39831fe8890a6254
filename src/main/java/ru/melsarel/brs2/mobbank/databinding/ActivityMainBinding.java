/*
 * Binds the main activity layout's views to typed fields. `inflate` loads the layout without
 * attaching it, adds it to the parent when asked, and then hands the root to `bind`. `bind` looks
 * up the bottom navigation bar, the host frame and the included progress layout by id, and wraps
 * the progress view in its own binding. It builds the instance only when all three are found;
 * otherwise it throws a NullPointerException naming the missing id's resource name.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.uiKit.databinding.ProgressFullsreenLayoutBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout hostGlobal;

  /**
   * Binding for the included progress layout, built from its root view in `bind` rather than held
   * as a plain View, so its inner views are reached through this object.
   */
  @NonNull
  public final ProgressFullsreenLayoutBinding layoutProgress;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout hostGlobal,
      @NonNull ProgressFullsreenLayoutBinding layoutProgress) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.hostGlobal = hostGlobal;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the new view detached, so the caller must put
    // `getRoot()` into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps the layout root as
    // the returned view. If attachToParent is true, parent must be non-null, or `addView` below
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break skips the return and falls to the error path below, with id still holding the
    // lookup that failed. For example, a layout lacking host_global leaves id set to
    // R.id.host_global, and that name goes into the message.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.host_global;
      FrameLayout hostGlobal = ViewBindings.findChildViewById(rootView, id);
      if (hostGlobal == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      ProgressFullsreenLayoutBinding binding_layoutProgress = ProgressFullsreenLayoutBinding.bind(layoutProgress);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, hostGlobal,
          binding_layoutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
