/*
 * Binds the toolbar layout that has a menu button: the root AppBarLayout, the toolbar, its title
 * and an ImageView menu button. inflate inflates the layout, adds it to a parent only when
 * attachToParent is true, and passes the new root to bind. bind checks the children in the order
 * toolbar, toolbar_title, menu_button and builds the binding only if all three are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.melsarel.brs2.core_resource.R;

/**
 * Binding for layout_toolbar_with_menu (written from its users; not in the tree):
 * appbar is the root AppBarLayout; the toolbar, its title and the menu button at its end.
 */
public final class LayoutToolbarWithMenuBinding implements ViewBinding {
  /**
   * This is the same AppBarLayout as appbar; bind passes the root view for both fields.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView menuButton;

  private LayoutToolbarWithMenuBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView menuButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_toolbar_with_menu, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking from this labelled block skips the return, and the code below reports the id that
    // was last set.
    missingId: {
      // The cast throws a ClassCastException if the root is not an AppBarLayout.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.menu_button;
      // The menu button must be an ImageView, or the assignment from findChildViewById fails with
      // a ClassCastException.
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      return new LayoutToolbarWithMenuBinding((AppBarLayout) rootView, appbar,
          toolbar, toolbarTitle, menuButton);
    }
    // getResourceName expands the id into its package:id/entry form, for example ending in
    // id/menu_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast, so callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
