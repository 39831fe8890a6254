/*
 * Binds the birthday card layout into three typed fields: an error text view, a TextInputEditText
 * and a TextInputLayout. All three are looked up directly by id, with no nested bindings. inflate
 * creates the tree from R.layout.item_birthday, optionally adds it to a parent, and calls bind.
 * bind throws a NullPointerException naming the first id it cannot find; otherwise it returns a
 * binding whose root is the MaterialCardView.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class ItemBirthdayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView birthHelpErrorText;

  /**
   * Edit text found by id et. It is searched before input, so a layout missing both reports et.
   */
  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final TextInputLayout input;

  private ItemBirthdayBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView birthHelpErrorText, @NonNull TextInputEditText et,
      @NonNull TextInputLayout input) {
    this.rootView = rootView;
    this.birthHelpErrorText = birthHelpErrorText;
    this.et = et;
    this.input = input;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed.
    // For example, if only input is missing, birth_help_error_text and et succeed and the message
    // names input.
    missingId: {
      id = R.id.birth_help_error_text;
      AppCompatTextView birthHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (birthHelpErrorText == null) {
        break missingId;
      }

      id = R.id.et;
      TextInputEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new ItemBirthdayBinding((MaterialCardView) rootView, birthHelpErrorText, et, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
