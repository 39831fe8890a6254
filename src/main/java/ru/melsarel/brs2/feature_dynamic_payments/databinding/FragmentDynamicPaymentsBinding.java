/*
 * Holds typed references to the dynamic-payments screen: a LinearLayoutCompat root with account,
 * payee and payment cards, navigation and pay buttons, a scroll container, a RecyclerView of
 * fields, an error panel, a toolbar and two card texts. Four of these fields are themselves
 * bindings for included layouts: the account payment row, the error panel, the payee block and the
 * toolbar. inflate creates the screen and delegates to bind, which resolves the fourteen IDs in a
 * fixed order and constructs the object only after all, including nested bindings, succeed.
 */
package ru.melsarel.brs2.feature_dynamic_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_dynamic_payments.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;

public final class FragmentDynamicPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Sub-binding taken from the payments-help package; its own views are reached through this
   * object rather than through this class.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding accountPayment;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonPay;

  /**
   * Typed as a plain TextView, unlike the two MaterialButton fields, so only TextView members are
   * available on it here.
   */
  @NonNull
  public final TextView buttonPrev;

  @NonNull
  public final MaterialCardView cardViewAccount;

  @NonNull
  public final MaterialCardView cardViewPayee;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final RecyclerView fieldsListRv;

  /**
   * Sub-binding of the payee block, built by LayoutDynamicPayeeFieldBinding.bind, so its four
   * views are checked whenever this screen is bound.
   */
  @NonNull
  public final LayoutDynamicPayeeFieldBinding payeeLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDynamicPayments;

  @NonNull
  public final AppCompatTextView tvErrorCard;

  @NonNull
  public final TextView tvTitleCard;

  private FragmentDynamicPaymentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAccountPaymentWithShimmerBinding accountPayment,
      @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonPay,
      @NonNull TextView buttonPrev, @NonNull MaterialCardView cardViewAccount,
      @NonNull MaterialCardView cardViewPayee, @NonNull MaterialCardView cardViewPayment,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull RecyclerView fieldsListRv,
      @NonNull LayoutDynamicPayeeFieldBinding payeeLayout, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDynamicPayments,
      @NonNull AppCompatTextView tvErrorCard, @NonNull TextView tvTitleCard) {
    this.rootView = rootView;
    this.accountPayment = accountPayment;
    this.buttonNext = buttonNext;
    this.buttonPay = buttonPay;
    this.buttonPrev = buttonPrev;
    this.cardViewAccount = cardViewAccount;
    this.cardViewPayee = cardViewPayee;
    this.cardViewPayment = cardViewPayment;
    this.errorLayout = errorLayout;
    this.fieldsListRv = fieldsListRv;
    this.payeeLayout = payeeLayout;
    this.svContent = svContent;
    this.toolbarDynamicPayments = toolbarDynamicPayments;
    this.tvErrorCard = tvErrorCard;
    this.tvTitleCard = tvTitleCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unresolved and the view
    // unattached; use the three-argument form to get params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives this layout's own root; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_dynamic_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicPaymentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the order of the fields, so when several views are missing only the first one
    // in this order is reported.
    missingId: {
      id = R.id.account_payment;
      View accountPayment = ViewBindings.findChildViewById(rootView, id);
      if (accountPayment == null) {
        break missingId;
      }
      // An included layout is found by its ID and then bound separately; an exception from this
      // nested bind reports a view missing inside the account payment layout, not one on this
      // screen.
      ItemAccountPaymentWithShimmerBinding binding_accountPayment = ItemAccountPaymentWithShimmerBinding.bind(accountPayment);

      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_pay;
      MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.button_prev;
      TextView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.card_view_account;
      MaterialCardView cardViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAccount == null) {
        break missingId;
      }

      id = R.id.card_view_payee;
      MaterialCardView cardViewPayee = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayee == null) {
        break missingId;
      }

      id = R.id.card_view_payment;
      MaterialCardView cardViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayment == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // As with the account row, a failure inside the error panel's own bind surfaces from here
      // with the nested layout's missing ID.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.fieldsListRv;
      RecyclerView fieldsListRv = ViewBindings.findChildViewById(rootView, id);
      if (fieldsListRv == null) {
        break missingId;
      }

      id = R.id.payee_layout;
      View payeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeLayout == null) {
        break missingId;
      }
      // Binding the payee block here means every check in LayoutDynamicPayeeFieldBinding.bind also
      // runs whenever this screen is bound.
      LayoutDynamicPayeeFieldBinding binding_payeeLayout = LayoutDynamicPayeeFieldBinding.bind(payeeLayout);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_dynamic_payments;
      View toolbarDynamicPayments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDynamicPayments == null) {
        break missingId;
      }
      // Same toolbar binding class used by the document-list screen, bound to the view found under
      // toolbar_dynamic_payments.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarDynamicPayments = LayoutToolbar0ElevationWithNavBinding.bind(toolbarDynamicPayments);

      id = R.id.tv_error_card;
      AppCompatTextView tvErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCard == null) {
        break missingId;
      }

      id = R.id.tv_title_card;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat; the
      // arguments must stay in the constructor's parameter order, since several share a type.
      return new FragmentDynamicPaymentsBinding((LinearLayoutCompat) rootView, binding_accountPayment,
          buttonNext, buttonPay, buttonPrev, cardViewAccount, cardViewPayee, cardViewPayment,
          binding_errorLayout, fieldsListRv, binding_payeeLayout, svContent,
          binding_toolbarDynamicPayments, tvErrorCard, tvTitleCard);
    }
    // Reached only through a break, so id names the lookup that failed; for instance, a missing
    // sv_content means ten lookups succeeded and the message names sv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
