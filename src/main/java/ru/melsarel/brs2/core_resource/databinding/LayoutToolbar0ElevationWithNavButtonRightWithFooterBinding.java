package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.melsarel.brs2.core_resource.R;

/**
 * Binding for layout_toolbar0_elevation_with_nav_button_right_with_footer (written from its users; not in the tree):
 * appbar is the root AppBarLayout; the toolbar, its title, the footer line under the title and the
 * button at its end are required.
 */
public final class LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarFooter;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton imageButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarFooter,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageButton = imageButton;
    this.toolbar = toolbar;
    this.toolbarFooter = toolbarFooter;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so the result is the AppBarLayout root that appbar aliases.
    View root = inflater.inflate(R.layout.layout_toolbar0_elevation_with_nav_button_right_with_footer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // appbar is cast from the root before any lookup and before id is set; a wrong root type
      // throws ClassCastException here, not the missing-view error.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // Children are checked as image_button, toolbar, toolbar_footer, toolbar_title; the first absent one is
      // reported.
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_footer;
      TextView toolbarFooter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFooter == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding((AppBarLayout) rootView, appbar,
          imageButton, toolbar, toolbarFooter, toolbarTitle);
    }
    // Reached only after a lookup assigned id and failed, so id always names a searched child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
