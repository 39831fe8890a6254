/*
 * Wraps the layout_toolbar_with_toggle_group layout, whose root is an AppBarLayout, in typed
 * fields for six required child views: a MaterialToolbar, a title TextView, a menu image view, a
 * MaterialButtonToggleGroup and two CustomMaterialButton views. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the six IDs in a fixed order and calls the
 * private constructor only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;

import ru.melsarel.brs2.feature_chat.R;
import ru.melsarel.brs2.uikit.custom_toggle_button.CustomMaterialButton;

public final class LayoutToolbarWithToggleGroupBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CustomMaterialButton btnMbChat;

  @NonNull
  public final CustomMaterialButton btnRstlsChat;

  /**
   * Typed as AppCompatImageView, so the view declared under menu_button must be that class or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so every instance comes from bind, after each view has passed its null check.
   */
  private LayoutToolbarWithToggleGroupBinding(@NonNull AppBarLayout rootView,
      @NonNull CustomMaterialButton btnMbChat, @NonNull CustomMaterialButton btnRstlsChat,
      @NonNull AppCompatImageView menuButton, @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnMbChat = btnMbChat;
    this.btnRstlsChat = btnRstlsChat;
    this.menuButton = menuButton;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWithToggleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build params
    // from; the caller adds getRoot to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithToggleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null, because
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.layout_toolbar_with_toggle_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithToggleGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end, with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.btn_mb_chat;
      // findChildViewById is generic, so the cast to CustomMaterialButton happens on assignment; a
      // view of another type under btn_mb_chat throws ClassCastException here instead of being
      // reported as missing.
      CustomMaterialButton btnMbChat = ViewBindings.findChildViewById(rootView, id);
      if (btnMbChat == null) {
        break missingId;
      }

      // Both toggle buttons are required, so a layout variant that omits btn_rstls_chat cannot be
      // bound by this class.
      id = R.id.btn_rstls_chat;
      CustomMaterialButton btnRstlsChat = ViewBindings.findChildViewById(rootView, id);
      if (btnRstlsChat == null) {
        break missingId;
      }

      id = R.id.menu_button;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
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

      // The root must be an AppBarLayout, or this cast throws ClassCastException after all six
      // child views were found.
      return new LayoutToolbarWithToggleGroupBinding((AppBarLayout) rootView, btnMbChat,
          btnRstlsChat, menuButton, toggleGroup, toolbar, toolbarTitle);
    }
    // For example, if the first five views are found but toolbar_title is absent, id still holds
    // R.id.toolbar_title here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
