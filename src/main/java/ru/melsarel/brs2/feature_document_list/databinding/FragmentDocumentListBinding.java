/*
 * Holds typed references to the document-list screen's root ConstraintLayout, its toolbar
 * sub-binding and its RecyclerView of documents. Callers either inflate the layout, which hands
 * the new root to bind, or call bind on a view tree that already exists. bind resolves every
 * required view before it calls the private constructor, so a returned instance never has a
 * missing field.
 */
package ru.melsarel.brs2.feature_document_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_document_list.R;

public final class FragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appToolbar;

  @NonNull
  public final RecyclerView rvDocuments;

  private FragmentDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding appToolbar,
      @NonNull RecyclerView rvDocuments) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.rvDocuments = rvDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent only supplies
    // layout params for the root; the addView call below then attaches it, and a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // The toolbar is an included layout, so the view found here is that layout's root and is
      // handed to the toolbar binding's own bind, which can itself throw for views missing inside
      // the toolbar.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_appToolbar = LayoutToolbar0ElevationWithNavBinding.bind(appToolbar);

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentDocumentListBinding((ConstraintLayout) rootView, binding_appToolbar,
          rvDocuments);
    }
    // Reached only by a break, so id still holds the ID whose lookup failed; for example, a
    // missing rv_documents yields a message ending in the resource name of the form
    // package:id/rv_documents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
