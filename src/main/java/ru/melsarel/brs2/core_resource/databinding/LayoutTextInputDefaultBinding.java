/*
 * Binds layout_text_input_default, whose root is a TextInputLayout wrapping a TextInputEditText.
 * Both inflate overloads end in bind, which looks up only the edit text. input is the root itself,
 * so getRoot and input return the same object.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutTextInputDefaultBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText et;

  /**
   * Same object as rootView, but public and exposed under its own name.
   */
  @NonNull
  public final TextInputLayout input;

  private LayoutTextInputDefaultBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText et, @NonNull TextInputLayout input) {
    this.rootView = rootView;
    this.et = et;
    this.input = input;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextInputDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextInputDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_text_input_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextInputDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // et is the only lookup, so a miss always reports R.id.et.
    missingId: {
      id = R.id.et;
      TextInputEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The root must be a TextInputLayout; otherwise this cast throws ClassCastException, even
      // though et was already found.
      TextInputLayout input = (TextInputLayout) rootView;

      return new LayoutTextInputDefaultBinding((TextInputLayout) rootView, et, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
