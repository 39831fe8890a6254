/*
 * Binds a dialog layout with a FrameLayout root that holds a code input field, a hint label, a
 * progress bar, a send-again text view and a sign button. The inflate overloads and direct callers
 * all reach bind, which looks up the five children in a fixed order. It builds the binding only
 * when each child is found; the first absent child ends the search, and its resource name goes
 * into a NullPointerException. A caller therefore never receives a binding with a null field.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class LayoutOtpDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, the type that bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText otpDialogEditText;

  @NonNull
  public final TextView otpDialogHint;

  @NonNull
  public final ProgressBar otpDialogProgress;

  @NonNull
  public final TextView otpDialogSendAgainButton;

  @NonNull
  public final Button otpDialogSignButton;

  private LayoutOtpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText otpDialogEditText, @NonNull TextView otpDialogHint,
      @NonNull ProgressBar otpDialogProgress, @NonNull TextView otpDialogSendAgainButton,
      @NonNull Button otpDialogSignButton) {
    this.rootView = rootView;
    this.otpDialogEditText = otpDialogEditText;
    this.otpDialogHint = otpDialogHint;
    this.otpDialogProgress = otpDialogProgress;
    this.otpDialogSendAgainButton = otpDialogSendAgainButton;
    this.otpDialogSignButton = otpDialogSignButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater, so parent must be
   * non-null when attachToParent is true. When attachToParent is false, the view stays detached
   * and parent only shapes its layout parameters.
   */
  @NonNull
  public static LayoutOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is edit text, hint, progress, send again, then sign. If both the hint and the sign
    // button are missing, the message names the hint.
    missingId: {
      id = R.id.otp_dialog__edit_text;
      EditText otpDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpDialogEditText == null) {
        break missingId;
      }

      id = R.id.otp_dialog__hint;
      TextView otpDialogHint = ViewBindings.findChildViewById(rootView, id);
      if (otpDialogHint == null) {
        break missingId;
      }

      id = R.id.otp_dialog__progress;
      ProgressBar otpDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (otpDialogProgress == null) {
        break missingId;
      }

      id = R.id.otp_dialog__send_again_button;
      TextView otpDialogSendAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (otpDialogSendAgainButton == null) {
        break missingId;
      }

      id = R.id.otp_dialog__sign_button;
      Button otpDialogSignButton = ViewBindings.findChildViewById(rootView, id);
      if (otpDialogSignButton == null) {
        break missingId;
      }

      return new LayoutOtpDialogBinding((FrameLayout) rootView, otpDialogEditText, otpDialogHint,
          otpDialogProgress, otpDialogSendAgainButton, otpDialogSignButton);
    }
    // id still holds the failing child's id when this runs, since the block's normal exit is the
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
