/*
 * Wraps the inflated insured-sport form (a LinearLayoutCompat root) in an object that holds typed
 * references to its views, so callers reach each widget through a field instead of searching by
 * id. The two inflate methods inflate R.layout.fragment_insured_sport and pass the root to bind,
 * which resolves every required id once, in a fixed order. Four ids name included layouts, and
 * bind wraps each of those in its own binding object. The object can only be built once every
 * lookup has succeeded; a missing id ends bind with a NullPointerException that names that id.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_insurance.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;

public final class FragmentInsuredSportBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayoutCompat. getRoot returns it, and every other field
   * refers to a view beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout insuranceSportEmail;

  @NonNull
  public final TextView insuranceSportEmailAlert;

  @NonNull
  public final TextInputEditText insuranceSportEmailEt;

  @NonNull
  public final TextView insuranceSportEmailTitle;

  @NonNull
  public final TextView insuranceSportKeyInfoLink;

  @NonNull
  public final SwitchMaterial insuranceSportKeyInfoSwitch;

  @NonNull
  public final TextView insuredSportAddInsuredButton;

  @NonNull
  public final MaterialButton insuredSportButtonAction;

  @NonNull
  public final RelativeLayout insuredSportButtonContainer;

  @NonNull
  public final LinearLayout insuredSportContainer;

  @NonNull
  public final LinearLayoutCompat insuredSportContent;

  /**
   * Holds a binding object rather than a view: its root is the view found under
   * insured_sport__error, and its own fields reach that panel's children.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding insuredSportError;

  @NonNull
  public final TextView insuredSportInfoLink;

  /**
   * Also a nested binding, built from the view with id insured_sport__price; insuredSportSource
   * and insuredSportToolbar are nested bindings in the same way.
   */
  @NonNull
  public final LayoutSelectionButtonShimmerBinding insuredSportPrice;

  @NonNull
  public final NestedScrollView insuredSportScrollView;

  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding insuredSportSource;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding insuredSportToolbar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * sixteen lookups have returned non-null views.
   */
  private FragmentInsuredSportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout insuranceSportEmail, @NonNull TextView insuranceSportEmailAlert,
      @NonNull TextInputEditText insuranceSportEmailEt, @NonNull TextView insuranceSportEmailTitle,
      @NonNull TextView insuranceSportKeyInfoLink, @NonNull SwitchMaterial insuranceSportKeyInfoSwitch,
      @NonNull TextView insuredSportAddInsuredButton, @NonNull MaterialButton insuredSportButtonAction,
      @NonNull RelativeLayout insuredSportButtonContainer, @NonNull LinearLayout insuredSportContainer,
      @NonNull LinearLayoutCompat insuredSportContent,
      @NonNull ErrorPanelPadding16dpBinding insuredSportError, @NonNull TextView insuredSportInfoLink,
      @NonNull LayoutSelectionButtonShimmerBinding insuredSportPrice,
      @NonNull NestedScrollView insuredSportScrollView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding insuredSportSource,
      @NonNull LayoutToolbarGray0ElevationBinding insuredSportToolbar) {
    this.rootView = rootView;
    this.insuranceSportEmail = insuranceSportEmail;
    this.insuranceSportEmailAlert = insuranceSportEmailAlert;
    this.insuranceSportEmailEt = insuranceSportEmailEt;
    this.insuranceSportEmailTitle = insuranceSportEmailTitle;
    this.insuranceSportKeyInfoLink = insuranceSportKeyInfoLink;
    this.insuranceSportKeyInfoSwitch = insuranceSportKeyInfoSwitch;
    this.insuredSportAddInsuredButton = insuredSportAddInsuredButton;
    this.insuredSportButtonAction = insuredSportButtonAction;
    this.insuredSportButtonContainer = insuredSportButtonContainer;
    this.insuredSportContainer = insuredSportContainer;
    this.insuredSportContent = insuredSportContent;
    this.insuredSportError = insuredSportError;
    this.insuredSportInfoLink = insuredSportInfoLink;
    this.insuredSportPrice = insuredSportPrice;
    this.insuredSportScrollView = insuredSportScrollView;
    this.insuredSportSource = insuredSportSource;
    this.insuredSportToolbar = insuredSportToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuredSportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve them against, so
    // the caller must supply LayoutParams when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuredSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply LayoutParams for the root while keeping it
    // detached, so inflate returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_insured_sport, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuredSportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this fixed order, and each one sets id first, so after a break id holds
      // the first id that was not found.
      id = R.id.insurance_sport__email;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id.
      TextInputLayout insuranceSportEmail = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportEmail == null) {
        break missingId;
      }

      id = R.id.insurance_sport__email_alert;
      TextView insuranceSportEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportEmailAlert == null) {
        break missingId;
      }

      id = R.id.insurance_sport__email_et;
      TextInputEditText insuranceSportEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportEmailEt == null) {
        break missingId;
      }

      id = R.id.insurance_sport__email_title;
      TextView insuranceSportEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportEmailTitle == null) {
        break missingId;
      }

      id = R.id.insurance_sport__key_info_link;
      TextView insuranceSportKeyInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportKeyInfoLink == null) {
        break missingId;
      }

      id = R.id.insurance_sport__key_info_switch;
      SwitchMaterial insuranceSportKeyInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSportKeyInfoSwitch == null) {
        break missingId;
      }

      id = R.id.insured_sport__add_insured_button;
      TextView insuredSportAddInsuredButton = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportAddInsuredButton == null) {
        break missingId;
      }

      id = R.id.insured_sport__button_action;
      MaterialButton insuredSportButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportButtonAction == null) {
        break missingId;
      }

      id = R.id.insured_sport__button_container;
      RelativeLayout insuredSportButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportButtonContainer == null) {
        break missingId;
      }

      id = R.id.insured_sport__container;
      LinearLayout insuredSportContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportContainer == null) {
        break missingId;
      }

      id = R.id.insured_sport__content;
      LinearLayoutCompat insuredSportContent = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportContent == null) {
        break missingId;
      }

      id = R.id.insured_sport__error;
      // Found as a plain View because the id marks an included layout; its nested binding is built
      // on the next lines.
      View insuredSportError = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportError == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked.
      ErrorPanelPadding16dpBinding binding_insuredSportError = ErrorPanelPadding16dpBinding.bind(insuredSportError);

      id = R.id.insured_sport__info_link;
      TextView insuredSportInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportInfoLink == null) {
        break missingId;
      }

      id = R.id.insured_sport__price;
      View insuredSportPrice = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportPrice == null) {
        break missingId;
      }
      LayoutSelectionButtonShimmerBinding binding_insuredSportPrice = LayoutSelectionButtonShimmerBinding.bind(insuredSportPrice);

      id = R.id.insured_sport__scroll_view;
      NestedScrollView insuredSportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportScrollView == null) {
        break missingId;
      }

      id = R.id.insured_sport__source;
      View insuredSportSource = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportSource == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerCardBinding binding_insuredSportSource = ItemAccountPaymentWithShimmerCardBinding.bind(insuredSportSource);

      id = R.id.insured_sport__toolbar;
      View insuredSportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuredSportToolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_insuredSportToolbar = LayoutToolbarGray0ElevationBinding.bind(insuredSportToolbar);

      // rootView must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentInsuredSportBinding((LinearLayoutCompat) rootView, insuranceSportEmail,
          insuranceSportEmailAlert, insuranceSportEmailEt, insuranceSportEmailTitle,
          insuranceSportKeyInfoLink, insuranceSportKeyInfoSwitch,
          insuredSportAddInsuredButton, insuredSportButtonAction, insuredSportButtonContainer,
          insuredSportContainer, insuredSportContent, binding_insuredSportError, insuredSportInfoLink,
          binding_insuredSportPrice, insuredSportScrollView, binding_insuredSportSource,
          binding_insuredSportToolbar);
    }
    // Reached only through a break. For example, if the email and email-alert views exist but
    // insurance_sport__email_et does not, id still holds R.id.insurance_sport__email_et, and
    // getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails here instead of returning a binding with null fields, so the @NonNull fields hold
    // whenever an instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
