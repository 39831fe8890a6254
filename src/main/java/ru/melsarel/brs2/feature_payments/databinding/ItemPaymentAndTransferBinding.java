/*
 * Gives typed access to the CardView root of item_payment_and_transfer and three of its children,
 * a ConstraintLayout, an image and a title, so callers fill them without repeated lookups. inflate
 * builds the view tree and hands it to bind, which resolves each child by id in a fixed order and
 * throws on the first one absent. Instances come only from bind, since the constructor is private.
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

public final class ItemPaymentAndTransferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout paymentAndTransferContent;

  @NonNull
  public final ShapeableImageView paymentAndTransferImage;

  @NonNull
  public final TextView paymentAndTransferTitle;

  private ItemPaymentAndTransferBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout paymentAndTransferContent,
      @NonNull ShapeableImageView paymentAndTransferImage,
      @NonNull TextView paymentAndTransferTitle) {
    this.rootView = rootView;
    this.paymentAndTransferContent = paymentAndTransferContent;
    this.paymentAndTransferImage = paymentAndTransferImage;
    this.paymentAndTransferTitle = paymentAndTransferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAndTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAndTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the root is attached by hand afterwards, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_payment_and_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAndTransferBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; with
    // content present but image missing, the message names payment_and_transfer__image.
    missingId: {
      id = R.id.payment_and_transfer__content;
      ConstraintLayout paymentAndTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndTransferContent == null) {
        break missingId;
      }

      id = R.id.payment_and_transfer__image;
      ShapeableImageView paymentAndTransferImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndTransferImage == null) {
        break missingId;
      }

      id = R.id.payment_and_transfer__title;
      TextView paymentAndTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndTransferTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; the cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemPaymentAndTransferBinding((CardView) rootView, paymentAndTransferContent,
          paymentAndTransferImage, paymentAndTransferTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
