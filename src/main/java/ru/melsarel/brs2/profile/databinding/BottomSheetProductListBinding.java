/*
 * Binds R.layout.bottom_sheet_product_list, a ConstraintLayout root holding one RecyclerView.
 * inflate produces the root and calls bind, which looks up bottom_sheet_recycler beneath that root
 * and either builds the binding or throws with that id's resource name.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class BottomSheetProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list found under bottom_sheet_recycler. It is non-null in any constructed instance,
   * because bind throws before construction when the list is missing.
   */
  @NonNull
  public final RecyclerView bottomSheetRecycler;

  private BottomSheetProductListBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductListBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break here reports bottom_sheet_recycler, since id is not
    // reassigned before the error path.
    missingId: {
      id = R.id.bottom_sheet_recycler;
      RecyclerView bottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new BottomSheetProductListBinding((ConstraintLayout) rootView, bottomSheetRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
