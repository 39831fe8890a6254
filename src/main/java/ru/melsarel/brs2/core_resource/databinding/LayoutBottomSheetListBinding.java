/*
 * Wraps the bottom sheet list layout, a ConstraintLayout root holding one RecyclerView, so callers
 * get the recycler as a typed field. Both inflate overloads inflate the layout and pass it to
 * bind, which finds the recycler by id. If the recycler is absent, bind throws naming its id.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutBottomSheetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecycler;

  private LayoutBottomSheetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetRecycler) {
    this.rootView = rootView;
    this.bottomSheetRecycler = bottomSheetRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; parent only supplies layout params, and the manual
    // addView below keeps root as the inflated view.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_list, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetListBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its id.
    int id;
    // The labeled block gives the single lookup the same exit path as larger layouts, with id left
    // set for the error message.
    missingId: {
      id = R.id.bottom_sheet_recycler;
      RecyclerView bottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecycler == null) {
        break missingId;
      }

      // The root cast runs only after the recycler was found. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBottomSheetListBinding((ConstraintLayout) rootView, bottomSheetRecycler);
    }
    // getResourceName turns the recycler id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
