/*
 * Binds one text input field: a LinearLayoutCompat root with an editable text plus title, hint and
 * error texts. inflate builds the field from R.layout.layout_dynamic_input_field and passes the
 * root to bind; bind looks up all four children and constructs the object only if each is found.
 * One binding per inflated field keeps lookups inside that field's own tree.
 */
package ru.melsarel.brs2.feature_dynamic_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_dynamic_payments.R;

public final class LayoutDynamicInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The editable part of the field; the three texts around it are separate AppCompatTextView
   * views.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView title;

  private LayoutDynamicInputFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView errorTv,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTv = errorTv;
    this.hint = hint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives this layout's own root; the parent, if any,
    // only supplies layout params, and a true attach flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dynamic_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicInputFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Views are checked in the order edit_text, error_tv, hint, title, and the first one that
    // returns null ends the search.
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_tv;
      AppCompatTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutDynamicInputFieldBinding((LinearLayoutCompat) rootView, editText, errorTv,
          hint, title);
    }
    // With edit_text present but error_tv missing, id is R.id.error_tv here, so the
    // NullPointerException names that resource and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
