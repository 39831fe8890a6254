/*
 * Exposes the CardView root of item_payment_horizontal together with its content ConstraintLayout,
 * image and title as public final fields. inflate creates the views and delegates to bind, which
 * finds each child by id and stops at the first one missing with a NullPointerException naming it.
 * The constructor is private, so bind is the only way to obtain an instance.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout paymentHorizontalContent;

  @NonNull
  public final ShapeableImageView paymentHorizontalImage;

  @NonNull
  public final TextView paymentHorizontalTitle;

  private ItemPaymentHorizontalBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout paymentHorizontalContent,
      @NonNull ShapeableImageView paymentHorizontalImage,
      @NonNull TextView paymentHorizontalTitle) {
    this.rootView = rootView;
    this.paymentHorizontalContent = paymentHorizontalContent;
    this.paymentHorizontalImage = paymentHorizontalImage;
    this.paymentHorizontalTitle = paymentHorizontalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false; with attachToParent true it is
    // added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_payment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, image, title; id is updated before each, so with content and image
    // found but no title, the break leaves id as payment_horizontal__title for the message.
    missingId: {
      id = R.id.payment_horizontal__content;
      ConstraintLayout paymentHorizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentHorizontalContent == null) {
        break missingId;
      }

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

      // Only reached once every child was found; the cast throws ClassCastException if the layout
      // root is not a CardView.
      return new ItemPaymentHorizontalBinding((CardView) rootView, paymentHorizontalContent,
          paymentHorizontalImage, paymentHorizontalTitle);
    }
    // Converts the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
