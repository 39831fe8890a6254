/*
 * Exposes the checkbox and the name text of the document list item as typed fields under a
 * ConstraintLayout root. inflate parses R.layout.item_document_layout without attaching it,
 * optionally adds it to parent, and hands the root to bind. bind finds both children by ID before
 * constructing the binding.
 */
package ru.melsarel.brs2.feature_payments.databinding;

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

import ru.melsarel.brs2.feature_payments.R;

public final class ItemDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxDocument;

  @NonNull
  public final AppCompatTextView tvDocumentName;

  /**
   * The constructor is private, so every instance passes through bind's checks; both child
   * references stay fixed for the binding's lifetime.
   */
  private ItemDocumentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxDocument, @NonNull AppCompatTextView tvDocumentName) {
    this.rootView = rootView;
    this.checkboxDocument = checkboxDocument;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item root instead of parent; parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.item_document_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox_document;
      AppCompatCheckBox checkboxDocument = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDocument == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      AppCompatTextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the bound view has another root
      // type.
      return new ItemDocumentLayoutBinding((ConstraintLayout) rootView, checkboxDocument,
          tvDocumentName);
    }
    // Because id is reassigned before each lookup, checkbox_document is reported when the checkbox
    // is missing. tv_document_name is reported only when the checkbox was found and the text was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
