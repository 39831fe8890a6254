/*
 * Wraps the shimmer_receiver layout, which has a ConstraintLayout root and a single required
 * card_image child kept as a plain View. The inflate overloads create the tree and hand it to
 * bind. bind fails with a NullPointerException carrying the child's resource name if card_image is
 * missing, and otherwise returns the holder.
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

public final class ShimmerReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardImage;

  private ShimmerReceiverBinding(@NonNull ConstraintLayout rootView, @NonNull View cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent. The
    // parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.shimmer_receiver, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_image;
      View cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // card_image is the only lookup, so reaching this line means the layout is complete. The
      // ConstraintLayout cast on the root is the last possible failure.
      return new ShimmerReceiverBinding((ConstraintLayout) rootView, cardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
