/*
 * Binds shimmer_amount_enter_layout, whose RelativeLayout root contains panels, placeholder views
 * and an included limits block. bind walks the children in a fixed order and fails with a
 * NullPointerException naming the first absent id. It hands the included block to
 * ShimmerOperationLimitsLayoutBinding.bind, so that block's inner views also get typed fields.
 * inflate feeds its result into the same bind path, so both entry points apply the same checks.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ShimmerAmountEnterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns; it is taken from the root itself, not found by id.
   */
  @NonNull
  public final RelativeLayout mainAmountPanel;

  @NonNull
  public final LinearLayoutCompat shimmerAddAmountPanel;

  @NonNull
  public final RelativeLayout shimmerLimitsPanel;

  @NonNull
  public final LinearLayoutCompat shimmerLlCreditAmount;

  /**
   * A nested binding rather than a view; its own getRoot gives the included RelativeLayout.
   */
  @NonNull
  public final ShimmerOperationLimitsLayoutBinding shimmerOperationLimitsPanel;

  @NonNull
  public final View shimmerTvMaxAmountValue;

  @NonNull
  public final View shimmerTvMinAmountValue;

  @NonNull
  public final View shimmerTvTitle;

  private ShimmerAmountEnterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainAmountPanel, @NonNull LinearLayoutCompat shimmerAddAmountPanel,
      @NonNull RelativeLayout shimmerLimitsPanel, @NonNull LinearLayoutCompat shimmerLlCreditAmount,
      @NonNull ShimmerOperationLimitsLayoutBinding shimmerOperationLimitsPanel,
      @NonNull View shimmerTvMaxAmountValue, @NonNull View shimmerTvMinAmountValue,
      @NonNull View shimmerTvTitle) {
    this.rootView = rootView;
    this.mainAmountPanel = mainAmountPanel;
    this.shimmerAddAmountPanel = shimmerAddAmountPanel;
    this.shimmerLimitsPanel = shimmerLimitsPanel;
    this.shimmerLlCreditAmount = shimmerLlCreditAmount;
    this.shimmerOperationLimitsPanel = shimmerOperationLimitsPanel;
    this.shimmerTvMaxAmountValue = shimmerTvMaxAmountValue;
    this.shimmerTvMinAmountValue = shimmerTvMinAmountValue;
    this.shimmerTvTitle = shimmerTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAmountEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAmountEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_amount_enter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAmountEnterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      // Taken directly from the root with no lookup and no id set. A root that is not a
      // RelativeLayout therefore fails here with a ClassCastException before any child is checked.
      RelativeLayout mainAmountPanel = (RelativeLayout) rootView;

      id = R.id.shimmer_add_amount_panel;
      LinearLayoutCompat shimmerAddAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddAmountPanel == null) {
        break missingId;
      }

      id = R.id.shimmer_limits_panel;
      RelativeLayout shimmerLimitsPanel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLimitsPanel == null) {
        break missingId;
      }

      id = R.id.shimmer_ll_credit_amount;
      LinearLayoutCompat shimmerLlCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLlCreditAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_operation_limits_panel;
      // Looked up as a plain View because the typed handling of its children is left to the nested
      // binding below.
      View shimmerOperationLimitsPanel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOperationLimitsPanel == null) {
        break missingId;
      }
      // The nested bind checks its own six children and throws at once with the id of the first
      // one missing, so the remaining lookups in this method never run. For example, if the
      // include lacks shimmer_tv_current_amount_title and this layout lacks
      // shimmer_tv_min_amount_value, the error names the inner one, because the nested check comes
      // first.
      ShimmerOperationLimitsLayoutBinding binding_shimmerOperationLimitsPanel = ShimmerOperationLimitsLayoutBinding.bind(shimmerOperationLimitsPanel);

      id = R.id.shimmer_tv_max_amount_value;
      View shimmerTvMaxAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvMaxAmountValue == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_min_amount_value;
      View shimmerTvMinAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvMinAmountValue == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_title;
      View shimmerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvTitle == null) {
        break missingId;
      }

      return new ShimmerAmountEnterLayoutBinding((RelativeLayout) rootView, mainAmountPanel,
          shimmerAddAmountPanel, shimmerLimitsPanel, shimmerLlCreditAmount,
          binding_shimmerOperationLimitsPanel, shimmerTvMaxAmountValue, shimmerTvMinAmountValue,
          shimmerTvTitle);
    }
    // Reached only through a break in this method; errors from the nested bind are thrown from
    // inside that call and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
