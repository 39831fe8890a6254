/*
 * Binds the item_cancellation_installment_info layout, whose root is a MaterialCardView, to four
 * typed children. These are a plain divider View, a LinearLayoutCompat and two AppCompatTextViews
 * for amount and description. It follows the same inflate-then-bind path as the module's other
 * bindings. bind checks divider, ll_item, tv_amount and tv_description in that order and throws a
 * NullPointerException naming the first missing one.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_installments.R;

public final class ItemCancellationInstallmentInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  /**
   * tvAmount and tvDescription are looked up from the card root, not from llItem. The search
   * reaches views below rootView at any depth.
   */
  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ItemCancellationInstallmentInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull LinearLayoutCompat llItem,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.llItem = llItem;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancellation_installment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationInstallmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the card is the layout's outer element. tvAmount and tvDescription share
      // their names and classes with ItemArrangeInstallmentBinding, but that class holds them in a
      // LinearLayoutCompat root.
      return new ItemCancellationInstallmentInfoBinding((MaterialCardView) rootView, divider,
          llItem, tvAmount, tvDescription);
    }
    // After a break, id names the view that stopped the checks. For example, if ll_item is absent,
    // the message names ll_item, and the two text views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
