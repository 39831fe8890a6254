/*
 * Holds the three text views of the item_operation_receipt layout, for an item's name, quantity
 * and total amount, under a LinearLayoutCompat root. inflate creates the layout, can add it to a
 * parent, and hands it to bind. bind resolves tvAllAmount, tvItemName and tvItemQuantity in that
 * order and builds the binding only when all three are found. A missing view stops the lookup and
 * raises a NullPointerException carrying its resource name.
 */
package ru.melsarel.brs2.feature_product_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_product_operations.R;

public final class ItemOperationReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAllAmount;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  /**
   * Private; bind is the only path that creates instances, and only after checking every view.
   */
  private ItemOperationReceiptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAllAmount, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvItemQuantity) {
    this.rootView = rootView;
    this.tvAllAmount = tvAllAmount;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_operation_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationReceiptBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that could not
    // be found; e.g. a missing tvItemQuantity skips construction and reaches the throw with that
    // id.
    missingId: {
      id = R.id.tvAllAmount;
      AppCompatTextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      AppCompatTextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      return new ItemOperationReceiptBinding((LinearLayoutCompat) rootView, tvAllAmount, tvItemName,
          tvItemQuantity);
    }
    // getResourceName yields the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
