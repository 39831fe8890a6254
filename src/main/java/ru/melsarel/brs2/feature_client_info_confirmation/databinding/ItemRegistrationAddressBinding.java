/*
 * Holds typed references to the views of the item_registration_address layout, a MaterialCardView
 * whose required children each pair an input or text with a help/error text, plus a switch.
 * inflate builds the layout and passes its root to bind, which resolves every required child by ID
 * in a fixed order. bind also wraps the included phone input in its own binding and then calls the
 * private constructor. If a child is missing, lookup stops at the first such child and a
 * NullPointerException names its resource ID, so no partial binding is ever returned.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

/**
 * Блок с адресом регистрации и номером телефона.
 */
public final class ItemRegistrationAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView actualAddressHelpErrorText;

  @NonNull
  public final LinearLayout actualAddressLayout;

  @NonNull
  public final TextInputEditText etRegistrationDate;

  @NonNull
  public final AppCompatTextView phoneHelpErrorText;

  /**
   * Nested binding over the included phone input layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding phoneTextInput;

  @NonNull
  public final AppCompatTextView registrationAddressHelpErrorText;

  @NonNull
  public final LinearLayout registrationAddressLayout;

  /**
   * Held as a TextInputLayout, separate from etRegistrationDate, which is typed as the editable
   * TextInputEditText.
   */
  @NonNull
  public final TextInputLayout registrationDate;

  @NonNull
  public final AppCompatTextView registrationDateHelpErrorText;

  @NonNull
  public final SwitchMaterial switchActualAddress;

  @NonNull
  public final TextView tvActualAddress;

  @NonNull
  public final TextView tvActualAddressTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRegistrationAddress;

  @NonNull
  public final TextView tvRegistrationAddressTitle;

  /**
   * Private: instances come only from bind after every lookup has succeeded, so no field holds
   * null.
   */
  private ItemRegistrationAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView actualAddressHelpErrorText,
      @NonNull LinearLayout actualAddressLayout, @NonNull TextInputEditText etRegistrationDate,
      @NonNull AppCompatTextView phoneHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding phoneTextInput,
      @NonNull AppCompatTextView registrationAddressHelpErrorText,
      @NonNull LinearLayout registrationAddressLayout,
      @NonNull TextInputLayout registrationDate,
      @NonNull AppCompatTextView registrationDateHelpErrorText,
      @NonNull SwitchMaterial switchActualAddress, @NonNull TextView tvActualAddress,
      @NonNull TextView tvActualAddressTitle, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvRegistrationAddress, @NonNull TextView tvRegistrationAddressTitle) {
    this.rootView = rootView;
    this.actualAddressHelpErrorText = actualAddressHelpErrorText;
    this.actualAddressLayout = actualAddressLayout;
    this.etRegistrationDate = etRegistrationDate;
    this.phoneHelpErrorText = phoneHelpErrorText;
    this.phoneTextInput = phoneTextInput;
    this.registrationAddressHelpErrorText = registrationAddressHelpErrorText;
    this.registrationAddressLayout = registrationAddressLayout;
    this.registrationDate = registrationDate;
    this.registrationDateHelpErrorText = registrationDateHelpErrorText;
    this.switchActualAddress = switchActualAddress;
    this.tvActualAddress = tvActualAddress;
    this.tvActualAddressTitle = tvActualAddressTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRegistrationAddress = tvRegistrationAddress;
    this.tvRegistrationAddressTitle = tvRegistrationAddressTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, is done by addView afterwards
    // so that the returned root stays the card. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_registration_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationAddressBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved; each step assigns it before searching, so on a break it
    // identifies exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path; reaching the return means all
    // required views were found.
    missingId: {
      id = R.id.actual_address_help_error_text;
      // A view under this ID that is of a different class would throw ClassCastException on this
      // assignment instead of giving null.
      AppCompatTextView actualAddressHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (actualAddressHelpErrorText == null) {
        break missingId;
      }

      id = R.id.actual_address_layout;
      LinearLayout actualAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualAddressLayout == null) {
        break missingId;
      }

      id = R.id.et_registration_date;
      TextInputEditText etRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationDate == null) {
        break missingId;
      }

      id = R.id.phone_help_error_text;
      AppCompatTextView phoneHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (phoneHelpErrorText == null) {
        break missingId;
      }

      id = R.id.phone_text_input;
      // Fetched as a plain View because it is the root of an included layout, which is then bound
      // with that layout's own binding class.
      View phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }
      // Built right after its view is found, before the remaining lookups, so it exists even if a
      // later required view is missing and the method throws.
      LayoutTextInputDefaultBinding binding_phoneTextInput = LayoutTextInputDefaultBinding.bind(phoneTextInput);

      id = R.id.registration_address_help_error_text;
      AppCompatTextView registrationAddressHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressHelpErrorText == null) {
        break missingId;
      }

      id = R.id.registration_address_layout;
      LinearLayout registrationAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressLayout == null) {
        break missingId;
      }

      id = R.id.registration_date;
      TextInputLayout registrationDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationDate == null) {
        break missingId;
      }

      id = R.id.registration_date_help_error_text;
      AppCompatTextView registrationDateHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateHelpErrorText == null) {
        break missingId;
      }

      id = R.id.switch_actual_address;
      SwitchMaterial switchActualAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchActualAddress == null) {
        break missingId;
      }

      id = R.id.tv_actual_address;
      TextView tvActualAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAddress == null) {
        break missingId;
      }

      id = R.id.tv_actual_address_title;
      TextView tvActualAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_registration_address;
      TextView tvRegistrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationAddress == null) {
        break missingId;
      }

      id = R.id.tv_registration_address_title;
      TextView tvRegistrationAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationAddressTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a MaterialCardView, and any other root type throws
      // ClassCastException. The argument order must match the constructor's parameter order,
      // because several neighbouring parameters share a type.
      return new ItemRegistrationAddressBinding((MaterialCardView) rootView,
          actualAddressHelpErrorText, actualAddressLayout, etRegistrationDate, phoneHelpErrorText,
          binding_phoneTextInput, registrationAddressHelpErrorText, registrationAddressLayout,
          registrationDate, registrationDateHelpErrorText, switchActualAddress, tvActualAddress,
          tvActualAddressTitle, tvPhoneTitle, tvRegistrationAddress, tvRegistrationAddressTitle);
    }
    // Worked case: if the first four views resolve but phone_text_input is absent, id holds
    // R.id.phone_text_input. The message then ends with that resource's full name, and views later
    // in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
