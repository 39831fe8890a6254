/*
 * Holds typed references to the views of the item_social_status layout, a MaterialCardView whose
 * required children are titles, help/error texts and three included clickable text fields. inflate
 * produces the layout and passes its root to bind. bind resolves each required child by ID in a
 * fixed order, wraps each included field through LayoutClickableTextFieldBinding, and calls the
 * private constructor. The first missing child stops the lookup, and a NullPointerException names
 * its resource ID.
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

import ru.melsarel.brs2.core_resource.databinding.LayoutClickableTextFieldBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

/**
 * Разметка социального статуса.
 */
public final class ItemSocialStatusBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView childrenHelpErrorText;

  /**
   * Nested binding for an included clickable field; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutClickableTextFieldBinding childrenTextField;

  @NonNull
  public final TextView childrenTitle;

  @NonNull
  public final AppCompatTextView educationHelpErrorText;

  @NonNull
  public final LayoutClickableTextFieldBinding educationTextField;

  @NonNull
  public final LayoutClickableTextFieldBinding familyStatusEmploymentTextField;

  @NonNull
  public final TextView familyStatusEmploymentTitle;

  @NonNull
  public final AppCompatTextView familyStatusHelpErrorText;

  @NonNull
  public final TextView tvEducationTitle;

  /**
   * Private; only bind creates instances, after confirming that every reference exists.
   */
  private ItemSocialStatusBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView childrenHelpErrorText,
      @NonNull LayoutClickableTextFieldBinding childrenTextField,
      @NonNull TextView childrenTitle, @NonNull AppCompatTextView educationHelpErrorText,
      @NonNull LayoutClickableTextFieldBinding educationTextField,
      @NonNull LayoutClickableTextFieldBinding familyStatusEmploymentTextField,
      @NonNull TextView familyStatusEmploymentTitle,
      @NonNull AppCompatTextView familyStatusHelpErrorText, @NonNull TextView tvEducationTitle) {
    this.rootView = rootView;
    this.childrenHelpErrorText = childrenHelpErrorText;
    this.childrenTextField = childrenTextField;
    this.childrenTitle = childrenTitle;
    this.educationHelpErrorText = educationHelpErrorText;
    this.educationTextField = educationTextField;
    this.familyStatusEmploymentTextField = familyStatusEmploymentTextField;
    this.familyStatusEmploymentTitle = familyStatusEmploymentTitle;
    this.familyStatusHelpErrorText = familyStatusHelpErrorText;
    this.tvEducationTitle = tvEducationTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its layout attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root the card; attaching is done with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialStatusBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path reports the ID that failed.
    int id;
    // Any break jumps past the return to the exception below; only a run with every view found
    // reaches the constructor.
    missingId: {
      id = R.id.children_help_error_text;
      AppCompatTextView childrenHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (childrenHelpErrorText == null) {
        break missingId;
      }

      id = R.id.children_text_field;
      // An included layout's root is found as a plain View and then wrapped by that layout's own
      // bind.
      View childrenTextField = ViewBindings.findChildViewById(rootView, id);
      if (childrenTextField == null) {
        break missingId;
      }
      // Created right after its view is found, before the remaining lookups run.
      LayoutClickableTextFieldBinding binding_childrenTextField = LayoutClickableTextFieldBinding.bind(childrenTextField);

      id = R.id.children_title;
      TextView childrenTitle = ViewBindings.findChildViewById(rootView, id);
      if (childrenTitle == null) {
        break missingId;
      }

      id = R.id.education_help_error_text;
      AppCompatTextView educationHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (educationHelpErrorText == null) {
        break missingId;
      }

      id = R.id.education_text_field;
      View educationTextField = ViewBindings.findChildViewById(rootView, id);
      if (educationTextField == null) {
        break missingId;
      }
      LayoutClickableTextFieldBinding binding_educationTextField = LayoutClickableTextFieldBinding.bind(educationTextField);

      id = R.id.family_status_employment_text_field;
      View familyStatusEmploymentTextField = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusEmploymentTextField == null) {
        break missingId;
      }
      LayoutClickableTextFieldBinding binding_familyStatusEmploymentTextField = LayoutClickableTextFieldBinding.bind(familyStatusEmploymentTextField);

      id = R.id.family_status_employment_title;
      TextView familyStatusEmploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusEmploymentTitle == null) {
        break missingId;
      }

      id = R.id.family_status_help_error_text;
      AppCompatTextView familyStatusHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusHelpErrorText == null) {
        break missingId;
      }

      id = R.id.tv_education_title;
      TextView tvEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTitle == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters, and the cast requires a
      // MaterialCardView root, or ClassCastException is thrown.
      return new ItemSocialStatusBinding((MaterialCardView) rootView, childrenHelpErrorText,
          binding_childrenTextField, childrenTitle, educationHelpErrorText,
          binding_educationTextField, binding_familyStatusEmploymentTextField,
          familyStatusEmploymentTitle, familyStatusHelpErrorText, tvEducationTitle);
    }
    // Worked case: with children_help_error_text and children_text_field present but
    // children_title absent, id holds R.id.children_title. The exception message then names that
    // resource, and later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
