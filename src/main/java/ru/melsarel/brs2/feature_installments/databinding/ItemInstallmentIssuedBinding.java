/*
 * Holds typed references to the five child views of the item_installment_issued layout under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which looks up each
 * required child by id in a fixed order. bind either returns a binding with all five set or
 * throws. The fields are final, so a binding stays tied to one view tree.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_installments.R;

public final class ItemInstallmentIssuedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final TextView paymentDateTextView;

  private ItemInstallmentIssuedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView descriptionTextView,
      @NonNull ShapeableImageView imageView, @NonNull TextView paymentAmountTextView,
      @NonNull TextView paymentDateTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentDateTextView = paymentDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked, so the returned view is always
    // the inflated layout root rather than the parent; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_installment_issued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentIssuedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so when several children are missing only the first,
    // starting with amount_text_view, is named in the exception.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.payment_amount_text_view;
      TextView paymentAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.payment_date_text_view;
      TextView paymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTextView == null) {
        break missingId;
      }

      // The root is cast without a check; a view whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemInstallmentIssuedBinding((ConstraintLayout) rootView, amountTextView,
          descriptionTextView, imageView, paymentAmountTextView, paymentDateTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
