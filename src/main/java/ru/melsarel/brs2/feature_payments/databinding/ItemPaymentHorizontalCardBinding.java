/*
 * Exposes the CardView root of item_payment_horizontal_card and just two children, an image and a
 * title. It looks them up with the same payment_horizontal__image and payment_horizontal__title
 * ids as ItemPaymentHorizontalBinding, but holds no content view. inflate builds the view and
 * delegates to bind, which throws on the first id it cannot find.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentHorizontalCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView paymentHorizontalImage;

  @NonNull
  public final TextView paymentHorizontalTitle;

  private ItemPaymentHorizontalCardBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView paymentHorizontalImage,
      @NonNull TextView paymentHorizontalTitle) {
    this.rootView = rootView;
    this.paymentHorizontalImage = paymentHorizontalImage;
    this.paymentHorizontalTitle = paymentHorizontalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters only; the root is attached by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHorizontalCardBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so when both children are missing the message names
    // payment_horizontal__image, not the title.
    missingId: {
      id = R.id.payment_horizontal__image;
      ShapeableImageView paymentHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentHorizontalImage == null) {
        break missingId;
      }

      id = R.id.payment_horizontal__title;
      TextView paymentHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentHorizontalTitle == null) {
        break missingId;
      }

      // A root of another type than CardView throws ClassCastException at this cast.
      return new ItemPaymentHorizontalCardBinding((CardView) rootView, paymentHorizontalImage,
          paymentHorizontalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
