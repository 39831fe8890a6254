/*
 * Wraps the shimmer_account_payment layout: a ConstraintLayout root with one required child,
 * card_image. The child is kept as a plain View because no specific widget type is needed. inflate
 * builds the tree and passes it to bind. bind returns the binding, or throws a
 * NullPointerException naming card_image when that child is absent.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ShimmerAccountPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardImage;

  private ShimmerAccountPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAccountPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAccountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but attached by hand, so bind gets the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.shimmer_account_payment, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAccountPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_image;
      View cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a ConstraintLayout fails with a
      // ClassCastException after card_image was found.
      return new ShimmerAccountPaymentBinding((ConstraintLayout) rootView, cardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
