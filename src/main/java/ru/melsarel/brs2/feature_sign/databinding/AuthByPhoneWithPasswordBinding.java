/*
 * Holds typed references to the nine child views of a ConstraintLayout-rooted layout, so callers
 * look them up once instead of searching by id repeatedly. inflate builds the view tree from the
 * layout and passes its root to bind. bind finds each child by id and either returns an object
 * exposing them as public final fields or throws, naming the missing id. getRoot returns the root
 * view itself.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.feature_sign.R;

public final class AuthByPhoneWithPasswordBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot; it is the same view object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView enterTextView;

  @NonNull
  public final TextView iMNotClientRsb;

  @NonNull
  public final AppCompatImageView logoSign;

  @NonNull
  public final TextView numberPhone;

  @NonNull
  public final FrameLayout numberPhoneLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordPhoneTextInputLayout;

  @NonNull
  public final TextView restoreAccess;

  private AuthByPhoneWithPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextView enterTextView,
      @NonNull TextView iMNotClientRsb, @NonNull AppCompatImageView logoSign,
      @NonNull TextView numberPhone, @NonNull FrameLayout numberPhoneLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordPhoneTextInputLayout, @NonNull TextView restoreAccess) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.enterTextView = enterTextView;
    this.iMNotClientRsb = iMNotClientRsb;
    this.logoSign = logoSign;
    this.numberPhone = numberPhone;
    this.numberPhoneLayout = numberPhoneLayout;
    this.passwordEditText = passwordEditText;
    this.passwordPhoneTextInputLayout = passwordPhoneTextInputLayout;
    this.restoreAccess = restoreAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthByPhoneWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthByPhoneWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent. Passing parent still lets that root receive layout parameters suited to it.
    View root = inflater.inflate(R.layout.auth_by_phone_with_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthByPhoneWithPasswordBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Every lookup stores its id before searching, so after a break the id still names the view
    // that was missing. Lookups run in alphabetical order of id name, so if both logo_sign and
    // restore_access are absent, the error reports logo_sign.
    missingId: {
      id = R.id.continue_button;
      // findChildViewById searches only below rootView, and the assignment casts the result to
      // MaterialButton. A view of another type under this id therefore throws ClassCastException
      // instead of the missing-view error.
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enter_text_view;
      TextView enterTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterTextView == null) {
        break missingId;
      }

      id = R.id.i_m_not_client_rsb;
      TextView iMNotClientRsb = ViewBindings.findChildViewById(rootView, id);
      if (iMNotClientRsb == null) {
        break missingId;
      }

      id = R.id.logo_sign;
      AppCompatImageView logoSign = ViewBindings.findChildViewById(rootView, id);
      if (logoSign == null) {
        break missingId;
      }

      id = R.id.number_phone;
      TextView numberPhone = ViewBindings.findChildViewById(rootView, id);
      if (numberPhone == null) {
        break missingId;
      }

      id = R.id.number_phone_layout;
      FrameLayout numberPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberPhoneLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_phone_text_input_layout;
      TextInputLayout passwordPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordPhoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.restore_access;
      TextView restoreAccess = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccess == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new AuthByPhoneWithPasswordBinding((ConstraintLayout) rootView, continueButton,
          enterTextView, iMNotClientRsb, logoSign, numberPhone, numberPhoneLayout, passwordEditText,
          passwordPhoneTextInputLayout, restoreAccess);
    }
    // getResourceName gives the full package:type/name string, so the message ends with something
    // like id/continue_button rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, it never returns a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
