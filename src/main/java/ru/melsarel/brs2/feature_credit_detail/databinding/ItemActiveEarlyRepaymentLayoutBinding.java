/*
 * Binds the item_active_early_repayment_layout card, whose root is a MaterialCardView. It holds
 * amount and date text pairs, an info icon, a paid label, a cancel text, a pay button, and several
 * ConstraintLayout barriers and spacer views. inflate always passes the inflated root to bind, and
 * bind resolves all twelve ids in declaration order before it calls the private constructor. A
 * failed lookup stops at that id and no binding is created, so callers never see a partly filled
 * object.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_credit_detail.R;

public final class ItemActiveEarlyRepaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing; it is
   * exposed only because it carries an id.
   */
  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final AppCompatImageView amountInfo;

  @NonNull
  public final TextView amountInfoName;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final TextView dateInfoName;

  @NonNull
  public final TextView dateValue;

  /**
   * Both horizontal fields are declared as plain View, so a view of any class with these ids
   * passes the type check; nothing about their role follows from the type.
   */
  @NonNull
  public final View horizontalBarrier;

  @NonNull
  public final View horizontalBarrierAmount;

  /**
   * payAction is the single MaterialButton here, while cancelAction is an ordinary TextView, so
   * click handling and styling for the two must go through different APIs.
   */
  @NonNull
  public final MaterialButton payAction;

  @NonNull
  public final TextView tvPaid;

  private ItemActiveEarlyRepaymentLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier amountBarrier, @NonNull AppCompatImageView amountInfo,
      @NonNull TextView amountInfoName, @NonNull TextView amountValue,
      @NonNull TextView cancelAction, @NonNull Barrier dateBarrier,
      @NonNull TextView dateInfoName, @NonNull TextView dateValue,
      @NonNull View horizontalBarrier, @NonNull View horizontalBarrierAmount,
      @NonNull MaterialButton payAction, @NonNull TextView tvPaid) {
    this.rootView = rootView;
    this.amountBarrier = amountBarrier;
    this.amountInfo = amountInfo;
    this.amountInfoName = amountInfoName;
    this.amountValue = amountValue;
    this.cancelAction = cancelAction;
    this.dateBarrier = dateBarrier;
    this.dateInfoName = dateInfoName;
    this.dateValue = dateValue;
    this.horizontalBarrier = horizontalBarrier;
    this.horizontalBarrierAmount = horizontalBarrierAmount;
    this.payAction = payAction;
    this.tvPaid = tvPaid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveEarlyRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveEarlyRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while returning the
    // card itself rather than the parent; addView below does the attaching and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_active_early_repayment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveEarlyRepaymentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so the first id missing in this sequence
      // is the one reported, even if later ids are missing too.
      id = R.id.amount_barrier;
      Barrier amountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (amountBarrier == null) {
        break missingId;
      }

      id = R.id.amount_info;
      AppCompatImageView amountInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.amount_info_name;
      TextView amountInfoName = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoName == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.date_barrier;
      Barrier dateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateBarrier == null) {
        break missingId;
      }

      id = R.id.date_info_name;
      TextView dateInfoName = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoName == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.horizontal_barrier;
      // A View target means no cast is needed here, so only absence, not the view's class, can
      // fail this step.
      View horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.horizontal_barrier_amount;
      View horizontalBarrierAmount = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrierAmount == null) {
        break missingId;
      }

      id = R.id.pay_action;
      // This assignment casts to MaterialButton; a plain Button or TextView with id pay_action
      // throws ClassCastException rather than the missing-view exception.
      MaterialButton payAction = ViewBindings.findChildViewById(rootView, id);
      if (payAction == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      // The card cast comes last, so a non-MaterialCardView root passes all twelve lookups and
      // only then throws ClassCastException.
      return new ItemActiveEarlyRepaymentLayoutBinding((MaterialCardView) rootView, amountBarrier,
          amountInfo, amountInfoName, amountValue, cancelAction, dateBarrier, dateInfoName,
          dateValue, horizontalBarrier, horizontalBarrierAmount, payAction, tvPaid);
    }
    // Example: if every view up to date_barrier exists but date_info_name does not, id holds
    // R.id.date_info_name and getResourceName turns it into the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
