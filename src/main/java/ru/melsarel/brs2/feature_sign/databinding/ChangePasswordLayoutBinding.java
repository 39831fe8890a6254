/*
 * Binds twelve views of a LinearLayout-rooted layout: two text inputs with their labels, an info
 * icon, a card, a continue button inside a RelativeLayout, an included progress panel and an
 * included toolbar. inflate builds the layout and passes its root to bind, which looks up the
 * twelve ids in alphabetical order and stops at the first one missing. The two included layouts
 * are found as plain Views and wrapped in their own binding classes. As a result, the object
 * exposes them as nested bindings rather than as views.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_sign.R;

public final class ChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatTextView passwordTextView;

  /**
   * This is a nested binding, so the panel's inner views are reached through this field's own
   * fields.
   */
  @NonNull
  public final ProgressPanelBinding progressLayout;

  @NonNull
  public final RelativeLayout relativeContainerContinue;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordTextInputLayout;

  @NonNull
  public final AppCompatTextView repeatPasswordTextView;

  /**
   * Its binding class comes from the core_resource module, so changes to that toolbar layout
   * change what this field exposes.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarSetPass;

  private ChangePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewContainer, @NonNull MaterialButton continueButton,
      @NonNull ImageView ivInfo, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull AppCompatTextView passwordTextView,
      @NonNull ProgressPanelBinding progressLayout, @NonNull RelativeLayout relativeContainerContinue,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordTextInputLayout,
      @NonNull AppCompatTextView repeatPasswordTextView,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarSetPass) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.continueButton = continueButton;
    this.ivInfo = ivInfo;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordTextView = passwordTextView;
    this.progressLayout = progressLayout;
    this.relativeContainerContinue = relativeContainerContinue;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordTextInputLayout = repeatPasswordTextInputLayout;
    this.repeatPasswordTextView = repeatPasswordTextView;
    this.toolbarSetPass = toolbarSetPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the root comes back from inflate. Attachment follows and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Lookups run in alphabetical order of id name, and id is overwritten only by the lookups
    // actually reached. So if iv_info and toolbar_set_pass were both absent, the error would name
    // iv_info.
    missingId: {
      id = R.id.card_view_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      // A view with this id that is not a TextInputEditText fails the assignment with
      // ClassCastException, not with the missing-view error.
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.password_text_view;
      AppCompatTextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Any checks in ProgressPanelBinding.bind run here, before the remaining five lookups.
      ProgressPanelBinding binding_progressLayout = ProgressPanelBinding.bind(progressLayout);

      id = R.id.relative_container_continue;
      RelativeLayout relativeContainerContinue = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainerContinue == null) {
        break missingId;
      }

      id = R.id.repeat_password_edit_text;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeat_password_text_input_layout;
      TextInputLayout repeatPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.repeat_password_text_view;
      AppCompatTextView repeatPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_set_pass;
      // The toolbar is found as a plain View because its inner views are bound by
      // LayoutToolbar0ElevationWithNavBinding.
      View toolbarSetPass = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetPass == null) {
        break missingId;
      }
      // toolbar_set_pass is last in the lookup order, so any checks this binding makes happen only
      // after every other id here has been found.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarSetPass = LayoutToolbar0ElevationWithNavBinding.bind(toolbarSetPass);

      // Reached only once all twelve lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ChangePasswordLayoutBinding((LinearLayout) rootView, cardViewContainer,
          continueButton, ivInfo, passwordEditText, passwordTextInputLayout, passwordTextView,
          binding_progressLayout, relativeContainerContinue, repeatPasswordEditText,
          repeatPasswordTextInputLayout, repeatPasswordTextView, binding_toolbarSetPass);
    }
    // getResourceName turns the stored id into a package:type/name string, so the message names
    // the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws here, so no binding with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
