/*
 * Wraps an inflated layout_toolbar_search tree as typed fields: the app-bar root (exposed both as
 * appbar and through getRoot), the toolbar, its title and action text views, and a nested binding
 * for the included search field. inflate inflates without attaching, optionally adds the root to
 * the parent, then calls bind. bind resolves the four ids in a fixed order and stops at the first
 * one that is absent.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.melsarel.brs2.core_resource.R;

/**
 * Binding for layout_toolbar_search (written from its users; not in the tree): appbar is the root
 * AppBarLayout holding the toolbar with its title and a text action, and the included search
 * field below it.
 */
public final class LayoutToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutTextInputSearchBinding searchEt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarAction;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarSearchBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutTextInputSearchBinding searchEt,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarAction,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.searchEt = searchEt;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater apply the parent's layout
    // parameters, but it keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.layout_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not an AppBarLayout fails with ClassCastException
      // before any id is checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.search_et;
      // The include is fetched as a plain View because its type is unknown here; only its own
      // binding knows its contents.
      View searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }
      // The nested bind runs before toolbar, toolbar_action and toolbar_title are checked. Any
      // error it raises therefore comes ahead of a missing-view error for those three.
      LayoutTextInputSearchBinding binding_searchEt = LayoutTextInputSearchBinding.bind(searchEt);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      TextView toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and appbar are the same object cast twice, so getRoot() and appbar always return
      // the same view.
      return new LayoutToolbarSearchBinding((AppBarLayout) rootView, appbar, binding_searchEt,
          toolbar, toolbarAction, toolbarTitle);
    }
    // getResourceName turns the failed numeric id into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
