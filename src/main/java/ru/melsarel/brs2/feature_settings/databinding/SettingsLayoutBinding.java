/*
 * Gives typed access to the settings screen: a CoordinatorLayout root, a RecyclerView and a
 * toolbar that is an included layout with its own binding. bind resolves the toolbar view, wraps
 * it with LayoutToolbar0ElevationWithNavBinding.bind and then finds the recycler. The first
 * missing id is reported by name in a NullPointerException.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_settings.R;

/** View binding for settings_layout.xml, written to match the views the code reads. */
public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's children through its
   * fields.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appToolbarSettings;

  @NonNull
  public final RecyclerView recyclerSettingsList;

  private SettingsLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutToolbar0ElevationWithNavBinding appToolbarSettings, @NonNull RecyclerView recyclerSettingsList) {
    this.rootView = rootView;
    this.appToolbarSettings = appToolbarSettings;
    this.recyclerSettingsList = recyclerSettingsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_toolbar_settings;
      // Looked up as a plain View, because its typed access comes from the nested binding built
      // below.
      View v_appToolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (v_appToolbarSettings == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup, so the recycler is searched only after it
      // returns.
      LayoutToolbar0ElevationWithNavBinding appToolbarSettings = LayoutToolbar0ElevationWithNavBinding.bind(v_appToolbarSettings);

      id = R.id.recycler_settings_list;
      RecyclerView recyclerSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettingsList == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other type throws ClassCastException after both
      // lookups.
      return new SettingsLayoutBinding((CoordinatorLayout) rootView, appToolbarSettings, recyclerSettingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
