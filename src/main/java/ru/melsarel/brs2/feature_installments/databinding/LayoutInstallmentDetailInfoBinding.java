/*
 * Binds the layout_installment_detail_info layout: a LinearLayout root holding a scroll view, two
 * cards, two RecyclerViews, a payment schedule section, a chevron button, a cancel button and an
 * included toolbar. inflate builds the tree and delegates to bind, which resolves eleven children
 * by id in a fixed order. The toolbar's view is wrapped in its own binding from the core_resource
 * module, so its children are reached through that nested object. A missing child makes bind throw
 * with the resource name of the first id it could not find, and no partial binding is returned.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_installments.R;

public final class LayoutInstallmentDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelInstallmentButton;

  @NonNull
  public final MaterialCardView cardViewRecyclerInstallment;

  @NonNull
  public final MaterialCardView cardViewRecyclerPayments;

  @NonNull
  public final ConstraintLayout detailInfoContent;

  @NonNull
  public final ImageButton installmentDetailInfoChevron;

  @NonNull
  public final LinearLayout llPaymentSchedule;

  @NonNull
  public final RecyclerView rvInstallmentDetailInfo;

  @NonNull
  public final RecyclerView rvInstallmentPaymentSchedule;

  @NonNull
  public final ScrollView scroll;

  /**
   * Holds the nested binding built from the view with id toolbar_detail_installment, not the raw
   * view, so callers reach the toolbar's children through this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDetailInstallment;

  @NonNull
  public final AppCompatTextView tvPaymentSchedule;

  private LayoutInstallmentDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelInstallmentButton, @NonNull MaterialCardView cardViewRecyclerInstallment,
      @NonNull MaterialCardView cardViewRecyclerPayments,
      @NonNull ConstraintLayout detailInfoContent,
      @NonNull ImageButton installmentDetailInfoChevron, @NonNull LinearLayout llPaymentSchedule,
      @NonNull RecyclerView rvInstallmentDetailInfo,
      @NonNull RecyclerView rvInstallmentPaymentSchedule, @NonNull ScrollView scroll,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDetailInstallment,
      @NonNull AppCompatTextView tvPaymentSchedule) {
    this.rootView = rootView;
    this.cancelInstallmentButton = cancelInstallmentButton;
    this.cardViewRecyclerInstallment = cardViewRecyclerInstallment;
    this.cardViewRecyclerPayments = cardViewRecyclerPayments;
    this.detailInfoContent = detailInfoContent;
    this.installmentDetailInfoChevron = installmentDetailInfoChevron;
    this.llPaymentSchedule = llPaymentSchedule;
    this.rvInstallmentDetailInfo = rvInstallmentDetailInfo;
    this.rvInstallmentPaymentSchedule = rvInstallmentPaymentSchedule;
    this.scroll = scroll;
    this.toolbarDetailInstallment = toolbarDetailInstallment;
    this.tvPaymentSchedule = tvPaymentSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below,
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_installment_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstallmentDetailInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are resolved in this order: a layout missing both the cancel button and the scroll
    // view reports cancel_installment_button, since the block exits at the first null.
    missingId: {
      id = R.id.cancel_installment_button;
      Button cancelInstallmentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelInstallmentButton == null) {
        break missingId;
      }

      id = R.id.card_view_recycler_installment;
      MaterialCardView cardViewRecyclerInstallment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRecyclerInstallment == null) {
        break missingId;
      }

      id = R.id.card_view_recycler_payments;
      MaterialCardView cardViewRecyclerPayments = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRecyclerPayments == null) {
        break missingId;
      }

      id = R.id.detail_info_content;
      ConstraintLayout detailInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoContent == null) {
        break missingId;
      }

      id = R.id.installment_detail_info_chevron;
      ImageButton installmentDetailInfoChevron = ViewBindings.findChildViewById(rootView, id);
      if (installmentDetailInfoChevron == null) {
        break missingId;
      }

      id = R.id.ll_payment_schedule;
      LinearLayout llPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSchedule == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here; this binding sets no adapter or layout manager
      // on them.
      id = R.id.rv_installment_detail_info;
      RecyclerView rvInstallmentDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentDetailInfo == null) {
        break missingId;
      }

      id = R.id.rv_installment_payment_schedule;
      RecyclerView rvInstallmentPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain View so its presence is checked like any
      // other child before it is handed to the nested binding.
      id = R.id.toolbar_detail_installment;
      View toolbarDetailInstallment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailInstallment == null) {
        break missingId;
      }
      // The nested bind runs before tv_payment_schedule is looked up; it does not touch the local
      // id, so a later miss still reports the right name.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarDetailInstallment = LayoutToolbar0ElevationWithNavBinding.bind(toolbarDetailInstallment);

      id = R.id.tv_payment_schedule;
      AppCompatTextView tvPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSchedule == null) {
        break missingId;
      }

      // All eleven children are present here; the root cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutInstallmentDetailInfoBinding((LinearLayout) rootView,
          cancelInstallmentButton, cardViewRecyclerInstallment, cardViewRecyclerPayments,
          detailInfoContent, installmentDetailInfoChevron, llPaymentSchedule,
          rvInstallmentDetailInfo, rvInstallmentPaymentSchedule, scroll,
          binding_toolbarDetailInstallment, tvPaymentSchedule);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that child, for instance rv_installment_payment_schedule when only that RecyclerView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
