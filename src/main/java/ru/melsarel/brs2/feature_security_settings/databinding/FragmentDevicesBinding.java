/*
 * Binds the devices-settings layout: a list, an error panel, a loading layout and a toolbar. The
 * inflate overloads build the layout and delegate to bind. bind looks up each child by ID, wraps
 * the three included layouts in their own bindings, and returns an instance only when all four are
 * found. Otherwise it throws, naming the first ID it could not find. The RecyclerView is the only
 * field held as a raw view.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.core_resource.databinding.LoadingLayoutBinding;
import ru.melsarel.brs2.feature_security_settings.R;

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included error panel, not the panel view itself.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorDevicesSettings;

  /**
   * Nested binding for the included loading layout; its children are reached through it.
   */
  @NonNull
  public final LoadingLayoutBinding loadingViewDevicesSettings;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDevicesSettings;

  private FragmentDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorPanelPadding16dpBinding errorDevicesSettings,
      @NonNull LoadingLayoutBinding loadingViewDevicesSettings, @NonNull RecyclerView rvItems,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDevicesSettings) {
    this.rootView = rootView;
    this.errorDevicesSettings = errorDevicesSettings;
    this.loadingViewDevicesSettings = loadingViewDevicesSettings;
    this.rvItems = rvItems;
    this.toolbarDevicesSettings = toolbarDevicesSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params match the parent while
    // attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.error_devices_settings;
      View errorDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (errorDevicesSettings == null) {
        break missingId;
      }
      // Because the error include is bound first, a fault inside that layout surfaces from its own
      // bind before the list or the toolbar is checked.
      ErrorPanelPadding16dpBinding binding_errorDevicesSettings = ErrorPanelPadding16dpBinding.bind(errorDevicesSettings);

      id = R.id.loading_view_devices_settings;
      View loadingViewDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewDevicesSettings == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingViewDevicesSettings = LoadingLayoutBinding.bind(loadingViewDevicesSettings);

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar_devices_settings;
      View toolbarDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDevicesSettings == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarDevicesSettings = LayoutToolbar0ElevationWithNavBinding.bind(toolbarDevicesSettings);

      return new FragmentDevicesBinding((LinearLayout) rootView, binding_errorDevicesSettings,
          binding_loadingViewDevicesSettings, rvItems, binding_toolbarDevicesSettings);
    }
    // Only reached by a break, so id names the lookup that returned null; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
