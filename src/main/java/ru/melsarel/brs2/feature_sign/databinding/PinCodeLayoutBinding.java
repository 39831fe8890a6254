/*
 * Binds the pin-code screen: a back image, title and description texts, a logo, and two included
 * sub-layouts, each wrapped by its own binding class. bind looks up each child by id in order. For
 * the two includes, it passes the found view to the nested class's bind, so the keyboard's
 * eighteen keys are checked within this same call. A missing view here ends in a
 * NullPointerException that names its id.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_sign.R;
import ru.melsarel.brs2.uiKit.databinding.ProgressFullsreenLayoutBinding;

public final class PinCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView descriptionPinCode;

  @NonNull
  public final ShapeableImageView logoSign;

  /**
   * Nested binding for the keyboard include. Its fields reach individual keys, for example
   * pinCodeLayout.zeroKey.
   */
  @NonNull
  public final PinCodeKeyboardLayoutBinding pinCodeLayout;

  /**
   * Nested binding built by ProgressFullsreenLayoutBinding.bind from the progressLayout view.
   */
  @NonNull
  public final ProgressFullsreenLayoutBinding progressLayout;

  @NonNull
  public final AppCompatTextView titlePinCode;

  private PinCodeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView descriptionPinCode, @NonNull ShapeableImageView logoSign,
      @NonNull PinCodeKeyboardLayoutBinding pinCodeLayout,
      @NonNull ProgressFullsreenLayoutBinding progressLayout,
      @NonNull AppCompatTextView titlePinCode) {
    this.rootView = rootView;
    this.back = back;
    this.descriptionPinCode = descriptionPinCode;
    this.logoSign = logoSign;
    this.pinCodeLayout = pinCodeLayout;
    this.progressLayout = progressLayout;
    this.titlePinCode = titlePinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here too, parent only supplies layout params, and addView does the attach. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pin_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description_pin_code;
      AppCompatTextView descriptionPinCode = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPinCode == null) {
        break missingId;
      }

      id = R.id.logo_sign;
      ShapeableImageView logoSign = ViewBindings.findChildViewById(rootView, id);
      if (logoSign == null) {
        break missingId;
      }

      // Only the include's root is found here. The keyboard binding then looks up its own children
      // inside it.
      id = R.id.pin_code_layout;
      View pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }
      // If a key is missing, PinCodeKeyboardLayoutBinding.bind throws with that key's id, before
      // title_pin_code is looked up. The include's root must also be a ConstraintLayout.
      PinCodeKeyboardLayoutBinding binding_pinCodeLayout = PinCodeKeyboardLayoutBinding.bind(pinCodeLayout);

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // As with the keyboard, the view reaches the nested bind only after the null check above, so
      // that call never receives null.
      ProgressFullsreenLayoutBinding binding_progressLayout = ProgressFullsreenLayoutBinding.bind(progressLayout);

      id = R.id.title_pin_code;
      AppCompatTextView titlePinCode = ViewBindings.findChildViewById(rootView, id);
      if (titlePinCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The two nested bindings are stored in
      // place of their raw views.
      return new PinCodeLayoutBinding((ConstraintLayout) rootView, back, descriptionPinCode,
          logoSign, binding_pinCodeLayout, binding_progressLayout, titlePinCode);
    }
    // Only ids looked up directly in this method are reported here. A missing keyboard key is
    // reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
