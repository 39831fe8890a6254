/*
 * Gives the deposit withdrawal screen final, typed references to its views: the amount panel, the
 * create-withdrawal button, the card image, status and detail texts, the deposit name and contact
 * texts, several containers, and two included sub-layouts for progress and the toolbar. The
 * inflate overloads build the layout and hand its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves seventeen ids in a fixed sequence, wraps the two included
 * roots in their own binding objects, and only then calls the private constructor, so each view it
 * looked up has been checked non-null.
 */
package ru.melsarel.brs2.feature_deposit_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_deposit_info.R;

public final class FragmentDepositWithdrawalBinding implements ViewBinding {
  /**
   * Root of the screen; bind casts the passed root view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout amountPanel;

  @NonNull
  public final Button buttonCreateWithdrawal;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatusAddition;

  @NonNull
  public final LinearLayout cardStatusLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat llInfo;

  /**
   * Binding object of an included progress layout, not a view; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final LinearLayout rootAccountPayment;

  @NonNull
  public final NestedScrollView svContainer;

  /**
   * Binding object of an included toolbar layout, wrapped the same way as progressLayout.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDepositWithdrawal;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvDepositContactNumber;

  @NonNull
  public final AppCompatTextView tvDepositName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Several parameters
   * share a type (TextView, LinearLayout, AppCompatTextView), so swapping two arguments in the
   * call at the end of bind would still compile and would silently mix up views.
   */
  private FragmentDepositWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout amountPanel, @NonNull Button buttonCreateWithdrawal,
      @NonNull ShapeableImageView cardImage, @NonNull TextView cardStatus,
      @NonNull TextView cardStatusAddition, @NonNull LinearLayout cardStatusLayout,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayoutCompat llInfo,
      @NonNull LayoutProgressBinding progressLayout, @NonNull LinearLayout rootAccountPayment,
      @NonNull NestedScrollView svContainer,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDepositWithdrawal,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull AppCompatTextView tvDepositContactNumber,
      @NonNull AppCompatTextView tvDepositName) {
    this.rootView = rootView;
    this.amountPanel = amountPanel;
    this.buttonCreateWithdrawal = buttonCreateWithdrawal;
    this.cardImage = cardImage;
    this.cardStatus = cardStatus;
    this.cardStatusAddition = cardStatusAddition;
    this.cardStatusLayout = cardStatusLayout;
    this.layoutContent = layoutContent;
    this.llInfo = llInfo;
    this.progressLayout = progressLayout;
    this.rootAccountPayment = rootAccountPayment;
    this.svContainer = svContainer;
    this.toolbarDepositWithdrawal = toolbarDepositWithdrawal;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDepositContactNumber = tvDepositContactNumber;
    this.tvDepositName = tvDepositName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind expects;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_deposit_withdrawal, parent, false);
    // A true flag with a null parent would fail on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same checks apply whether or not the root was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDepositWithdrawalBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; after any break it still holds the failing one,
    // which the message below reports.
    int id;
    // Lookups run in this fixed sequence and stop at the first absent view, so if both
    // amount_panel and tv_deposit_name were missing, only amount_panel would be named.
    missingId: {
      id = R.id.amount_panel;
      FrameLayout amountPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountPanel == null) {
        break missingId;
      }

      id = R.id.button_create_withdrawal;
      Button buttonCreateWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateWithdrawal == null) {
        break missingId;
      }

      id = R.id.card_image;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.card_status_addition;
      TextView cardStatusAddition = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusAddition == null) {
        break missingId;
      }

      id = R.id.card_status_layout;
      LinearLayout cardStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // turns it into that layout's binding.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      id = R.id.root_account_payment;
      LinearLayout rootAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (rootAccountPayment == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_deposit_withdrawal;
      View toolbarDepositWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepositWithdrawal == null) {
        break missingId;
      }
      // The included toolbar root is wrapped in the same way as progress_layout above.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarDepositWithdrawal = LayoutToolbar0ElevationWithNavBinding.bind(toolbarDepositWithdrawal);

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_deposit_contact_number;
      AppCompatTextView tvDepositContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      AppCompatTextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast expects a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new FragmentDepositWithdrawalBinding((ConstraintLayout) rootView, amountPanel,
          buttonCreateWithdrawal, cardImage, cardStatus, cardStatusAddition, cardStatusLayout,
          layoutContent, llInfo, binding_progressLayout, rootAccountPayment, svContainer,
          binding_toolbarDepositWithdrawal, tvCardBalance, tvCardName, tvCardNumber,
          tvDepositContactNumber, tvDepositName);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a layout lacking any required view fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
