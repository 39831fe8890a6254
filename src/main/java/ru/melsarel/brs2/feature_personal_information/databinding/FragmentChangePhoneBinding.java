/*
 * Binds the views of the fragment_change_phone layout into a ConstraintLayout root plus fifteen
 * typed, non-null child references, one of which is a nested toolbar binding. inflate builds the
 * layout and passes its root to bind. bind checks every required ID in a fixed order and throws on
 * the first one it cannot find, so a returned binding never has a null field. The fields are final
 * and set only in the private constructor, so a binding keeps pointing at the views that were
 * present when bind ran.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChangePhone;

  @NonNull
  public final MaterialCardView cvAdditionalServices;

  /**
   * The iv and ll fields come in three pairs sharing the Front, Ks and Prm names; each of the six
   * views is looked up separately, and none of them is optional.
   */
  @NonNull
  public final ImageView ivFrontInfoEnabled;

  @NonNull
  public final ImageView ivKsInfoEnabled;

  @NonNull
  public final ImageView ivPrmInfoEnabled;

  @NonNull
  public final LinearLayoutCompat llFrontInfoEnabled;

  @NonNull
  public final LinearLayoutCompat llKsInfoEnabled;

  @NonNull
  public final LinearLayoutCompat llPrmInfoEnabled;

  /**
   * Both the edit text and its surrounding TextInputLayout are kept, since they are distinct views
   * with separate IDs, and each must exist for bind to succeed.
   */
  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final RelativeLayout relativeContainerChangePhone;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final SwitchMaterial switchButtonPhoneSmsChange;

  /**
   * Holds the nested toolbar's binding object rather than its root View.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarChangePhone;

  @NonNull
  public final TextView tvInfoText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChangePhone,
      @NonNull MaterialCardView cvAdditionalServices, @NonNull ImageView ivFrontInfoEnabled,
      @NonNull ImageView ivKsInfoEnabled, @NonNull ImageView ivPrmInfoEnabled,
      @NonNull LinearLayoutCompat llFrontInfoEnabled, @NonNull LinearLayoutCompat llKsInfoEnabled,
      @NonNull LinearLayoutCompat llPrmInfoEnabled, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneTextInputLayout,
      @NonNull RelativeLayout relativeContainerChangePhone, @NonNull NestedScrollView svContent,
      @NonNull SwitchMaterial switchButtonPhoneSmsChange,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarChangePhone,
      @NonNull TextView tvInfoText) {
    this.rootView = rootView;
    this.buttonChangePhone = buttonChangePhone;
    this.cvAdditionalServices = cvAdditionalServices;
    this.ivFrontInfoEnabled = ivFrontInfoEnabled;
    this.ivKsInfoEnabled = ivKsInfoEnabled;
    this.ivPrmInfoEnabled = ivPrmInfoEnabled;
    this.llFrontInfoEnabled = llFrontInfoEnabled;
    this.llKsInfoEnabled = llKsInfoEnabled;
    this.llPrmInfoEnabled = llPrmInfoEnabled;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.relativeContainerChangePhone = relativeContainerChangePhone;
    this.svContent = svContent;
    this.switchButtonPhoneSmsChange = switchButtonPhoneSmsChange;
    this.toolbarChangePhone = toolbarChangePhone;
    this.tvInfoText = tvInfoText;
  }

  /**
   * Overrides the ViewBinding method with a ConstraintLayout return type, matching the cast made
   * in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes no parent and no attaching, so layout attributes on the XML root are not
   * turned into LayoutParams from a container.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and attaches later with addView, so parent only
   * shapes layout parameters. attachToParent true requires a non-null parent, otherwise addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that failed. For
    // example, if switch_button_phone_sms_change is missing, the twelve earlier lookups have
    // succeeded, the toolbar and tv_info_text are never searched, and the exception names
    // switch_button_phone_sms_change.
    missingId: {
      id = R.id.button_change_phone;
      MaterialButton buttonChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePhone == null) {
        break missingId;
      }

      id = R.id.cv_additional_services;
      MaterialCardView cvAdditionalServices = ViewBindings.findChildViewById(rootView, id);
      if (cvAdditionalServices == null) {
        break missingId;
      }

      id = R.id.iv_front_info_enabled;
      ImageView ivFrontInfoEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontInfoEnabled == null) {
        break missingId;
      }

      id = R.id.iv_ks_info_enabled;
      ImageView ivKsInfoEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivKsInfoEnabled == null) {
        break missingId;
      }

      id = R.id.iv_prm_info_enabled;
      ImageView ivPrmInfoEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivPrmInfoEnabled == null) {
        break missingId;
      }

      id = R.id.ll_front_info_enabled;
      LinearLayoutCompat llFrontInfoEnabled = ViewBindings.findChildViewById(rootView, id);
      if (llFrontInfoEnabled == null) {
        break missingId;
      }

      id = R.id.ll_ks_info_enabled;
      LinearLayoutCompat llKsInfoEnabled = ViewBindings.findChildViewById(rootView, id);
      if (llKsInfoEnabled == null) {
        break missingId;
      }

      id = R.id.ll_prm_info_enabled;
      LinearLayoutCompat llPrmInfoEnabled = ViewBindings.findChildViewById(rootView, id);
      if (llPrmInfoEnabled == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.relative_container_change_phone;
      RelativeLayout relativeContainerChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainerChangePhone == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switch_button_phone_sms_change;
      SwitchMaterial switchButtonPhoneSmsChange = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonPhoneSmsChange == null) {
        break missingId;
      }

      id = R.id.toolbar_change_phone;
      // Found as a plain View and then passed to LayoutToolbar0ElevationWithNavBinding.bind, which
      // turns the toolbar's inner views into their own binding.
      View toolbarChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangePhone == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarChangePhone = LayoutToolbar0ElevationWithNavBinding.bind(toolbarChangePhone);

      id = R.id.tv_info_text;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-ID message.
      return new FragmentChangePhoneBinding((ConstraintLayout) rootView, buttonChangePhone,
          cvAdditionalServices, ivFrontInfoEnabled, ivKsInfoEnabled, ivPrmInfoEnabled,
          llFrontInfoEnabled, llKsInfoEnabled, llPrmInfoEnabled, phoneEditText,
          phoneTextInputLayout, relativeContainerChangePhone, svContent, switchButtonPhoneSmsChange,
          binding_toolbarChangePhone, tvInfoText);
    }
    // Only reached through a break; getResourceName turns the stored numeric ID into a readable
    // name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
