/*
 * Inflates or attaches to the toolbar layout and resolves its six child views into final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind. bind casts
 * the root to AppBarLayout, looks up each child by id in a fixed order, and stops at the first one
 * that is absent, throwing with that id's resource name. The root serves as both rootView and
 * appbar, so getRoot() and appbar return the same object.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding for layout_toolbar_search_mock_with_buttons (written from its users; not in the tree):
 * the toolbar of layout_toolbar_search_with_buttons with a tappable search "button" (searchButton
 * holding the hint text searchButtonTextView) in place of the search field.
 */
public final class LayoutToolbarSearchMockWithButtonsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root for both this and appbar, so the two fields always
   * hold the same view.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final FrameLayout searchButton;

  @NonNull
  public final TextView searchButtonTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * found its view.
   */
  private LayoutToolbarSearchMockWithButtonsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull FrameLayout searchButton, @NonNull TextView searchButtonTextView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.searchButton = searchButton;
    this.searchButtonTextView = searchButtonTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchMockWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_* attributes get no parent to build params
    // from, so the caller must give the view params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchMockWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root rather than parent; a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_toolbar_search_mock_with_buttons, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchMockWithButtonsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException instead of the missing-view error.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        // Leaves the labelled block with id still set to image_left, and none of the later
        // children are searched.
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.search_button;
      FrameLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_button_text_view;
      TextView searchButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonTextView == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded.
      return new LayoutToolbarSearchMockWithButtonsBinding((AppBarLayout) rootView, appbar,
          imageLeft, imageRight, searchButton, searchButtonTextView, toolbar, toolbarTitle);
    }
    // Reached only by a break, so id is the first required child not found. For example, if
    // image_left is present but image_right is absent, the message ends with image_right's
    // resource name and search_button onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
