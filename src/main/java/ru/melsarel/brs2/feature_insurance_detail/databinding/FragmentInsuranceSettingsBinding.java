/*
 * Binds the insurance settings screen, exposing its list of setting blocks and its toolbar as
 * typed fields. inflate builds R.layout.fragment_insurance_settings and passes the root to bind,
 * and bind can also be given a view inflated elsewhere. The lookups run in order, the list first
 * and the toolbar second. The first missing id stops the lookups with a NullPointerException
 * carrying its resource name.
 */
package ru.melsarel.brs2.feature_insurance_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_insurance_detail.R;

public final class FragmentInsuranceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettingsBlocks;

  /**
   * Nested binding for the included toolbar, wrapping the child found under
   * R.id.toolbar_insurance_settings.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarInsuranceSettings;

  private FragmentInsuranceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSettingsBlocks,
      @NonNull LayoutToolbarBinding toolbarInsuranceSettings) {
    this.rootView = rootView;
    this.rvSettingsBlocks = rvSettingsBlocks;
    this.toolbarInsuranceSettings = toolbarInsuranceSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the addView below is the only place the root is
    // attached, so it is added once.
    View root = inflater.inflate(R.layout.fragment_insurance_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSettingsBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_settings_blocks;
      RecyclerView rvSettingsBlocks = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsBlocks == null) {
        break missingId;
      }

      id = R.id.toolbar_insurance_settings;
      View toolbarInsuranceSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsuranceSettings == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own children and can throw on its own before
      // this binding is built.
      LayoutToolbarBinding binding_toolbarInsuranceSettings = LayoutToolbarBinding.bind(toolbarInsuranceSettings);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentInsuranceSettingsBinding((ConstraintLayout) rootView, rvSettingsBlocks,
          binding_toolbarInsuranceSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
