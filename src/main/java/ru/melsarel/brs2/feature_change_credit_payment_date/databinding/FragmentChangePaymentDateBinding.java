/*
 * Binds the views of the fragment_change_payment_date layout to typed fields so callers skip
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by id and wraps the two included layouts, progress and toolbar, in
 * their own bindings. Only when every lookup succeeds does bind build the instance; the first
 * missing id ends it with a NullPointerException that names that resource. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_change_credit_payment_date.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups succeed, so no field is ever null.
 */
public final class FragmentChangePaymentDateBinding implements ViewBinding {
  @NonNull
  public final Button buttonActionChange;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayoutCompat llErrorInfo;

  @NonNull
  public final LinearLayoutCompat llNewDate;

  /**
   * Holds the nested binding of the included progress layout, not the raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding progressLayoutChangePaymentDate;

  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Like the progress field, this is the included toolbar layout's own binding rather than its
   * root view.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarChangePaymentDate;

  @NonNull
  public final TextView tvConditionText;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvNewDate;

  @NonNull
  public final TextView tvNewDateInfo;

  @NonNull
  public final TextView tvNotEnoughMoney;

  @NonNull
  public final TextView tvServiceCost;

  private FragmentChangePaymentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionChange, @NonNull MaterialCardView cvContent,
      @NonNull ImageView ivCalender, @NonNull LinearLayoutCompat llErrorInfo,
      @NonNull LinearLayoutCompat llNewDate,
      @NonNull LayoutProgressBinding progressLayoutChangePaymentDate,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarChangePaymentDate,
      @NonNull TextView tvConditionText, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvNewDate, @NonNull TextView tvNewDateInfo,
      @NonNull TextView tvNotEnoughMoney, @NonNull TextView tvServiceCost) {
    this.rootView = rootView;
    this.buttonActionChange = buttonActionChange;
    this.cvContent = cvContent;
    this.ivCalender = ivCalender;
    this.llErrorInfo = llErrorInfo;
    this.llNewDate = llNewDate;
    this.progressLayoutChangePaymentDate = progressLayoutChangePaymentDate;
    this.svContent = svContent;
    this.toolbarChangePaymentDate = toolbarChangePaymentDate;
    this.tvConditionText = tvConditionText;
    this.tvCurrentDate = tvCurrentDate;
    this.tvNewDate = tvNewDate;
    this.tvNewDateInfo = tvNewDateInfo;
    this.tvNotEnoughMoney = tvNotEnoughMoney;
    this.tvServiceCost = tvServiceCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens only through addView below; a non-null parent
    // is still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_change_payment_date, parent, false);
    // A true attachToParent needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePaymentDateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this still holds the id of the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; the return at its
    // end is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.button_action_change;
      Button buttonActionChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionChange == null) {
        break missingId;
      }

      id = R.id.cv_content;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ll_error_info;
      LinearLayoutCompat llErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llErrorInfo == null) {
        break missingId;
      }

      id = R.id.ll_new_date;
      LinearLayoutCompat llNewDate = ViewBindings.findChildViewById(rootView, id);
      if (llNewDate == null) {
        break missingId;
      }

      id = R.id.progress_layout_change_payment_date;
      // The included progress layout is fetched as a plain View, then wrapped in its own binding.
      View progressLayoutChangePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutChangePaymentDate == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayoutChangePaymentDate = LayoutProgressBinding.bind(progressLayoutChangePaymentDate);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_change_payment_date;
      View toolbarChangePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangePaymentDate == null) {
        break missingId;
      }
      // As with the progress layout, the toolbar root is wrapped in its own binding and that
      // binding is stored, not the view.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarChangePaymentDate = LayoutToolbar0ElevationWithNavBinding.bind(toolbarChangePaymentDate);

      id = R.id.tv_condition_text;
      TextView tvConditionText = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionText == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_new_date;
      TextView tvNewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDate == null) {
        break missingId;
      }

      id = R.id.tv_new_date_info;
      TextView tvNewDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_not_enough_money;
      TextView tvNotEnoughMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentChangePaymentDateBinding((ConstraintLayout) rootView, buttonActionChange,
          cvContent, ivCalender, llErrorInfo, llNewDate, binding_progressLayoutChangePaymentDate,
          svContent, binding_toolbarChangePaymentDate, tvConditionText, tvCurrentDate, tvNewDate,
          tvNewDateInfo, tvNotEnoughMoney, tvServiceCost);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
