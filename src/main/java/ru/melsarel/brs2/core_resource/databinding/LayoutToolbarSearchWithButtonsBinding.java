/*
 * Inflates or attaches to the toolbar-with-search layout and resolves its children into final
 * fields, including a nested binding for the included search field. Both inflate overloads end in
 * bind. bind casts the root to AppBarLayout, checks children in a fixed order, and throws with the
 * resource name of the first one missing. rootView and appbar are the same object.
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
 * Binding for layout_toolbar_search_with_buttons (written from its users; not in the tree):
 * appbar is the root AppBarLayout holding the toolbar with its title and two image buttons, and
 * the included search field below it.
 */
public final class LayoutToolbarSearchWithButtonsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * A binding rather than a view: callers reach the search field's parts through it, and its own
   * root is the view found under search_et.
   */
  @NonNull
  public final LayoutTextInputSearchBinding searchEt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so every instance comes from bind with all children already found and the include
   * already bound.
   */
  private LayoutToolbarSearchWithButtonsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LayoutTextInputSearchBinding searchEt, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.searchEt = searchEt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_toolbar_search_with_buttons, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchWithButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root of another type fails with ClassCastException, not the
      // missing-view message.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.search_et;
      // Looked up as a plain View because only its own binding knows its concrete type.
      View searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }
      // Runs only after search_et was found, and before toolbar is checked. Any exception from the
      // nested bind propagates out of this method unchanged, and the toolbar lookups never run.
      LayoutTextInputSearchBinding binding_searchEt = LayoutTextInputSearchBinding.bind(searchEt);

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

      // Reached only when every lookup succeeded and the include bound without error.
      return new LayoutToolbarSearchWithButtonsBinding((AppBarLayout) rootView, appbar, imageLeft,
          imageRight, binding_searchEt, toolbar, toolbarTitle);
    }
    // id still holds the last lookup attempted. For example, if toolbar is missing, the message
    // names toolbar, and toolbar_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
