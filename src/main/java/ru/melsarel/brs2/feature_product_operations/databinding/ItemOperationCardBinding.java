/*
 * Holds the views of the item_operation_card layout: a share image and two text views for an
 * item's name and description. The inflate overloads build the layout and pass it to bind. bind
 * finds each child by id, in the order share, description, name, and returns a binding only if all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.melsarel.brs2.feature_product_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_product_operations.R;

public final class ItemOperationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemOperationCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ibShare, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ibShare = ibShare;
    this.tvDescription = tvDescription;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating so the binding's root is this layout and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the error below reports
    // exactly which view is absent.
    missingId: {
      id = R.id.ib_share;
      ImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new ItemOperationCardBinding((LinearLayoutCompat) rootView, ibShare, tvDescription,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
