/*
 * Binds the security-settings screen: a list of setting blocks, an included error panel and an
 * included toolbar. inflate creates the layout and calls bind. bind finds the three children by ID
 * and wraps both includes in their own bindings. It returns an instance only if all three are
 * present; otherwise it throws with the resource name of the first one missing.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_security_settings.R;

public final class FragmentSecuritySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included error panel; its views are reached through this object.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding error;

  @NonNull
  public final RecyclerView rvBlocks;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarSecuritySettings;

  private FragmentSecuritySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorPanelPadding16dpBinding error, @NonNull RecyclerView rvBlocks,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarSecuritySettings) {
    this.rootView = rootView;
    this.error = error;
    this.rvBlocks = rvBlocks;
    this.toolbarSecuritySettings = toolbarSecuritySettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_security_settings, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The included panel is bound before the list is checked, so errors inside the panel surface
      // first.
      ErrorPanelPadding16dpBinding binding_error = ErrorPanelPadding16dpBinding.bind(error);

      id = R.id.rv_blocks;
      RecyclerView rvBlocks = ViewBindings.findChildViewById(rootView, id);
      if (rvBlocks == null) {
        break missingId;
      }

      id = R.id.toolbar_security_settings;
      View toolbarSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecuritySettings == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarSecuritySettings = LayoutToolbar0ElevationWithNavBinding.bind(toolbarSecuritySettings);

      // The cast expects a LinearLayoutCompat root; any other root type throws a
      // ClassCastException here.
      return new FragmentSecuritySettingsBinding((LinearLayoutCompat) rootView, binding_error,
          rvBlocks, binding_toolbarSecuritySettings);
    }
    // id holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
