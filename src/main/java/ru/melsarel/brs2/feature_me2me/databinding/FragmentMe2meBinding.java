/*
 * Holds typed references to the views of the me2me transfer layout that screen code reaches by id.
 * These include cards, the amount input, a button, a progress animation, a scroll container and
 * four included layouts wrapped in their own bindings. Both inflate overloads build the view tree
 * and hand its root to bind. bind checks fifteen ids in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first id it could not find. All
 * fields are final and non-null once construction succeeds, so callers need no null checks on
 * them.
 */
package ru.melsarel.brs2.feature_me2me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_me2me.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankChooseBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

public final class FragmentMe2meBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the included account layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding accountPayment;

  @NonNull
  public final MaterialCardView amountMe2me;

  /**
   * The lookup returns this view already typed, so the layout must declare this exact class under
   * the id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EnterAmountWithInfoView amountTransfer;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final MaterialCardView cardViewMe2me;

  @NonNull
  public final LinearLayoutCompat chooseBank;

  @NonNull
  public final AppCompatTextView chooseBankTitle;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final AppCompatImageView ivSbpLogo;

  @NonNull
  public final LottieAnimationView progressLayout;

  @NonNull
  public final ItemBankChooseBinding selectedBank;

  @NonNull
  public final MaterialCardView sourceCv;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarMe2me;

  @NonNull
  public final TextView tvProductListTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentMe2meBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerBinding accountPayment,
      @NonNull MaterialCardView amountMe2me, @NonNull EnterAmountWithInfoView amountTransfer,
      @NonNull MaterialButton buttonConnect, @NonNull MaterialCardView cardViewMe2me,
      @NonNull LinearLayoutCompat chooseBank, @NonNull AppCompatTextView chooseBankTitle,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull AppCompatImageView ivSbpLogo,
      @NonNull LottieAnimationView progressLayout, @NonNull ItemBankChooseBinding selectedBank,
      @NonNull MaterialCardView sourceCv, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarMe2me,
      @NonNull TextView tvProductListTitle) {
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.amountMe2me = amountMe2me;
    this.amountTransfer = amountTransfer;
    this.buttonConnect = buttonConnect;
    this.cardViewMe2me = cardViewMe2me;
    this.chooseBank = chooseBank;
    this.chooseBankTitle = chooseBankTitle;
    this.errorLayout = errorLayout;
    this.ivSbpLogo = ivSbpLogo;
    this.progressLayout = progressLayout;
    this.selectedBank = selectedBank;
    this.sourceCv = sourceCv;
    this.svContent = svContent;
    this.toolbarMe2me = toolbarMe2me;
    this.tvProductListTitle = tvProductListTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMe2meBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root has no layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMe2meBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, so bind
    // always receives the inflated root rather than the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_me2me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMe2meBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, which decides which one the error reports when several are
      // missing.
      id = R.id.account_payment;
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside the included account layout
      // throws from that binding before any later id here is looked up.
      ItemAccountPaymentWithShimmerBinding binding_accountPayment = ItemAccountPaymentWithShimmerBinding.bind(accountPayment);

      id = R.id.amount_me2me;
      MaterialCardView amountMe2me = ViewBindings.findChildViewById(rootView, id);
      if (amountMe2me == null) {
        break missingId;
      }

      id = R.id.amount_transfer;
      EnterAmountWithInfoView amountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (amountTransfer == null) {
        break missingId;
      }

      id = R.id.button_connect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.card_view_me2me;
      MaterialCardView cardViewMe2me = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMe2me == null) {
        break missingId;
      }

      id = R.id.choose_bank;
      LinearLayoutCompat chooseBank = ViewBindings.findChildViewById(rootView, id);
      if (chooseBank == null) {
        break missingId;
      }

      id = R.id.choose_bank_title;
      AppCompatTextView chooseBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseBankTitle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error panel is found by its include id and then bound as its own layout, with the same
      // early failure if its inner views are missing.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.iv_sbp_logo;
      AppCompatImageView ivSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpLogo == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.selected_bank;
      View selectedBank = ViewBindings.findChildViewById(rootView, id);
      if (selectedBank == null) {
        break missingId;
      }
      // The selected-bank include follows the same pattern; its inner views live on
      // binding_selectedBank.
      ItemBankChooseBinding binding_selectedBank = ItemBankChooseBinding.bind(selectedBank);

      id = R.id.source_cv;
      MaterialCardView sourceCv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCv == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_me2me;
      View toolbarMe2me = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMe2me == null) {
        break missingId;
      }
      // The toolbar include is bound the same way, so its inner views are reached through
      // binding_toolbarMe2me rather than through fields of this class.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarMe2me = LayoutToolbar0ElevationWithNavBinding.bind(toolbarMe2me);

      id = R.id.tv_product_list_title;
      TextView tvProductListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups and the four nested binds succeeded; the cast
      // requires the layout root to be a LinearLayoutCompat.
      return new FragmentMe2meBinding((LinearLayoutCompat) rootView, binding_accountPayment,
          amountMe2me, amountTransfer, buttonConnect, cardViewMe2me, chooseBank, chooseBankTitle,
          binding_errorLayout, ivSbpLogo, progressLayout, binding_selectedBank, sourceCv, svContent,
          binding_toolbarMe2me, tvProductListTitle);
    }
    // For example, if every view up to choose_bank exists but choose_bank_title does not, id is
    // R.id.choose_bank_title here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
