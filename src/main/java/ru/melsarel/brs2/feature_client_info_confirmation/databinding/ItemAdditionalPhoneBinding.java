/*
 * Binds one additional-phone card layout: a title, an error text view, and two included text
 * inputs, one for the phone and one for its owner. Each input is wrapped in a
 * LayoutTextInputDefaultBinding. inflate builds the tree from R.layout.item_additional_phone and
 * passes the root to bind, which resolves four ids in order. It either returns the binding with a
 * MaterialCardView root or throws, naming the first absent id. Both nested bindings share one
 * class, so they are told apart only by which field of this binding holds them.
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

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class ItemAdditionalPhoneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView additionalPhoneHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding additionalPhoneTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding phoneOwnerTextInput;

  @NonNull
  public final TextView tvAdditionalPhoneTitle;

  private ItemAdditionalPhoneBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView additionalPhoneHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding additionalPhoneTextInput,
      @NonNull LayoutTextInputDefaultBinding phoneOwnerTextInput,
      @NonNull TextView tvAdditionalPhoneTitle) {
    this.rootView = rootView;
    this.additionalPhoneHelpErrorText = additionalPhoneHelpErrorText;
    this.additionalPhoneTextInput = additionalPhoneTextInput;
    this.phoneOwnerTextInput = phoneOwnerTextInput;
    this.tvAdditionalPhoneTitle = tvAdditionalPhoneTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false, so it only supplies layout params. A
   * true attachToParent then adds the root here, which requires parent to be non-null.
   */
  @NonNull
  public static ItemAdditionalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additional_phone_help_error_text;
      AppCompatTextView additionalPhoneHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhoneHelpErrorText == null) {
        break missingId;
      }

      id = R.id.additional_phone_text_input;
      // Looked up as a plain View because only the included layout's root is needed, and it goes
      // straight to LayoutTextInputDefaultBinding.bind.
      View additionalPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhoneTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_additionalPhoneTextInput = LayoutTextInputDefaultBinding.bind(additionalPhoneTextInput);

      id = R.id.phone_owner_text_input;
      View phoneOwnerTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneOwnerTextInput == null) {
        break missingId;
      }
      // The owner input is bound from its own root, found under phone_owner_text_input. This
      // happens only after the phone input has already been bound.
      LayoutTextInputDefaultBinding binding_phoneOwnerTextInput = LayoutTextInputDefaultBinding.bind(phoneOwnerTextInput);

      id = R.id.tv_additional_phone_title;
      TextView tvAdditionalPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPhoneTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MaterialCardView.
      return new ItemAdditionalPhoneBinding((MaterialCardView) rootView,
          additionalPhoneHelpErrorText, binding_additionalPhoneTextInput,
          binding_phoneOwnerTextInput, tvAdditionalPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
