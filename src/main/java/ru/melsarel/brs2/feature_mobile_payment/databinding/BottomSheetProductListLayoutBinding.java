/*
 * Holds typed references to the views of the bottom_sheet_product_list_layout layout, which has a
 * ConstraintLayout root and one RecyclerView. Callers either inflate the layout through one of the
 * inflate overloads, which then delegate to bind, or pass an already inflated root to bind
 * directly. bind looks the child up by id and throws if it is absent.
 */
package ru.melsarel.brs2.feature_mobile_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_mobile_payment.R;

public final class BottomSheetProductListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecycler;

  private BottomSheetProductListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which is
    // what bind needs. A non-null parent only supplies layout params. Attaching is done afterwards
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_sheet_recycler;
      RecyclerView bottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecycler == null) {
        break missingId;
      }

      return new BottomSheetProductListLayoutBinding((ConstraintLayout) rootView,
          bottomSheetRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
