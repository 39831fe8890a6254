/*
 * Binds the views of the product_detail_search_and_calendar layout, whose root is a
 * ConstraintLayout, to a calendar ImageButton, a TextInputLayout and its TextInputEditText.
 * inflate creates the layout without attaching it, adds it to the parent only on request, and then
 * calls bind. bind finds the three children by id in that order and throws NullPointerException
 * naming the first one it cannot find. The layout and the edit text are stored as separate fields,
 * each looked up directly from the root.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ProductDetailSearchAndCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton productDetailCalendarButton;

  @NonNull
  public final TextInputLayout productDetailSearch;

  @NonNull
  public final TextInputEditText productDetailSearchEt;

  /**
   * Only stores the references that bind has already checked for null.
   */
  private ProductDetailSearchAndCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton productDetailCalendarButton, @NonNull TextInputLayout productDetailSearch,
      @NonNull TextInputEditText productDetailSearchEt) {
    this.rootView = rootView;
    this.productDetailCalendarButton = productDetailCalendarButton;
    this.productDetailSearch = productDetailSearch;
    this.productDetailSearchEt = productDetailSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSearchAndCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSearchAndCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.product_detail_search_and_calendar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSearchAndCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.product_detail__calendar_button;
      ImageButton productDetailCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCalendarButton == null) {
        break missingId;
      }

      id = R.id.product_detail__search;
      TextInputLayout productDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (productDetailSearch == null) {
        break missingId;
      }

      id = R.id.product_detail__search_et;
      TextInputEditText productDetailSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (productDetailSearchEt == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ProductDetailSearchAndCalendarBinding((ConstraintLayout) rootView,
          productDetailCalendarButton, productDetailSearch, productDetailSearchEt);
    }
    // Looks up the name of the id left by the last lookup, which is the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
