/*
 * Holds typed references to the four child views of the item_installment_operation layout, three
 * TextViews and a ShapeableImageView, under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind resolves each child by id and either returns a complete binding or
 * throws naming the first absent id. The same root and child objects stay referenced for the
 * binding's lifetime.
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

public final class ItemInstallmentOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ShapeableImageView installmentImageView;

  @NonNull
  public final TextView timeTextView;

  private ItemInstallmentOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView descriptionTextView,
      @NonNull ShapeableImageView installmentImageView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.installmentImageView = installmentImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a given parent only informs layout parameters, and
    // addView below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_installment_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentOperationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id;
    // success returns inside the block, so reaching the code after it always means a lookup
    // failed.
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

      id = R.id.installment_image_view;
      ShapeableImageView installmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (installmentImageView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // All four children were found at this point, so every public field of the binding is
      // non-null.
      return new ItemInstallmentOperationBinding((ConstraintLayout) rootView, amountTextView,
          descriptionTextView, installmentImageView, timeTextView);
    }
    // The message carries the full resource name, for example the time_text_view entry when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
