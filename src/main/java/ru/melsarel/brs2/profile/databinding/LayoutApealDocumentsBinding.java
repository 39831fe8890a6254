/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView, rv_documents. inflate
 * delegates to bind, which throws a NullPointerException naming the id if that RecyclerView is not
 * found under the root. The binding only keeps the reference; no adapter or layout manager is set
 * here.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class LayoutApealDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDocuments;

  private LayoutApealDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDocuments) {
    this.rootView = rootView;
    this.rvDocuments = rvDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApealDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation. When attachToParent is true the view
   * is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static LayoutApealDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apeal_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApealDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // Reached only after rv_documents was found. The cast needs a LinearLayout root.
      return new LayoutApealDocumentsBinding((LinearLayout) rootView, rvDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
