/*
 * Binds a ConstraintLayout root to ten named descendants so callers set them up through fields.
 * Two of them, refinance_balance and refinance_loading, are included sub-layouts, stored as their
 * own binding objects instead of views. inflate creates the tree and passes it to bind. bind
 * searches each id in a fixed order, wraps each include right after finding it, and builds the
 * object only when all ten are present. Otherwise it throws with the name of the first id not
 * found.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.feature_refinance.R;
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;

public final class RefinanceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonSettings;

  @NonNull
  public final ShapeableImageView ivCardImage;

  @NonNull
  public final MaterialCardView paymentsLayout;

  /**
   * A binding of the included balance layout, built in bind from the view with id
   * refinance_balance; its children are reached through it.
   */
  @NonNull
  public final BalanceLineLayoutBinding refinanceBalance;

  @NonNull
  public final TextView refinanceDescriptionPayment;

  /**
   * The toolbar view; toolbarTitle is a separate field located by its own id search, not taken
   * from this toolbar.
   */
  @NonNull
  public final MaterialToolbar refinanceInfoToolbar;

  /**
   * A binding of the included progress layout, made from the view with id refinance_loading.
   */
  @NonNull
  public final LayoutProgressBinding refinanceLoading;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvPaymentShedule;

  private RefinanceInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonSettings, @NonNull ShapeableImageView ivCardImage,
      @NonNull MaterialCardView paymentsLayout, @NonNull BalanceLineLayoutBinding refinanceBalance,
      @NonNull TextView refinanceDescriptionPayment,
      @NonNull MaterialToolbar refinanceInfoToolbar,
      @NonNull LayoutProgressBinding refinanceLoading, @NonNull RecyclerView rvPayments,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvPaymentShedule) {
    this.rootView = rootView;
    this.buttonSettings = buttonSettings;
    this.ivCardImage = ivCardImage;
    this.paymentsLayout = paymentsLayout;
    this.refinanceBalance = refinanceBalance;
    this.refinanceDescriptionPayment = refinanceDescriptionPayment;
    this.refinanceInfoToolbar = refinanceInfoToolbar;
    this.refinanceLoading = refinanceLoading;
    this.rvPayments = rvPayments;
    this.toolbarTitle = toolbarTitle;
    this.tvPaymentShedule = tvPaymentShedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefinanceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefinanceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root matching layout params; attaching is left to addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.refinance_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefinanceInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Searches run in field order, and any id found missing ends them, so an early absence hides
      // later ones from the message.
      id = R.id.button_settings;
      AppCompatImageView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ShapeableImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.payments_layout;
      MaterialCardView paymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }

      id = R.id.refinance_balance;
      // Found as a plain View because it is handed straight to the included layout's bind.
      View refinanceBalance = ViewBindings.findChildViewById(rootView, id);
      if (refinanceBalance == null) {
        break missingId;
      }
      // Wrapping happens before the next search; an exception thrown by that bind passes straight
      // out of this method instead of through the missing-id message.
      BalanceLineLayoutBinding binding_refinanceBalance = BalanceLineLayoutBinding.bind(refinanceBalance);

      id = R.id.refinance_description_payment;
      TextView refinanceDescriptionPayment = ViewBindings.findChildViewById(rootView, id);
      if (refinanceDescriptionPayment == null) {
        break missingId;
      }

      id = R.id.refinance_info_toolbar;
      MaterialToolbar refinanceInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refinanceInfoToolbar == null) {
        break missingId;
      }

      id = R.id.refinance_loading;
      // Same pattern as the balance include: find as View, then wrap in its binding before
      // continuing.
      View refinanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (refinanceLoading == null) {
        break missingId;
      }
      LayoutProgressBinding binding_refinanceLoading = LayoutProgressBinding.bind(refinanceLoading);

      id = R.id.rv_payments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_shedule;
      TextView tvPaymentShedule = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentShedule == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten searches succeed; another root
      // type throws ClassCastException here.
      return new RefinanceInfoLayoutBinding((ConstraintLayout) rootView, buttonSettings, ivCardImage,
          paymentsLayout, binding_refinanceBalance, refinanceDescriptionPayment,
          refinanceInfoToolbar, binding_refinanceLoading, rvPayments, toolbarTitle,
          tvPaymentShedule);
    }
    // For example, with every child present except tv_payment_shedule, id was last set to
    // R.id.tv_payment_shedule and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
