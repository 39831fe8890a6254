/*
 * Holds typed references to the views of the item_passport layout, whose root is a
 * MaterialCardView. Either inflate overload inflates that layout and passes its root to bind. bind
 * looks up each required child by ID in a fixed order, wraps the two included text-input layouts
 * in their own bindings, and passes everything to the private constructor. The first child that is
 * not found stops the lookup, and a NullPointerException names that ID's resource.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

/**
 * Разметка паспорта.
 */
public final class ItemPassportBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns typed as MaterialCardView rather than as a plain
   * View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView codeHelpErrorText;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final AppCompatTextView enrollDateHelpErrorText;

  @NonNull
  public final TextInputEditText etEnrollDate;

  @NonNull
  public final TextInputLayout passportEnrollDate;

  @NonNull
  public final AppCompatTextView passportHelpErrorText;

  @NonNull
  public final AppCompatTextView passportIssuerHelpErrorText;

  /**
   * Nested binding over an included layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding passportIssuerTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding passportTextInput;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ItemPassportBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView codeHelpErrorText, @NonNull LinearLayout codeLayout,
      @NonNull AppCompatTextView enrollDateHelpErrorText, @NonNull TextInputEditText etEnrollDate,
      @NonNull TextInputLayout passportEnrollDate,
      @NonNull AppCompatTextView passportHelpErrorText,
      @NonNull AppCompatTextView passportIssuerHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding passportIssuerTextInput,
      @NonNull LayoutTextInputDefaultBinding passportTextInput, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.codeHelpErrorText = codeHelpErrorText;
    this.codeLayout = codeLayout;
    this.enrollDateHelpErrorText = enrollDateHelpErrorText;
    this.etEnrollDate = etEnrollDate;
    this.passportEnrollDate = passportEnrollDate;
    this.passportHelpErrorText = passportHelpErrorText;
    this.passportIssuerHelpErrorText = passportIssuerHelpErrorText;
    this.passportIssuerTextInput = passportIssuerTextInput;
    this.passportTextInput = passportTextInput;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to resolve against and the
    // root is returned detached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies layout
    // params, and adding the root manually afterwards means the binding's root is the card itself,
    // not the parent. When attachToParent is true, parent must be non-null, or addView is called
    // on null.
    View root = inflater.inflate(R.layout.item_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is set before each lookup, so after a break it names the
    // first view that was not found.
    int id;
    // Labeled block: any break skips the constructor call and drops to the error path below, while
    // the return inside exits on success.
    missingId: {
      id = R.id.code_help_error_text;
      AppCompatTextView codeHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (codeHelpErrorText == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.enroll_date_help_error_text;
      AppCompatTextView enrollDateHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (enrollDateHelpErrorText == null) {
        break missingId;
      }

      id = R.id.et_enroll_date;
      TextInputEditText etEnrollDate = ViewBindings.findChildViewById(rootView, id);
      if (etEnrollDate == null) {
        break missingId;
      }

      id = R.id.passport_enroll_date;
      TextInputLayout passportEnrollDate = ViewBindings.findChildViewById(rootView, id);
      if (passportEnrollDate == null) {
        break missingId;
      }

      id = R.id.passport_help_error_text;
      AppCompatTextView passportHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passportHelpErrorText == null) {
        break missingId;
      }

      id = R.id.passport_issuer_help_error_text;
      AppCompatTextView passportIssuerHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passportIssuerHelpErrorText == null) {
        break missingId;
      }

      id = R.id.passport_issuer_text_input;
      // Found as a plain View because it is the root of an included layout, which is then handed
      // to that layout's own bind.
      View passportIssuerTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passportIssuerTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_passportIssuerTextInput = LayoutTextInputDefaultBinding.bind(passportIssuerTextInput);

      id = R.id.passport_text_input;
      View passportTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passportTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_passportTextInput = LayoutTextInputDefaultBinding.bind(passportTextInput);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemPassportBinding((MaterialCardView) rootView, codeHelpErrorText, codeLayout,
          enrollDateHelpErrorText, etEnrollDate, passportEnrollDate, passportHelpErrorText,
          passportIssuerHelpErrorText, binding_passportIssuerTextInput, binding_passportTextInput,
          tvCode);
    }
    // Worked case: if code_help_error_text and code_layout are found but
    // enroll_date_help_error_text is not, id still holds R.id.enroll_date_help_error_text here.
    // The message then carries its full resource name in package:type/entry form, and later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
