/*
 * Holds typed references to the views of the fragment_activities layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds five children by
 * id in a fixed order. Three of them are included layouts, so each found view is wrapped in a
 * core_resource binding class and stored as that binding rather than as a view. The first lookup
 * that returns null makes bind throw with that view's resource name.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.core_resource.databinding.LoadingLayoutBinding;
import ru.melsarel.brs2.feature_security_settings.R;

public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView cvContent;

  /**
   * Stored as a nested binding rather than a view; reach the included layout's root through that
   * binding's getRoot.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorDevicesSettings;

  @NonNull
  public final LoadingLayoutBinding loadingViewDevicesSettings;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDevicesSettings;

  private FragmentActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView cvContent, @NonNull ErrorPanelPadding16dpBinding errorDevicesSettings,
      @NonNull LoadingLayoutBinding loadingViewDevicesSettings, @NonNull RecyclerView rvItems,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDevicesSettings) {
    this.rootView = rootView;
    this.cvContent = cvContent;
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
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; parent
    // only supplies layout params, and the adding is done below. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so a break leaves id naming the first missing view,
    // and views after it are not looked up.
    missingId: {
      id = R.id.cv_content;
      NestedScrollView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.error_devices_settings;
      View errorDevicesSettings = ViewBindings.findChildViewById(rootView, id);
      if (errorDevicesSettings == null) {
        break missingId;
      }
      // The nested bind runs right after the include's root is found and before the next lookup,
      // so anything it throws comes before later ids are checked.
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

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentActivitiesBinding((LinearLayout) rootView, cvContent,
          binding_errorDevicesSettings, binding_loadingViewDevicesSettings, rvItems,
          binding_toolbarDevicesSettings);
    }
    // Reached only through a break; the id left by the failed step is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
