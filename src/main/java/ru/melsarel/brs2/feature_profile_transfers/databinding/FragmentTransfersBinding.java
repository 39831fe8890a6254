/*
 * Binds the fragment_transfers layout, rooted at a LinearLayoutCompat, to typed references: nine
 * direct views (buttons, cards, panels, a progress animation, a scroll container, a title) and ten
 * included sub-layouts. inflate builds the tree and passes its root to bind. bind checks nineteen
 * ids one at a time and converts each include into its own binding as soon as it is found. It
 * calls the private constructor only after every lookup succeeds. Several fields share one include
 * binding type, yet each instance wraps a separate view found under its own id.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_profile_transfers.R;

public final class FragmentTransfersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the first account-payment include. accountPaymentForFavorite uses the same binding
   * type under a different id, so the two never share views.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding accountPayment;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding accountPaymentForFavorite;

  @NonNull
  public final Button buttonSelectCard;

  @NonNull
  public final Button buttonSelectCardForFavorite;

  @NonNull
  public final MaterialCardView cardViewRsb;

  @NonNull
  public final MaterialCardView cardViewSbp;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final LinearLayout llNoCardsForFavorite;

  @NonNull
  public final LinearLayout llNoCardsForTransfer;

  @NonNull
  public final LottieAnimationView progressLayout;

  @NonNull
  public final ItemSelectedBanksBinding selectedBanks;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Five fields share ItemTransferSwitchBinding. Each wraps a separate include found under its own
   * id, so work on one switch's views touches only that instance.
   */
  @NonNull
  public final ItemTransferSwitchBinding switchBankForSalary;

  @NonNull
  public final ItemTransferSwitchBinding switchFavoriteBank;

  @NonNull
  public final ItemTransferSwitchBinding switchMe2me;

  @NonNull
  public final ItemTransferSwitchBinding switchRsbTransfer;

  @NonNull
  public final ItemTransferSwitchBinding switchSpb;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarTransfers;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  private FragmentTransfersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerBinding accountPayment,
      @NonNull ItemAccountPaymentWithShimmerBinding accountPaymentForFavorite,
      @NonNull Button buttonSelectCard, @NonNull Button buttonSelectCardForFavorite,
      @NonNull MaterialCardView cardViewRsb, @NonNull MaterialCardView cardViewSbp,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LinearLayout llNoCardsForFavorite, @NonNull LinearLayout llNoCardsForTransfer,
      @NonNull LottieAnimationView progressLayout, @NonNull ItemSelectedBanksBinding selectedBanks,
      @NonNull NestedScrollView svContent, @NonNull ItemTransferSwitchBinding switchBankForSalary,
      @NonNull ItemTransferSwitchBinding switchFavoriteBank,
      @NonNull ItemTransferSwitchBinding switchMe2me,
      @NonNull ItemTransferSwitchBinding switchRsbTransfer,
      @NonNull ItemTransferSwitchBinding switchSpb,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarTransfers,
      @NonNull AppCompatTextView tvTitleAccount) {
    // Only bind calls this, after every lookup has succeeded, so no argument is null.
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.accountPaymentForFavorite = accountPaymentForFavorite;
    this.buttonSelectCard = buttonSelectCard;
    this.buttonSelectCardForFavorite = buttonSelectCardForFavorite;
    this.cardViewRsb = cardViewRsb;
    this.cardViewSbp = cardViewSbp;
    this.errorLayout = errorLayout;
    this.llNoCardsForFavorite = llNoCardsForFavorite;
    this.llNoCardsForTransfer = llNoCardsForTransfer;
    this.progressLayout = progressLayout;
    this.selectedBanks = selectedBanks;
    this.svContent = svContent;
    this.switchBankForSalary = switchBankForSalary;
    this.switchFavoriteBank = switchFavoriteBank;
    this.switchMe2me = switchMe2me;
    this.switchRsbTransfer = switchRsbTransfer;
    this.switchSpb = switchSpb;
    this.toolbarTransfers = toolbarTransfers;
    this.tvTitleAccount = tvTitleAccount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation; the root is never attached, and parent-dependent layout attributes on it
   * are not resolved.
   */
  @NonNull
  public static FragmentTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams. Passing true here
    // would make inflate return the parent, and bind would then look for the ids under the wrong
    // view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_transfers, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransfersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Suppose only switch_me2me is absent. The fourteen lookups before it succeed and their nested
    // binds run, then the break leaves id as R.id.switch_me2me, and the four later ids are never
    // checked.
    missingId: {
      id = R.id.account_payment;
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // Each include is bound immediately after it is found, so an exception from a nested bind
      // stops the whole bind at that point.
      ItemAccountPaymentWithShimmerBinding binding_accountPayment = ItemAccountPaymentWithShimmerBinding.bind(accountPayment);

      id = R.id.account_payment_for_favorite;
      View accountPaymentForFavorite = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentForFavorite == null) {
        break missingId;
      }
      // The same binding type as accountPayment, bound to a different view, giving an independent
      // second binding.
      ItemAccountPaymentWithShimmerBinding binding_accountPaymentForFavorite = ItemAccountPaymentWithShimmerBinding.bind(accountPaymentForFavorite);

      id = R.id.button_select_card;
      // The generic lookup result is cast to Button on assignment. A view of an unrelated class
      // under this id fails with ClassCastException rather than the missing-id error.
      Button buttonSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCard == null) {
        break missingId;
      }

      id = R.id.button_select_card_for_favorite;
      Button buttonSelectCardForFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCardForFavorite == null) {
        break missingId;
      }

      id = R.id.card_view_rsb;
      MaterialCardView cardViewRsb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRsb == null) {
        break missingId;
      }

      id = R.id.card_view_sbp;
      MaterialCardView cardViewSbp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSbp == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error panel is bound before the ll_no_cards ids are checked, so a failure inside it
      // surfaces first.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.ll_no_cards_for_favorite;
      LinearLayout llNoCardsForFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llNoCardsForFavorite == null) {
        break missingId;
      }

      id = R.id.ll_no_cards_for_transfer;
      LinearLayout llNoCardsForTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llNoCardsForTransfer == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.selected_banks;
      View selectedBanks = ViewBindings.findChildViewById(rootView, id);
      if (selectedBanks == null) {
        break missingId;
      }
      ItemSelectedBanksBinding binding_selectedBanks = ItemSelectedBanksBinding.bind(selectedBanks);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switch_bank_for_salary;
      View switchBankForSalary = ViewBindings.findChildViewById(rootView, id);
      if (switchBankForSalary == null) {
        break missingId;
      }
      ItemTransferSwitchBinding binding_switchBankForSalary = ItemTransferSwitchBinding.bind(switchBankForSalary);

      id = R.id.switch_favorite_bank;
      View switchFavoriteBank = ViewBindings.findChildViewById(rootView, id);
      if (switchFavoriteBank == null) {
        break missingId;
      }
      ItemTransferSwitchBinding binding_switchFavoriteBank = ItemTransferSwitchBinding.bind(switchFavoriteBank);

      id = R.id.switch_me2me;
      View switchMe2me = ViewBindings.findChildViewById(rootView, id);
      if (switchMe2me == null) {
        break missingId;
      }
      ItemTransferSwitchBinding binding_switchMe2me = ItemTransferSwitchBinding.bind(switchMe2me);

      id = R.id.switch_rsb_transfer;
      View switchRsbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (switchRsbTransfer == null) {
        break missingId;
      }
      ItemTransferSwitchBinding binding_switchRsbTransfer = ItemTransferSwitchBinding.bind(switchRsbTransfer);

      id = R.id.switch_spb;
      View switchSpb = ViewBindings.findChildViewById(rootView, id);
      if (switchSpb == null) {
        break missingId;
      }
      // Last of the five switch includes; each is bound by the same method on its own found view.
      ItemTransferSwitchBinding binding_switchSpb = ItemTransferSwitchBinding.bind(switchSpb);

      id = R.id.toolbar_transfers;
      View toolbarTransfers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransfers == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarTransfers = LayoutToolbar0ElevationWithNavBinding.bind(toolbarTransfers);

      id = R.id.tv_title_account;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Neighbours share types (five
      // ItemTransferSwitchBinding, two Buttons, two MaterialCardViews, two LinearLayouts), so a
      // swap would still compile and tie fields to the wrong views.
      return new FragmentTransfersBinding((LinearLayoutCompat) rootView, binding_accountPayment,
          binding_accountPaymentForFavorite, buttonSelectCard, buttonSelectCardForFavorite,
          cardViewRsb, cardViewSbp, binding_errorLayout, llNoCardsForFavorite, llNoCardsForTransfer,
          progressLayout, binding_selectedBanks, svContent,
          binding_switchBankForSalary, binding_switchFavoriteBank, binding_switchMe2me,
          binding_switchRsbTransfer, binding_switchSpb, binding_toolbarTransfers, tvTitleAccount);
    }
    // Resolves the id that was current at the break into its resource name, so the message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
