/*
 * Binds six children of a ConstraintLayout-rooted layout, one of which is an included progress
 * panel. inflate builds the layout and calls bind, which looks up each id in alphabetical order
 * and stops at the first one absent. For the progress panel, bind wraps the found view in a nested
 * ProgressPanelBinding, so callers reach the panel's inner views through the progressLayout field.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.feature_sign.R;

public final class BiometricConnectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout biometricImageLayout;

  @NonNull
  public final Button connectBiometric;

  @NonNull
  public final AppCompatImageView logoSign;

  /**
   * This field is a nested binding rather than a View, so callers reach the panel's own views
   * through this object's fields.
   */
  @NonNull
  public final ProgressPanelBinding progressLayout;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final AppCompatTextView titleBiometric;

  private BiometricConnectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout biometricImageLayout, @NonNull Button connectBiometric,
      @NonNull AppCompatImageView logoSign, @NonNull ProgressPanelBinding progressLayout,
      @NonNull MaterialButton skip, @NonNull AppCompatTextView titleBiometric) {
    this.rootView = rootView;
    this.biometricImageLayout = biometricImageLayout;
    this.connectBiometric = connectBiometric;
    this.logoSign = logoSign;
    this.progressLayout = progressLayout;
    this.skip = skip;
    this.titleBiometric = titleBiometric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biometric_connect_layout, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricConnectLayoutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.biometric_image_layout;
      FrameLayout biometricImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (biometricImageLayout == null) {
        break missingId;
      }

      id = R.id.connect_biometric;
      Button connectBiometric = ViewBindings.findChildViewById(rootView, id);
      if (connectBiometric == null) {
        break missingId;
      }

      // AuthByPhoneWithPasswordBinding also looks up logo_sign. The id value is the same, but each
      // search is scoped by its own rootView, so each binding finds the copy in its own layout.
      id = R.id.logo_sign;
      AppCompatImageView logoSign = ViewBindings.findChildViewById(rootView, id);
      if (logoSign == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The panel is found as a plain View because its inner structure is handled by
      // ProgressPanelBinding.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Any checks that ProgressPanelBinding.bind makes run at this point, before skip and
      // title_biometric are looked up.
      ProgressPanelBinding binding_progressLayout = ProgressPanelBinding.bind(progressLayout);

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title_biometric;
      AppCompatTextView titleBiometric = ViewBindings.findChildViewById(rootView, id);
      if (titleBiometric == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BiometricConnectLayoutBinding((ConstraintLayout) rootView, biometricImageLayout,
          connectBiometric, logoSign, binding_progressLayout, skip, titleBiometric);
    }
    // id holds whichever lookup failed; for example, it names progressLayout if the panel is not
    // included in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
