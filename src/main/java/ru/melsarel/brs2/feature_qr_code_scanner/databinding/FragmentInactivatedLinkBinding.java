/*
 * Binds the fragment_inactivated_link layout: a LinearLayout root holding a refresh button, an
 * image and an included toolbar. The toolbar is exposed as its own nested binding rather than as a
 * plain view. inflate always goes through bind. bind checks button_refresh, imageView and
 * inactivated_link_toolbar in that order and throws a NullPointerException naming the first ID not
 * found.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_qr_code_scanner.R;

public final class FragmentInactivatedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding inactivatedLinkToolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private FragmentInactivatedLinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRefresh, @NonNull AppCompatImageView imageView,
      @NonNull LayoutToolbar0ElevationWithNavBinding inactivatedLinkToolbar) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.imageView = imageView;
    this.inactivatedLinkToolbar = inactivatedLinkToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInactivatedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInactivatedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false; attaching to the
    // parent happens on the next lines if requested.
    View root = inflater.inflate(R.layout.fragment_inactivated_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInactivatedLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_refresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inactivated_link_toolbar;
      // Looked up as a plain View, because the toolbar's structure is resolved by its own binding
      // class, not by this one.
      View inactivatedLinkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inactivatedLinkToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is non-null; anything the nested bind throws leaves this
      // method unchanged.
      LayoutToolbar0ElevationWithNavBinding binding_inactivatedLinkToolbar = LayoutToolbar0ElevationWithNavBinding.bind(inactivatedLinkToolbar);

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentInactivatedLinkBinding((LinearLayout) rootView, buttonRefresh, imageView,
          binding_inactivatedLinkToolbar);
    }
    // Turns the failed int ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
