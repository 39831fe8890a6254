/*
 * Binds the views of the product_detail_carousel_operations layout, whose root is a
 * LinearLayoutCompat, to typed fields so callers reach the empty-list text, the operations
 * RecyclerView, the progress bar, the search input and the chip group without repeated lookups.
 * Callers either inflate the layout through inflate, which then hands the new root to bind, or
 * call bind on a view that is already inflated. Both paths end in the private constructor, which
 * only stores the references it is given. bind resolves every required view before constructing,
 * so a returned binding never holds a null field.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.feature_product_detail.R;

public final class ProductDetailCarouselOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView productDetailEmptyListText;

  @NonNull
  public final RecyclerView productDetailOperationsRv;

  @NonNull
  public final ProgressBar productDetailProgress;

  /**
   * Holds the binding of the included search layout rather than a raw View, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTextInputSearchBinding productDetailSearchTextInput;

  @NonNull
  public final ChipGroup productDetailSelectorsGroup;

  private ProductDetailCarouselOperationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView productDetailEmptyListText, @NonNull RecyclerView productDetailOperationsRv,
      @NonNull ProgressBar productDetailProgress,
      @NonNull LayoutTextInputSearchBinding productDetailSearchTextInput,
      @NonNull ChipGroup productDetailSelectorsGroup) {
    this.rootView = rootView;
    this.productDetailEmptyListText = productDetailEmptyListText;
    this.productDetailOperationsRv = productDetailOperationsRv;
    this.productDetailProgress = productDetailProgress;
    this.productDetailSearchTextInput = productDetailSearchTextInput;
    this.productDetailSelectorsGroup = productDetailSelectorsGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCarouselOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCarouselOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching happens
    // below, so bind gets the layout root rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.product_detail_carousel_operations, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCarouselOperationsBinding bind(@NonNull View rootView) {
    // id keeps the id tried most recently, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; checks run in
    // field order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.product_detail__empty_list_text;
      TextView productDetailEmptyListText = ViewBindings.findChildViewById(rootView, id);
      if (productDetailEmptyListText == null) {
        break missingId;
      }

      id = R.id.product_detail__operations_rv;
      RecyclerView productDetailOperationsRv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailOperationsRv == null) {
        break missingId;
      }

      id = R.id.product_detail__progress;
      ProgressBar productDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (productDetailProgress == null) {
        break missingId;
      }

      id = R.id.product_detail__search_text_input;
      View productDetailSearchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (productDetailSearchTextInput == null) {
        break missingId;
      }
      // The included root is null-checked before it is wrapped, so a missing include is reported
      // under product_detail__search_text_input.
      LayoutTextInputSearchBinding binding_productDetailSearchTextInput = LayoutTextInputSearchBinding.bind(productDetailSearchTextInput);

      id = R.id.product_detail__selectors_group;
      ChipGroup productDetailSelectorsGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailSelectorsGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayoutCompat.
      return new ProductDetailCarouselOperationsBinding((LinearLayoutCompat) rootView,
          productDetailEmptyListText, productDetailOperationsRv, productDetailProgress,
          binding_productDetailSearchTextInput, productDetailSelectorsGroup);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
