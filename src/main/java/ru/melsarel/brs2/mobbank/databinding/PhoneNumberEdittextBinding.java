/*
 * Binds the phone number edit text layout: a FrameLayout root holding one EditText. bind looks up
 * the EditText and throws NullPointerException with its resource name if it is absent. The root is
 * exposed both through getRoot and as rootPanel.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.mobbank.R;

public final class PhoneNumberEdittextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Same object as the private rootView.
   */
  @NonNull
  public final FrameLayout rootPanel;

  private PhoneNumberEdittextBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout rootPanel) {
    this.rootView = rootView;
    this.editText = editText;
    this.rootPanel = rootPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_number_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberEdittextBinding bind(@NonNull View rootView) {
    // The only looked-up child, so its id is named directly rather than tracked in a variable.
    EditText editText = rootView.findViewById(R.id.editText);
    if (editText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.editText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootPanel = (FrameLayout) rootView;

    return new PhoneNumberEdittextBinding((FrameLayout) rootView, editText, rootPanel);
  }
}
