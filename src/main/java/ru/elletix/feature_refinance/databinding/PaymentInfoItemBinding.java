/*
 * Binds the payment_info_item layout, whose root is a LinearLayout, into an object that exposes
 * its required text, image and shapeable-image children as final fields. inflate creates the tree
 * and calls bind. bind walks the four ids in a fixed order and either returns a fully populated
 * instance or throws NullPointerException naming the id it could not find.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.feature_refinance.R;

public final class PaymentInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmountPayment;

  @NonNull
  public final AppCompatImageView itemChevron;

  @NonNull
  public final TextView itemDatePayment;

  /**
   * Typed as ShapeableImageView, so bind throws ClassCastException if the view with
   * item_status_payment is only a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView itemStatusPayment;

  private PaymentInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmountPayment, @NonNull AppCompatImageView itemChevron,
      @NonNull TextView itemDatePayment, @NonNull ShapeableImageView itemStatusPayment) {
    this.rootView = rootView;
    this.itemAmountPayment = itemAmountPayment;
    this.itemChevron = itemChevron;
    this.itemDatePayment = itemDatePayment;
    this.itemStatusPayment = itemStatusPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_info_item, parent, false);
    // Only valid with a non-null parent. The inflated root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_amount_payment;
      TextView itemAmountPayment = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountPayment == null) {
        break missingId;
      }

      id = R.id.item_chevron;
      AppCompatImageView itemChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemChevron == null) {
        break missingId;
      }

      id = R.id.item_date_payment;
      TextView itemDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (itemDatePayment == null) {
        break missingId;
      }

      id = R.id.item_status_payment;
      ShapeableImageView itemStatusPayment = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusPayment == null) {
        break missingId;
      }

      // Cast to LinearLayout, so the root must be that class or a subclass. Otherwise this line
      // throws after all four lookups have succeeded.
      return new PaymentInfoItemBinding((LinearLayout) rootView, itemAmountPayment, itemChevron,
          itemDatePayment, itemStatusPayment);
    }
    // Example: if item_date_payment is absent, the third lookup breaks with id still set to
    // R.id.item_date_payment, and getResourceName turns it into its package:id/item_date_payment
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
