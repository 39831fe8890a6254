/*
 * Gives typed access to the item_work layout, a MaterialCardView with company name, company
 * address, company phone and employment-type sections, each with a title view and a help/error
 * text view. bind looks up fourteen children in a fixed order and wraps the phone input and the
 * employment-type field in their own bindings from the core_resource package. It builds the holder
 * only when every lookup succeeds. Both inflate overloads create the card and pass it to bind, so
 * every path shares one check.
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

import ru.melsarel.brs2.core_resource.databinding.LayoutClickableTextFieldBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class ItemWorkBinding implements ViewBinding {
  /**
   * The card at the top of the hierarchy, returned by getRoot as the view to place in a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView companyAddressHelpErrorText;

  @NonNull
  public final LinearLayout companyAddressLayout;

  @NonNull
  public final AppCompatTextView companyNameHelpErrorText;

  @NonNull
  public final LinearLayout companyNameLayout;

  @NonNull
  public final AppCompatTextView companyPhoneHelpErrorText;

  /**
   * A nested binding over the included phone input layout, not a plain view, so the input's inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding companyPhoneTextInput;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvCompanyPhoneTitle;

  @NonNull
  public final TextView tvTypeOfEmploymentTitle;

  @NonNull
  public final AppCompatTextView typeOfEmploymentHelpErrorText;

  /**
   * A nested binding over the included clickable employment-type field, with its inner views
   * reached through that binding.
   */
  @NonNull
  public final LayoutClickableTextFieldBinding typeOfEmploymentTextField;

  private ItemWorkBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView companyAddressHelpErrorText,
      @NonNull LinearLayout companyAddressLayout,
      @NonNull AppCompatTextView companyNameHelpErrorText, @NonNull LinearLayout companyNameLayout,
      @NonNull AppCompatTextView companyPhoneHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding companyPhoneTextInput,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyAddressTitle,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameTitle,
      @NonNull TextView tvCompanyPhoneTitle, @NonNull TextView tvTypeOfEmploymentTitle,
      @NonNull AppCompatTextView typeOfEmploymentHelpErrorText,
      @NonNull LayoutClickableTextFieldBinding typeOfEmploymentTextField) {
    this.rootView = rootView;
    this.companyAddressHelpErrorText = companyAddressHelpErrorText;
    this.companyAddressLayout = companyAddressLayout;
    this.companyNameHelpErrorText = companyNameHelpErrorText;
    this.companyNameLayout = companyNameLayout;
    this.companyPhoneHelpErrorText = companyPhoneHelpErrorText;
    this.companyPhoneTextInput = companyPhoneTextInput;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvCompanyPhoneTitle = tvCompanyPhoneTitle;
    this.tvTypeOfEmploymentTitle = tvTypeOfEmploymentTitle;
    this.typeOfEmploymentHelpErrorText = typeOfEmploymentHelpErrorText;
    this.typeOfEmploymentTextField = typeOfEmploymentTextField;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * card manually when asked. A null parent together with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its resource id in id before searching. When a view is missing, the break
   * leaves id naming the first absent view in this order, and the views after it are never
   * searched.
   */
  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_address_help_error_text;
      AppCompatTextView companyAddressHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressHelpErrorText == null) {
        break missingId;
      }

      id = R.id.company_address_layout;
      LinearLayout companyAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLayout == null) {
        break missingId;
      }

      id = R.id.company_name_help_error_text;
      AppCompatTextView companyNameHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameHelpErrorText == null) {
        break missingId;
      }

      id = R.id.company_name_layout;
      LinearLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.company_phone_help_error_text;
      AppCompatTextView companyPhoneHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneHelpErrorText == null) {
        break missingId;
      }

      // The included layout is found by its include id. The views inside it are checked by
      // LayoutTextInputDefaultBinding.bind, not by this method.
      id = R.id.company_phone_text_input;
      View companyPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_companyPhoneTextInput = LayoutTextInputDefaultBinding.bind(companyPhoneTextInput);

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address_title;
      TextView tvCompanyAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_phone_title;
      TextView tvCompanyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_of_employment_title;
      TextView tvTypeOfEmploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfEmploymentTitle == null) {
        break missingId;
      }

      id = R.id.type_of_employment_help_error_text;
      AppCompatTextView typeOfEmploymentHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (typeOfEmploymentHelpErrorText == null) {
        break missingId;
      }

      // Like the phone input, this include is located here, and
      // LayoutClickableTextFieldBinding.bind handles its inner views.
      id = R.id.type_of_employment_text_field;
      View typeOfEmploymentTextField = ViewBindings.findChildViewById(rootView, id);
      if (typeOfEmploymentTextField == null) {
        break missingId;
      }
      LayoutClickableTextFieldBinding binding_typeOfEmploymentTextField = LayoutClickableTextFieldBinding.bind(typeOfEmploymentTextField);

      // The root is assumed to be a MaterialCardView. Any other root type throws
      // ClassCastException, and only after all the lookups have passed.
      return new ItemWorkBinding((MaterialCardView) rootView, companyAddressHelpErrorText,
          companyAddressLayout, companyNameHelpErrorText, companyNameLayout,
          companyPhoneHelpErrorText, binding_companyPhoneTextInput, tvCompanyAddress,
          tvCompanyAddressTitle, tvCompanyName, tvCompanyNameTitle, tvCompanyPhoneTitle,
          tvTypeOfEmploymentTitle, typeOfEmploymentHelpErrorText, binding_typeOfEmploymentTextField);
    }
    // Example: the first four lookups succeed and company_phone_help_error_text is absent. id
    // still holds R.id.company_phone_help_error_text, getResourceName turns it into a
    // package:type/entry name, and the message reads Missing required view with ID: followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
