/*
 * Binds R.layout.card_atm_create_statement, a MaterialCardView that holds a Material text field
 * made of a TextInputLayout container and a TextInputEditText. bind looks up et_atm first and then
 * text_input_layout_atm, and throws on the first one that is missing, so the order of those
 * lookups decides which id the error reports.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.profile.R;

public final class CardAtmCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Edit field found under et_atm. It is looked up directly beneath the root, separately from
   * textInputLayoutAtm, not through it.
   */
  @NonNull
  public final TextInputEditText etAtm;

  @NonNull
  public final TextInputLayout textInputLayoutAtm;

  private CardAtmCreateStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText etAtm, @NonNull TextInputLayout textInputLayoutAtm) {
    this.rootView = rootView;
    this.etAtm = etAtm;
    this.textInputLayoutAtm = textInputLayoutAtm;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAtmCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAtmCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_atm_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAtmCreateStatementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the two lookups. If both views are absent, the break after
    // the first lookup reports et_atm, and text_input_layout_atm is never searched.
    missingId: {
      id = R.id.et_atm;
      TextInputEditText etAtm = ViewBindings.findChildViewById(rootView, id);
      if (etAtm == null) {
        break missingId;
      }

      id = R.id.text_input_layout_atm;
      TextInputLayout textInputLayoutAtm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAtm == null) {
        break missingId;
      }

      // Both children were found. The cast throws ClassCastException if the root is not a
      // MaterialCardView.
      return new CardAtmCreateStatementBinding((MaterialCardView) rootView, etAtm,
          textInputLayoutAtm);
    }
    // getResourceName resolves the id through the root's resources, so the message carries a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
