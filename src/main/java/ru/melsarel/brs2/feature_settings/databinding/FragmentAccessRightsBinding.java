/*
 * Holds typed references to the access-rights screen's views. These are a LinearLayout root, an
 * included toolbar, four permission rows (camera, contacts, location, notifications) that share
 * one item binding type, a content LinearLayout, a NestedScrollView and a description text.
 * inflate builds the layout and hands it to bind. bind resolves the eight views by ID in a fixed
 * order and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_settings.R;

public final class FragmentAccessRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding accessRightsToolbar;

  /**
   * All four row fields use the same binding type, so each row exposes the same child views; they
   * differ only in which include they were bound from.
   */
  @NonNull
  public final LayoutSettingsInfoDescriptionIconStatusItemBinding layoutCamera;

  @NonNull
  public final LayoutSettingsInfoDescriptionIconStatusItemBinding layoutContacts;

  @NonNull
  public final LayoutSettingsInfoDescriptionIconStatusItemBinding layoutLocation;

  @NonNull
  public final LayoutSettingsInfoDescriptionIconStatusItemBinding layoutNotifications;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  private FragmentAccessRightsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding accessRightsToolbar,
      @NonNull LayoutSettingsInfoDescriptionIconStatusItemBinding layoutCamera,
      @NonNull LayoutSettingsInfoDescriptionIconStatusItemBinding layoutContacts,
      @NonNull LayoutSettingsInfoDescriptionIconStatusItemBinding layoutLocation,
      @NonNull LayoutSettingsInfoDescriptionIconStatusItemBinding layoutNotifications,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView svContent,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.accessRightsToolbar = accessRightsToolbar;
    this.layoutCamera = layoutCamera;
    this.layoutContacts = layoutContacts;
    this.layoutLocation = layoutLocation;
    this.layoutNotifications = layoutNotifications;
    this.llContent = llContent;
    this.svContent = svContent;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent serves only for layout parameters, and attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_access_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required view fails here rather
    // than later in the fragment.
    return bind(root);
  }

  @NonNull
  public static FragmentAccessRightsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.access_rights_toolbar;
      View accessRightsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accessRightsToolbar == null) {
        break missingId;
      }
      // Binds the toolbar's inner views through that layout's own binding, called on the found
      // view.
      LayoutToolbar0ElevationWithNavBinding binding_accessRightsToolbar = LayoutToolbar0ElevationWithNavBinding.bind(accessRightsToolbar);

      // Rows are checked in the order camera, contacts, location, notifications, and only the
      // first missing ID is reported; for example, with the camera row present and the contacts
      // row absent, id equals R.id.layout_contacts when the block is left.
      id = R.id.layout_camera;
      View layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }
      // Binds the row's inner views by calling the item binding's own bind on the found row view,
      // so a row that lacks its expected children fails at this step.
      LayoutSettingsInfoDescriptionIconStatusItemBinding binding_layoutCamera = LayoutSettingsInfoDescriptionIconStatusItemBinding.bind(layoutCamera);

      id = R.id.layout_contacts;
      View layoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }
      LayoutSettingsInfoDescriptionIconStatusItemBinding binding_layoutContacts = LayoutSettingsInfoDescriptionIconStatusItemBinding.bind(layoutContacts);

      id = R.id.layout_location;
      View layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }
      LayoutSettingsInfoDescriptionIconStatusItemBinding binding_layoutLocation = LayoutSettingsInfoDescriptionIconStatusItemBinding.bind(layoutLocation);

      id = R.id.layout_notifications;
      View layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }
      LayoutSettingsInfoDescriptionIconStatusItemBinding binding_layoutNotifications = LayoutSettingsInfoDescriptionIconStatusItemBinding.bind(layoutNotifications);

      // The plain views below are used as found, with no further binding.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentAccessRightsBinding((LinearLayout) rootView,
          binding_accessRightsToolbar, binding_layoutCamera, binding_layoutContacts,
          binding_layoutLocation, binding_layoutNotifications, llContent, svContent,
          tvDescription);
    }
    // id still holds the lookup that failed, so the message carries that resource's full name, not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
