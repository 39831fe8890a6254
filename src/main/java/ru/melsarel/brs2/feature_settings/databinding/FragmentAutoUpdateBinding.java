/*
 * Holds typed references to the auto-update screen's views: a LinearLayout root, an included
 * toolbar, a switch row, an info row and a NestedScrollView. inflate builds the layout and hands
 * it to bind. bind looks up each view by ID in a fixed order and wraps the included parts in their
 * own bindings. It returns an instance only when all four are found and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_settings.R;

public final class FragmentAutoUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding autoUpdateToolbar;

  /**
   * The two rows use different binding types, one for a row with a switch and one for a row with
   * info, so each exposes its own set of child views.
   */
  @NonNull
  public final LayoutItemWithSwitchBinding layoutUpdateAvailable;

  @NonNull
  public final LayoutItemWithInfoBinding layoutUpdateMethod;

  @NonNull
  public final NestedScrollView svContent;

  private FragmentAutoUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding autoUpdateToolbar,
      @NonNull LayoutItemWithSwitchBinding layoutUpdateAvailable,
      @NonNull LayoutItemWithInfoBinding layoutUpdateMethod, @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.autoUpdateToolbar = autoUpdateToolbar;
    this.layoutUpdateAvailable = layoutUpdateAvailable;
    this.layoutUpdateMethod = layoutUpdateMethod;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent serves only for layout parameters, and attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auto_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.auto_update_toolbar;
      View autoUpdateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateToolbar == null) {
        break missingId;
      }
      // Binds the toolbar's inner views through that layout's own binding, called on the found
      // view.
      LayoutToolbar0ElevationWithNavBinding binding_autoUpdateToolbar = LayoutToolbar0ElevationWithNavBinding.bind(autoUpdateToolbar);

      // Lookup order decides which ID is reported; if both rows were absent, the error would name
      // R.id.layout_update_available because it is checked first.
      id = R.id.layout_update_available;
      View layoutUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateAvailable == null) {
        break missingId;
      }
      // The found row view is bound through the switch-row binding, so its inner views are
      // resolved at this point.
      LayoutItemWithSwitchBinding binding_layoutUpdateAvailable = LayoutItemWithSwitchBinding.bind(layoutUpdateAvailable);

      id = R.id.layout_update_method;
      View layoutUpdateMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateMethod == null) {
        break missingId;
      }
      // The method row goes through the info-row binding instead.
      LayoutItemWithInfoBinding binding_layoutUpdateMethod = LayoutItemWithInfoBinding.bind(layoutUpdateMethod);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentAutoUpdateBinding((LinearLayout) rootView, binding_autoUpdateToolbar,
          binding_layoutUpdateAvailable, binding_layoutUpdateMethod, svContent);
    }
    // id still holds the lookup that failed, so the message carries that resource's full name, not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
