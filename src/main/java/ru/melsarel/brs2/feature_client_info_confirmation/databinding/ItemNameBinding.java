/*
 * Binds the name card layout. It holds first, last and patronymic text inputs, each wrapped in a
 * LayoutTextInputDefaultBinding and paired with its own error text view, plus a patronymic title
 * and a middle-name switch. inflate builds the tree from R.layout.item_name and passes the root to
 * bind. bind resolves eight ids in a fixed order and creates each nested binding as soon as its
 * include is found. A missing id ends bind with a NullPointerException naming that id.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView firstNameHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding firstNameTextInput;

  @NonNull
  public final AppCompatTextView lastNameHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding lastNameTextInput;

  @NonNull
  public final AppCompatTextView patronymicHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding patronymicTextInput;

  @NonNull
  public final TextView patronymicTitle;

  /**
   * Switch found by id switch_middle_name. This binding only holds it; nothing here links its
   * state to the patronymic views.
   */
  @NonNull
  public final SwitchMaterial switchMiddleName;

  private ItemNameBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView firstNameHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding firstNameTextInput,
      @NonNull AppCompatTextView lastNameHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding lastNameTextInput,
      @NonNull AppCompatTextView patronymicHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding patronymicTextInput,
      @NonNull TextView patronymicTitle, @NonNull SwitchMaterial switchMiddleName) {
    this.rootView = rootView;
    this.firstNameHelpErrorText = firstNameHelpErrorText;
    this.firstNameTextInput = firstNameTextInput;
    this.lastNameHelpErrorText = lastNameHelpErrorText;
    this.lastNameTextInput = lastNameTextInput;
    this.patronymicHelpErrorText = patronymicHelpErrorText;
    this.patronymicTextInput = patronymicTextInput;
    this.patronymicTitle = patronymicTitle;
    this.switchMiddleName = switchMiddleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is always passed to the inflater with attach set to false. A true attachToParent adds
   * the root afterwards and needs a non-null parent.
   */
  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order. For example, if the first four ids are found but
    // patronymic_help_error_text is not, id holds R.id.patronymic_help_error_text. The two nested
    // bindings already built for first and last name are then dropped, and the remaining ids are
    // never searched.
    missingId: {
      id = R.id.first_name_help_error_text;
      AppCompatTextView firstNameHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameHelpErrorText == null) {
        break missingId;
      }

      id = R.id.first_name_text_input;
      // Fetched as a plain View, since only its root is needed to build the nested binding on the
      // next line.
      View firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_firstNameTextInput = LayoutTextInputDefaultBinding.bind(firstNameTextInput);

      id = R.id.last_name_help_error_text;
      AppCompatTextView lastNameHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameHelpErrorText == null) {
        break missingId;
      }

      id = R.id.last_name_text_input;
      View lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_lastNameTextInput = LayoutTextInputDefaultBinding.bind(lastNameTextInput);

      id = R.id.patronymic_help_error_text;
      AppCompatTextView patronymicHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (patronymicHelpErrorText == null) {
        break missingId;
      }

      id = R.id.patronymic_text_input;
      View patronymicTextInput = ViewBindings.findChildViewById(rootView, id);
      if (patronymicTextInput == null) {
        break missingId;
      }
      // Anything thrown by LayoutTextInputDefaultBinding.bind propagates directly, bypassing the
      // missing-id message. The same holds for the other two includes.
      LayoutTextInputDefaultBinding binding_patronymicTextInput = LayoutTextInputDefaultBinding.bind(patronymicTextInput);

      id = R.id.patronymic_title;
      TextView patronymicTitle = ViewBindings.findChildViewById(rootView, id);
      if (patronymicTitle == null) {
        break missingId;
      }

      id = R.id.switch_middle_name;
      SwitchMaterial switchMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (switchMiddleName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MaterialCardView; otherwise it throws
      // ClassCastException.
      return new ItemNameBinding((MaterialCardView) rootView, firstNameHelpErrorText,
          binding_firstNameTextInput, lastNameHelpErrorText, binding_lastNameTextInput,
          patronymicHelpErrorText, binding_patronymicTextInput, patronymicTitle, switchMiddleName);
    }
    // Reached only through a break. getResourceName yields the full resource name of the failed id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
