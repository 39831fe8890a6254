/*
 * Binds the amount_enter_layout view tree to typed fields. inflate() inflates the layout and hands
 * the root to bind(), which looks up every required child by ID, in a fixed order, and builds the
 * binding. It throws a NullPointerException naming the first ID that is not found. The root must
 * be a LinearLayout and is exposed both as getRoot() and as mainAmountPanel.
 * operation_limits_panel is bound through OperationLimitsLayoutBinding.bind, so that nested
 * layout's own required children must exist too.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.core_resource.R;

public final class AmountEnterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat addAmountPanel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout limitsPanel;

  @NonNull
  public final LinearLayoutCompat llCreditAmount;

  @NonNull
  public final ConstraintLayout llLimitsPanel;

  @NonNull
  public final LinearLayout mainAmountPanel;

  /**
   * A nested binding object rather than a view, built from the view found at
   * operation_limits_panel.
   */
  @NonNull
  public final OperationLimitsLayoutBinding operationLimitsPanel;

  @NonNull
  public final ShimmerFrameLayout shimmerTvCommission;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMaxAmountValue;

  @NonNull
  public final TextView tvMinAmountValue;

  @NonNull
  public final TextView tvTitle;

  private AmountEnterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat addAmountPanel, @NonNull Barrier barrier,
      @NonNull RelativeLayout limitsPanel, @NonNull LinearLayoutCompat llCreditAmount,
      @NonNull ConstraintLayout llLimitsPanel, @NonNull LinearLayout mainAmountPanel,
      @NonNull OperationLimitsLayoutBinding operationLimitsPanel,
      @NonNull ShimmerFrameLayout shimmerTvCommission, @NonNull AppCompatTextView tvAmount,
      @NonNull TextView tvAmountError, @NonNull TextView tvCommission, @NonNull TextView tvCurrency,
      @NonNull TextView tvMaxAmountValue, @NonNull TextView tvMinAmountValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addAmountPanel = addAmountPanel;
    this.barrier = barrier;
    this.limitsPanel = limitsPanel;
    this.llCreditAmount = llCreditAmount;
    this.llLimitsPanel = llLimitsPanel;
    this.mainAmountPanel = mainAmountPanel;
    this.operationLimitsPanel = operationLimitsPanel;
    this.shimmerTvCommission = shimmerTvCommission;
    this.tvAmount = tvAmount;
    this.tvAmountError = tvAmountError;
    this.tvCommission = tvCommission;
    this.tvCurrency = tvCurrency;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvMinAmountValue = tvMinAmountValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so inflate returns the layout's own root
    // rather than the parent. Attaching is done by hand below. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.amount_enter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountEnterLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any missing view breaks out of this labeled block to the error path after it. Only a
    // complete lookup returns from inside.
    missingId: {
      id = R.id.add_amount_panel;
      LinearLayoutCompat addAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (addAmountPanel == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.limits_panel;
      RelativeLayout limitsPanel = ViewBindings.findChildViewById(rootView, id);
      if (limitsPanel == null) {
        break missingId;
      }

      id = R.id.ll_credit_amount;
      LinearLayoutCompat llCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCreditAmount == null) {
        break missingId;
      }

      id = R.id.ll_limits_panel;
      ConstraintLayout llLimitsPanel = ViewBindings.findChildViewById(rootView, id);
      if (llLimitsPanel == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as mainAmountPanel, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout mainAmountPanel = (LinearLayout) rootView;

      id = R.id.operation_limits_panel;
      View operationLimitsPanel = ViewBindings.findChildViewById(rootView, id);
      if (operationLimitsPanel == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own views, the nested bind throws, not this method.
      OperationLimitsLayoutBinding binding_operationLimitsPanel = OperationLimitsLayoutBinding.bind(operationLimitsPanel);

      id = R.id.shimmer_tv_commission;
      ShimmerFrameLayout shimmerTvCommission = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvCommission == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_error;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_value;
      TextView tvMaxAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_min_amount_value;
      TextView tvMinAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded. The root is cast again for getRoot(), so rootView and
      // mainAmountPanel are the same object.
      return new AmountEnterLayoutBinding((LinearLayout) rootView, addAmountPanel, barrier,
          limitsPanel, llCreditAmount, llLimitsPanel, mainAmountPanel, binding_operationLimitsPanel,
          shimmerTvCommission, tvAmount, tvAmountError, tvCommission, tvCurrency, tvMaxAmountValue,
          tvMinAmountValue, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. For example, if tv_amount is
    // absent, id still holds R.id.tv_amount, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
