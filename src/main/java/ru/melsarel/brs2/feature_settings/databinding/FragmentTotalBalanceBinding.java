/*
 * Binds the fragment_total_balance layout: a LinearLayout root holding a card view, a
 * NestedScrollView, a toolbar include and several included rows, each row exposed through its own
 * LayoutItemWithSwitchBinding or ShimmerItemTotalBalanceBinding. Both inflate overloads inflate
 * the layout and delegate to bind. bind looks the children up one after another in a fixed order
 * and binds each include as soon as it is found. The private constructor runs only when every
 * lookup has succeeded; the first absent id stops the process with a NullPointerException naming
 * that id, so bind never returns a partly filled binding.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_settings.R;

public final class FragmentTotalBalanceBinding implements ViewBinding {
  /**
   * Reached only through getRoot; its type matches the LinearLayout cast in bind, so the layout
   * root must be that class or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain view found directly by id; unlike the layout_ fields it is not wrapped in a nested
   * binding.
   */
  @NonNull
  public final MaterialCardView cardViewPositiveOnly;

  /**
   * Each LayoutItemWithSwitchBinding field wraps a separate include bound with the same binding
   * class, so every row exposes the same child fields and is told apart only by the field that
   * holds it.
   */
  @NonNull
  public final LayoutItemWithSwitchBinding layoutAccount;

  @NonNull
  public final LayoutItemWithSwitchBinding layoutCreditCard;

  @NonNull
  public final LayoutItemWithSwitchBinding layoutDebitCard;

  @NonNull
  public final LayoutItemWithSwitchBinding layoutDeposit;

  @NonNull
  public final LayoutItemWithSwitchBinding layoutOnlyPositive;

  /**
   * The shimmer fields also share one binding class; bind builds each of them from its own id.
   */
  @NonNull
  public final ShimmerItemTotalBalanceBinding layoutShimmerAccount;

  @NonNull
  public final ShimmerItemTotalBalanceBinding layoutShimmerCreditCard;

  @NonNull
  public final ShimmerItemTotalBalanceBinding layoutShimmerDebitCard;

  @NonNull
  public final ShimmerItemTotalBalanceBinding layoutShimmerDeposit;

  @NonNull
  public final ShimmerItemTotalBalanceBinding layoutShimmerVirtualCard;

  @NonNull
  public final LayoutItemWithSwitchBinding layoutVirtualCard;

  /**
   * Kept as the raw NestedScrollView found under sv_content, with no nested binding.
   */
  @NonNull
  public final NestedScrollView svContent;

  /**
   * Binding of the toolbar include, through which the toolbar's inner views are reached.
   */
  @NonNull
  public final LayoutToolbarBalanceBinding totalBalanceToolbar;

  /**
   * Private, so every instance comes from bind with all fields checked non-null; most parameters
   * share a type, so swapping two arguments at the call in bind would still compile and silently
   * mix rows up.
   */
  private FragmentTotalBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewPositiveOnly,
      @NonNull LayoutItemWithSwitchBinding layoutAccount,
      @NonNull LayoutItemWithSwitchBinding layoutCreditCard,
      @NonNull LayoutItemWithSwitchBinding layoutDebitCard,
      @NonNull LayoutItemWithSwitchBinding layoutDeposit,
      @NonNull LayoutItemWithSwitchBinding layoutOnlyPositive,
      @NonNull ShimmerItemTotalBalanceBinding layoutShimmerAccount,
      @NonNull ShimmerItemTotalBalanceBinding layoutShimmerCreditCard,
      @NonNull ShimmerItemTotalBalanceBinding layoutShimmerDebitCard,
      @NonNull ShimmerItemTotalBalanceBinding layoutShimmerDeposit,
      @NonNull ShimmerItemTotalBalanceBinding layoutShimmerVirtualCard,
      @NonNull LayoutItemWithSwitchBinding layoutVirtualCard, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbarBalanceBinding totalBalanceToolbar) {
    this.rootView = rootView;
    this.cardViewPositiveOnly = cardViewPositiveOnly;
    this.layoutAccount = layoutAccount;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutDebitCard = layoutDebitCard;
    this.layoutDeposit = layoutDeposit;
    this.layoutOnlyPositive = layoutOnlyPositive;
    this.layoutShimmerAccount = layoutShimmerAccount;
    this.layoutShimmerCreditCard = layoutShimmerCreditCard;
    this.layoutShimmerDebitCard = layoutShimmerDebitCard;
    this.layoutShimmerDeposit = layoutShimmerDeposit;
    this.layoutShimmerVirtualCard = layoutShimmerVirtualCard;
    this.layoutVirtualCard = layoutVirtualCard;
    this.svContent = svContent;
    this.totalBalanceToolbar = totalBalanceToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalBalanceBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_view_positive_only;
      MaterialCardView cardViewPositiveOnly = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPositiveOnly == null) {
        break missingId;
      }

      // Each included row is looked up as a plain View and then wrapped at once, so a view absent
      // inside this row throws from LayoutItemWithSwitchBinding.bind before any later id here is
      // tried.
      id = R.id.layout_account;
      View layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }
      LayoutItemWithSwitchBinding binding_layoutAccount = LayoutItemWithSwitchBinding.bind(layoutAccount);

      id = R.id.layout_credit_card;
      View layoutCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCard == null) {
        break missingId;
      }
      LayoutItemWithSwitchBinding binding_layoutCreditCard = LayoutItemWithSwitchBinding.bind(layoutCreditCard);

      id = R.id.layout_debit_card;
      View layoutDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebitCard == null) {
        break missingId;
      }
      LayoutItemWithSwitchBinding binding_layoutDebitCard = LayoutItemWithSwitchBinding.bind(layoutDebitCard);

      id = R.id.layout_deposit;
      View layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }
      LayoutItemWithSwitchBinding binding_layoutDeposit = LayoutItemWithSwitchBinding.bind(layoutDeposit);

      id = R.id.layout_only_positive;
      View layoutOnlyPositive = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlyPositive == null) {
        break missingId;
      }
      LayoutItemWithSwitchBinding binding_layoutOnlyPositive = LayoutItemWithSwitchBinding.bind(layoutOnlyPositive);

      // The shimmer includes come after the switch rows in lookup order, so when several ids are
      // absent the message names the first one in this sequence; for example, with both
      // layout_deposit and layout_shimmer_account absent, only layout_deposit is reported.
      id = R.id.layout_shimmer_account;
      View layoutShimmerAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerAccount == null) {
        break missingId;
      }
      ShimmerItemTotalBalanceBinding binding_layoutShimmerAccount = ShimmerItemTotalBalanceBinding.bind(layoutShimmerAccount);

      id = R.id.layout_shimmer_credit_card;
      View layoutShimmerCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerCreditCard == null) {
        break missingId;
      }
      ShimmerItemTotalBalanceBinding binding_layoutShimmerCreditCard = ShimmerItemTotalBalanceBinding.bind(layoutShimmerCreditCard);

      id = R.id.layout_shimmer_debit_card;
      View layoutShimmerDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerDebitCard == null) {
        break missingId;
      }
      ShimmerItemTotalBalanceBinding binding_layoutShimmerDebitCard = ShimmerItemTotalBalanceBinding.bind(layoutShimmerDebitCard);

      id = R.id.layout_shimmer_deposit;
      View layoutShimmerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerDeposit == null) {
        break missingId;
      }
      ShimmerItemTotalBalanceBinding binding_layoutShimmerDeposit = ShimmerItemTotalBalanceBinding.bind(layoutShimmerDeposit);

      id = R.id.layout_shimmer_virtual_card;
      View layoutShimmerVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerVirtualCard == null) {
        break missingId;
      }
      ShimmerItemTotalBalanceBinding binding_layoutShimmerVirtualCard = ShimmerItemTotalBalanceBinding.bind(layoutShimmerVirtualCard);

      // layout_virtual_card is checked after all the shimmer rows even though it uses the
      // switch-row binding; reordering these blocks changes only which id a failure reports, not
      // the result on success.
      id = R.id.layout_virtual_card;
      View layoutVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualCard == null) {
        break missingId;
      }
      LayoutItemWithSwitchBinding binding_layoutVirtualCard = LayoutItemWithSwitchBinding.bind(layoutVirtualCard);

      // Fetched directly as a NestedScrollView through the generic return; a view of another class
      // under this id fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.total_balance_toolbar;
      View totalBalanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceToolbar == null) {
        break missingId;
      }
      LayoutToolbarBalanceBinding binding_totalBalanceToolbar = LayoutToolbarBalanceBinding.bind(totalBalanceToolbar);

      // Arguments must follow the constructor's parameter order exactly, and the cast requires a
      // LinearLayout root.
      return new FragmentTotalBalanceBinding((LinearLayout) rootView, cardViewPositiveOnly,
          binding_layoutAccount, binding_layoutCreditCard, binding_layoutDebitCard, binding_layoutDeposit, binding_layoutOnlyPositive,
          binding_layoutShimmerAccount, binding_layoutShimmerCreditCard, binding_layoutShimmerDebitCard, binding_layoutShimmerDeposit, binding_layoutShimmerVirtualCard,
          binding_layoutVirtualCard, svContent, binding_totalBalanceToolbar);
    }
    // Reached only by a break; id then holds the lookup that failed, and getResourceName expands
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTotalBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and nothing is attached;
    // the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so parent only supplies
    // layout params here; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_total_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
