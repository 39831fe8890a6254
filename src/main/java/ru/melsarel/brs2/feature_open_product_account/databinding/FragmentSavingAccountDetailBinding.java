/*
 * Binds the saving-account detail layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_saving_account_detail and passes its root to bind. bind looks up each required
 * child by ID, in a fixed order, and either wraps an included sub-layout in that layout's own
 * binding or keeps the plain view. The first lookup that returns null ends the search, so the
 * exception names only that first absent ID. A finished binding holds final references into one
 * tree and exposes its root through getRoot.
 */
package ru.melsarel.brs2.feature_open_product_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSavingAccountShowcaseBinding;
import ru.melsarel.brs2.feature_open_product_account.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding stays tied to the single tree it was built from.
 */
public final class FragmentSavingAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a raw view; the same binding type also
   * backs additionalConditions under a different ID.
   */
  @NonNull
  public final ItemConditionBinding accountDetailAccountTerms;

  /**
   * A custom view kept as is, not wrapped in a binding, so callers use its own API directly.
   */
  @NonNull
  public final EnterAmountWithInfoView accountDetailAmountLayout;

  /**
   * Nested binding; the toolbar's own children are reached through this object, not through fields
   * here.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding accountDetailAppbar;

  @NonNull
  public final LinearLayout accountDetailContent;

  @NonNull
  public final ErrorPanelPadding16dpBinding accountDetailErrorLayout;

  @NonNull
  public final ItemSavingAccountShowcaseBinding accountDetailItemShowcase;

  @NonNull
  public final Button accountDetailOpenButton;

  @NonNull
  public final AppCompatTextView accountDetailProductErrorText;

  /**
   * Nested binding for the included source layout; its children were checked when bind created it.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding accountDetailProductSource;

  @NonNull
  public final TextView accountDetailProductSourceText;

  @NonNull
  public final ItemBaseInfoBinding accountDetailRate;

  @NonNull
  public final ScrollView accountDetailScrollview;

  @NonNull
  public final ItemConditionBinding additionalConditions;

  @NonNull
  public final TextView tvTariff;

  /**
   * Only stores the references; all lookups and checks have already happened in bind.
   */
  private FragmentSavingAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemConditionBinding accountDetailAccountTerms,
      @NonNull EnterAmountWithInfoView accountDetailAmountLayout,
      @NonNull LayoutToolbar0ElevationWithNavBinding accountDetailAppbar,
      @NonNull LinearLayout accountDetailContent,
      @NonNull ErrorPanelPadding16dpBinding accountDetailErrorLayout,
      @NonNull ItemSavingAccountShowcaseBinding accountDetailItemShowcase,
      @NonNull Button accountDetailOpenButton,
      @NonNull AppCompatTextView accountDetailProductErrorText,
      @NonNull ItemAccountPaymentWithShimmerBinding accountDetailProductSource,
      @NonNull TextView accountDetailProductSourceText, @NonNull ItemBaseInfoBinding accountDetailRate,
      @NonNull ScrollView accountDetailScrollview, @NonNull ItemConditionBinding additionalConditions,
      @NonNull TextView tvTariff) {
    this.rootView = rootView;
    this.accountDetailAccountTerms = accountDetailAccountTerms;
    this.accountDetailAmountLayout = accountDetailAmountLayout;
    this.accountDetailAppbar = accountDetailAppbar;
    this.accountDetailContent = accountDetailContent;
    this.accountDetailErrorLayout = accountDetailErrorLayout;
    this.accountDetailItemShowcase = accountDetailItemShowcase;
    this.accountDetailOpenButton = accountDetailOpenButton;
    this.accountDetailProductErrorText = accountDetailProductErrorText;
    this.accountDetailProductSource = accountDetailProductSource;
    this.accountDetailProductSourceText = accountDetailProductSourceText;
    this.accountDetailRate = accountDetailRate;
    this.accountDetailScrollview = accountDetailScrollview;
    this.additionalConditions = additionalConditions;
    this.tvTariff = tvTariff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to be resolved against, so this
   * form suits callers that set layout params themselves.
   */
  @NonNull
  public static FragmentSavingAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so the call returns the layout's own root
    // rather than parent; the parent still supplies layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_saving_account_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, which the cast at the end requires, and it must contain
   * every ID looked up below.
   */
  @NonNull
  public static FragmentSavingAccountDetailBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.account_detail__account_terms;
      // The search covers the views beneath rootView. A hit is then handed to the nested bind
      // below, which checks that sub-layout's own required children.
      View accountDetailAccountTerms = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailAccountTerms == null) {
        break missingId;
      }
      ItemConditionBinding binding_accountDetailAccountTerms = ItemConditionBinding.bind(accountDetailAccountTerms);

      id = R.id.account_detail__amount_layout;
      // findChildViewById is generic, so the type is fixed by this assignment; a view of another
      // class carrying this ID fails here with a ClassCastException, not with the missing-ID
      // error.
      EnterAmountWithInfoView accountDetailAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailAmountLayout == null) {
        break missingId;
      }

      id = R.id.account_detail__appbar;
      View accountDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailAppbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_accountDetailAppbar = LayoutToolbar0ElevationWithNavBinding.bind(accountDetailAppbar);

      id = R.id.account_detail__content;
      LinearLayout accountDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailContent == null) {
        break missingId;
      }

      id = R.id.account_detail__error_layout;
      View accountDetailErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailErrorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_accountDetailErrorLayout = ErrorPanelPadding16dpBinding.bind(accountDetailErrorLayout);

      id = R.id.account_detail__item_showcase;
      View accountDetailItemShowcase = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailItemShowcase == null) {
        break missingId;
      }
      ItemSavingAccountShowcaseBinding binding_accountDetailItemShowcase = ItemSavingAccountShowcaseBinding.bind(accountDetailItemShowcase);

      id = R.id.account_detail__open_button;
      Button accountDetailOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailOpenButton == null) {
        break missingId;
      }

      id = R.id.account_detail__product_error_text;
      AppCompatTextView accountDetailProductErrorText = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailProductErrorText == null) {
        break missingId;
      }

      id = R.id.account_detail__product_source;
      View accountDetailProductSource = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailProductSource == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_accountDetailProductSource = ItemAccountPaymentWithShimmerBinding.bind(accountDetailProductSource);

      id = R.id.account_detail__product_source_text;
      TextView accountDetailProductSourceText = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailProductSourceText == null) {
        break missingId;
      }

      id = R.id.account_detail__rate;
      View accountDetailRate = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailRate == null) {
        break missingId;
      }
      ItemBaseInfoBinding binding_accountDetailRate = ItemBaseInfoBinding.bind(accountDetailRate);

      id = R.id.account_detail__scrollview;
      ScrollView accountDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailScrollview == null) {
        break missingId;
      }

      // The second ItemConditionBinding, found under its own ID, so it stays independent of the
      // account-terms block.
      id = R.id.additional_conditions;
      View additionalConditions = ViewBindings.findChildViewById(rootView, id);
      if (additionalConditions == null) {
        break missingId;
      }
      ItemConditionBinding binding_additionalConditions = ItemConditionBinding.bind(additionalConditions);

      id = R.id.tv_tariff;
      TextView tvTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded; the cast gives getRoot its
      // ConstraintLayout type.
      return new FragmentSavingAccountDetailBinding((ConstraintLayout) rootView,
          binding_accountDetailAccountTerms, accountDetailAmountLayout, binding_accountDetailAppbar,
          accountDetailContent, binding_accountDetailErrorLayout, binding_accountDetailItemShowcase,
          accountDetailOpenButton, accountDetailProductErrorText, binding_accountDetailProductSource,
          accountDetailProductSourceText, binding_accountDetailRate, accountDetailScrollview,
          binding_additionalConditions, tvTariff);
    }
    // getResourceName returns the full package:type/entry form. For example, if
    // account_detail__rate is absent, id still holds that ID and the message ends in
    // ":id/account_detail__rate".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the failing ID can be read from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
