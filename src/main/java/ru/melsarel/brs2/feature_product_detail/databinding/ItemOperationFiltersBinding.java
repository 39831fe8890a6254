/*
 * Binds a filter header whose LinearLayoutCompat root contains a single ChipGroup. bind performs
 * one lookup for the group and either wraps root and group in a binding or throws a
 * NullPointerException naming the missing id.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemOperationFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup productDetailSelectorsGroup;

  private ItemOperationFiltersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChipGroup productDetailSelectorsGroup) {
    this.rootView = rootView;
    this.productDetailSelectorsGroup = productDetailSelectorsGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the next step calls parent.addView, so passing a null parent
    // with true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_operation_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationFiltersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one lookup, this labeled block either returns the binding or leaves id as
    // product_detail__selectors_group for the error message below.
    missingId: {
      id = R.id.product_detail__selectors_group;
      ChipGroup productDetailSelectorsGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailSelectorsGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemOperationFiltersBinding((LinearLayoutCompat) rootView,
          productDetailSelectorsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
