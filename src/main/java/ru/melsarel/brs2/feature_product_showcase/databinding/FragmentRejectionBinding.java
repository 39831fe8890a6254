/*
 * Binds the fragment_rejection layout to twelve public fields. They cover a radio group and its
 * list panel, a text input with its input layout, a confirm button, a scrolling data panel, two
 * Lottie animations plus a progress panel, a text view and a nested toolbar binding. The inflate
 * overloads end in bind, which looks up every view in a fixed order and stops at the first one
 * that is absent, reporting its resource name. Callers therefore get either a complete binding or
 * an exception.
 */
package ru.melsarel.brs2.feature_product_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_product_showcase.R;

public final class FragmentRejectionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A nested binding rather than a View, so code reaches the toolbar's children through this
   * field.
   */
  @NonNull
  public final LayoutToolbarBinding appToolbar;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout customReasonPanel;

  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final TextInputEditText etCustomReason;

  /**
   * This and animationView are both Lottie views but come from distinct ids, so the two are not
   * interchangeable.
   */
  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RelativeLayout progressPanel;

  @NonNull
  public final LinearLayout reasonsListPanel;

  @NonNull
  public final RadioGroup reasonsRadioGroup;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputLayout tilCustomReason;

  private FragmentRejectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LayoutToolbarBinding appToolbar,
      @NonNull Button buttonConfirm, @NonNull LinearLayout customReasonPanel,
      @NonNull NestedScrollView dataPanel, @NonNull TextInputEditText etCustomReason,
      @NonNull LottieAnimationView progress, @NonNull RelativeLayout progressPanel,
      @NonNull LinearLayout reasonsListPanel, @NonNull RadioGroup reasonsRadioGroup,
      @NonNull TextView text, @NonNull TextInputLayout tilCustomReason) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appToolbar = appToolbar;
    this.buttonConfirm = buttonConfirm;
    this.customReasonPanel = customReasonPanel;
    this.dataPanel = dataPanel;
    this.etCustomReason = etCustomReason;
    this.progress = progress;
    this.progressPanel = progressPanel;
    this.reasonsListPanel = reasonsListPanel;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.text = text;
    this.tilCustomReason = tilCustomReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is neither attached nor given layout params
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout root as the returned view,
    // while parent still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before its null check, so a break out of this labeled block leaves
    // id pointing at the first view that was not found, and the code after the block reports that
    // id.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      // Found as a plain View first, because the toolbar is bound separately below rather than
      // cast to one widget type.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Wrapping the found view in its own binding lets callers reach the toolbar's children
      // through appToolbar.
      LayoutToolbarBinding binding_appToolbar = LayoutToolbarBinding.bind(appToolbar);

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.customReasonPanel;
      LinearLayout customReasonPanel = ViewBindings.findChildViewById(rootView, id);
      if (customReasonPanel == null) {
        break missingId;
      }

      id = R.id.dataPanel;
      NestedScrollView dataPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.etCustomReason;
      TextInputEditText etCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (etCustomReason == null) {
        break missingId;
      }

      id = R.id.progress;
      // The order of lookups matches the constructor's parameters. Only the first missing view is
      // ever reported, even if several are absent.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_panel;
      RelativeLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }

      id = R.id.reasonsListPanel;
      LinearLayout reasonsListPanel = ViewBindings.findChildViewById(rootView, id);
      if (reasonsListPanel == null) {
        break missingId;
      }

      id = R.id.reasonsRadioGroup;
      RadioGroup reasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tilCustomReason;
      TextInputLayout tilCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomReason == null) {
        break missingId;
      }

      // The cast expects the root of fragment_rejection to be a ConstraintLayout; another root
      // type throws ClassCastException.
      return new FragmentRejectionBinding((ConstraintLayout) rootView, animationView,
          binding_appToolbar, buttonConfirm, customReasonPanel, dataPanel, etCustomReason, progress,
          progressPanel, reasonsListPanel, reasonsRadioGroup, text, tilCustomReason);
    }
    // Reached only through a break. getResourceName gives the package:id/name form, so a missing
    // tilCustomReason yields a message ending in id/tilCustomReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
