/*
 * Binds the pin_code_dot_layout layout, which has no child views with ids, so the binding holds
 * only the root. inflate creates the layout and passes its root to bind, which checks it for null
 * and wraps it.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_sign.R;

public final class PinCodeDotLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind performs no cast, so any root type is accepted.
   */
  @NonNull
  private final View rootView;

  private PinCodeDotLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_code_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeDotLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this explicit check fails fast
    // with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PinCodeDotLayoutBinding(rootView);
  }
}
