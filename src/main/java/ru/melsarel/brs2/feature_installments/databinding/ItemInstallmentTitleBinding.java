/*
 * Holds typed references to the children of the item_installment_title layout under a
 * ConstraintLayout root: a divider View and four TextViews. inflate produces the tree and
 * delegates to bind, which resolves the five children in a fixed order. bind either builds the
 * binding or throws naming the first missing id.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_installments.R;

public final class ItemInstallmentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalAmountTitleTextView;

  @NonNull
  public final TextView totalMonthTextView;

  @NonNull
  public final TextView totalMonthTitleTextView;

  private ItemInstallmentTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView totalAmountTextView, @NonNull TextView totalAmountTitleTextView,
      @NonNull TextView totalMonthTextView, @NonNull TextView totalMonthTitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.totalAmountTextView = totalAmountTextView;
    this.totalAmountTitleTextView = totalAmountTitleTextView;
    this.totalMonthTextView = totalMonthTextView;
    this.totalMonthTitleTextView = totalMonthTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets inflation build layout params from it;
    // attachment, if requested, happens separately through addView.
    View root = inflater.inflate(R.layout.item_installment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared exit that reports the id being looked
    // up; with divider checked first, a layout lacking both divider and total_amount_text_view
    // reports divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.total_amount_text_view;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.total_amount_title_text_view;
      TextView totalAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.total_month_text_view;
      TextView totalMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthTextView == null) {
        break missingId;
      }

      id = R.id.total_month_title_text_view;
      TextView totalMonthTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthTitleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast assumes a ConstraintLayout top
      // element.
      return new ItemInstallmentTitleBinding((ConstraintLayout) rootView, divider,
          totalAmountTextView, totalAmountTitleTextView, totalMonthTextView,
          totalMonthTitleTextView);
    }
    // getResourceName resolves the id against the root's resources, giving a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
