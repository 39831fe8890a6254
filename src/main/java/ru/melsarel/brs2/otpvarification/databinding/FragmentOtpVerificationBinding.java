/*
 * Binds fragment_otp_verification, whose only required child is an included OTP layout, and
 * exposes it as a LayoutOtpVerificationBinding instead of a plain view. Both inflate overloads end
 * in bind. bind looks the include up by id, binds it and pairs it with the FrameLayout root, or
 * throws naming the missing id.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class FragmentOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included layout's views are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final LayoutOtpVerificationBinding otpConfirmationOtpLayout;

  private FragmentOtpVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutOtpVerificationBinding otpConfirmationOtpLayout) {
    this.rootView = rootView;
    this.otpConfirmationOtpLayout = otpConfirmationOtpLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens through addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.otp_confirmation__otp_layout;
      View otpConfirmationOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpConfirmationOtpLayout == null) {
        break missingId;
      }
      // The lookups for the OTP layout's own children are done by
      // LayoutOtpVerificationBinding.bind on the found view.
      LayoutOtpVerificationBinding binding_otpConfirmationOtpLayout = LayoutOtpVerificationBinding.bind(otpConfirmationOtpLayout);

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException at
      // this cast.
      return new FragmentOtpVerificationBinding((FrameLayout) rootView,
          binding_otpConfirmationOtpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
