/*
 * Holds typed references to the views of the about-app layout: a LinearLayout root, an included
 * toolbar and the version text view. inflate builds the layout and delegates to bind. bind looks
 * each view up by ID under the given root and throws a NullPointerException naming the first ID it
 * cannot find. Beyond the views found at bind time, an instance keeps no state.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_settings.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included toolbar is exposed through its own binding rather than as a raw view.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appToolbarAboutApp;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding appToolbarAboutApp,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appToolbarAboutApp = appToolbarAboutApp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent serves only for layout parameters, and attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.app_toolbar_about_app;
      View appToolbarAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarAboutApp == null) {
        break missingId;
      }
      // Binds the toolbar's inner views through that layout's own binding, called on the found
      // view.
      LayoutToolbar0ElevationWithNavBinding binding_appToolbarAboutApp = LayoutToolbar0ElevationWithNavBinding.bind(appToolbarAboutApp);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentAboutAppBinding((LinearLayout) rootView, binding_appToolbarAboutApp,
          tvVersion);
    }
    // id still holds the lookup that failed, so if the version view is absent the message ends
    // with the resource name of R.id.tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
