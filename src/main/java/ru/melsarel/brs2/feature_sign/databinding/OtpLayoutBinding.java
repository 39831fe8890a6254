/*
 * Gives typed access to the views of otp_layout: cancel and confirmation texts, a PinEntryEditText
 * from core_resource, a logo, a resend text and an included progress panel. inflate creates the
 * layout and hands its root to bind. bind checks the seven ids in a fixed order, wraps
 * progressLayout in ProgressPanelBinding, and constructs the instance only when all of them are
 * found. The first missing id ends the lookups with a NullPointerException that names it.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.views.PinEntryEditText;
import ru.melsarel.brs2.feature_sign.R;

public final class OtpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the cancel control in the layout must be a text view of that
   * class, not a button, for this field to fit.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmationTextView;

  @NonNull
  public final TextView enterCodeFromSmsTextView;

  /**
   * Typed as the core_resource PinEntryEditText, so the layout must use that class at
   * et_pin_entry.
   */
  @NonNull
  public final PinEntryEditText etPinEntry;

  @NonNull
  public final AppCompatImageView logoSign;

  /**
   * Binding of the included progress panel; its views are reached through this field's members.
   */
  @NonNull
  public final ProgressPanelBinding progressLayout;

  @NonNull
  public final TextView resendCodeText;

  private OtpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmationTextView,
      @NonNull TextView enterCodeFromSmsTextView, @NonNull PinEntryEditText etPinEntry,
      @NonNull AppCompatImageView logoSign, @NonNull ProgressPanelBinding progressLayout,
      @NonNull TextView resendCodeText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmationTextView = confirmationTextView;
    this.enterCodeFromSmsTextView = enterCodeFromSmsTextView;
    this.etPinEntry = etPinEntry;
    this.logoSign = logoSign;
    this.progressLayout = progressLayout;
    this.resendCodeText = resendCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmation_text_view;
      AppCompatTextView confirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextView == null) {
        break missingId;
      }

      id = R.id.enter_code_from_sms_text_view;
      TextView enterCodeFromSmsTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeFromSmsTextView == null) {
        break missingId;
      }

      id = R.id.et_pin_entry;
      PinEntryEditText etPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (etPinEntry == null) {
        break missingId;
      }

      // R.id.logo_sign is also used by the auth layout, but the lookup only searches under this
      // root, so the two layouts do not interfere.
      id = R.id.logo_sign;
      AppCompatImageView logoSign = ViewBindings.findChildViewById(rootView, id);
      if (logoSign == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Binds the included panel before resend_code_text is checked; if that later lookup fails,
      // this nested binding is thrown away.
      ProgressPanelBinding binding_progressLayout = ProgressPanelBinding.bind(progressLayout);

      id = R.id.resend_code_text;
      TextView resendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails this cast with
      // ClassCastException.
      return new OtpLayoutBinding((ConstraintLayout) rootView, cancelButton, confirmationTextView,
          enterCodeFromSmsTextView, etPinEntry, logoSign, binding_progressLayout, resendCodeText);
    }
    // Converts the failing id to its resource name for the message; getResourceName itself throws
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
