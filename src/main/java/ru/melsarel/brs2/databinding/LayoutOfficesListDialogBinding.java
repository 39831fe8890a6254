/*
 * Binds the offices list dialog, a FrameLayout root holding a RecyclerView and an included search
 * layout from the core_resource package. bind finds the recycler first and then the include, and
 * wraps the include in LayoutTextInputSearchBinding so callers reach the search widgets through
 * that nested binding. The inflate overloads create the root, optionally add it to a parent, and
 * pass it to bind.
 */
package ru.melsarel.brs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;

public final class LayoutOfficesListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView officesListRecycler;

  /**
   * This is a binding object, not a view; its own root is the view found under
   * offices_list__searchview.
   */
  @NonNull
  public final LayoutTextInputSearchBinding officesListSearchview;

  private LayoutOfficesListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView officesListRecycler,
      @NonNull LayoutTextInputSearchBinding officesListSearchview) {
    this.rootView = rootView;
    this.officesListRecycler = officesListRecycler;
    this.officesListSearchview = officesListSearchview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfficesListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfficesListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind receives the layout root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_offices_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfficesListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the recycler is missing, the search include is never looked up and the message names
      // offices_list__recycler.
      id = R.id.offices_list__recycler;
      RecyclerView officesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (officesListRecycler == null) {
        break missingId;
      }

      id = R.id.offices_list__searchview;
      // This is fetched as a plain View because only the wrapping binding is kept.
      View officesListSearchview = ViewBindings.findChildViewById(rootView, id);
      if (officesListSearchview == null) {
        break missingId;
      }
      // The nested binding is built only after the include itself was found, and it is built
      // before the outer binding is constructed.
      LayoutTextInputSearchBinding binding_officesListSearchview = LayoutTextInputSearchBinding.bind(officesListSearchview);

      return new LayoutOfficesListDialogBinding((FrameLayout) rootView, officesListRecycler,
          binding_officesListSearchview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
