/*
 * Binds a document row of the accruals feature, which has a checkbox and a title text on a
 * constraint root. inflate creates the row from item_accruals_document and delegates to bind. bind
 * checks the checkbox and then the title; the first one missing ends the call with a
 * NullPointerException naming its id.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_accruals.R;

public final class ItemAccrualsDocumentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the row's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxDocumentRadio;

  @NonNull
  public final AppCompatTextView tvDocumentTitle;

  private ItemAccrualsDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxDocumentRadio,
      @NonNull AppCompatTextView tvDocumentTitle) {
    this.rootView = rootView;
    this.checkboxDocumentRadio = checkboxDocumentRadio;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccrualsDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccrualsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_accruals_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccrualsDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id has a double underscore that the field name drops; the lookup uses the
      // resource id exactly as written.
      id = R.id.checkbox_document__radio;
      AppCompatCheckBox checkboxDocumentRadio = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDocumentRadio == null) {
        break missingId;
      }

      id = R.id.tv_document__title;
      AppCompatTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      return new ItemAccrualsDocumentBinding((ConstraintLayout) rootView, checkboxDocumentRadio,
          tvDocumentTitle);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
