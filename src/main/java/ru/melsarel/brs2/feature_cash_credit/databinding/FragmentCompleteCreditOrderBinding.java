/*
 * Binds the seven required views of the fragment_complete_credit_order layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks up each child
 * by id in a fixed order, wraps included panels and the toolbar in their own binding classes, and
 * throws naming the first id it cannot find. Several ids match those in FragmentCashCreditBinding,
 * but the views behind them are bound here with different classes, so code written against one
 * screen's fields cannot be reused for the other unchanged.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

public final class FragmentCompleteCreditOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed Button here, while the same id is a MaterialButton in FragmentCashCreditBinding.
   */
  @NonNull
  public final Button buttonActionRegisterCredit;

  /**
   * Same id as the cash credit screen's panel, but wrapped as CompleteCreditAgreementsPanelBinding
   * rather than CreditAgreementsPanelBinding, so the two panels expose different fields.
   */
  @NonNull
  public final CompleteCreditAgreementsPanelBinding creditAgreementsPanel;

  /**
   * Uses CreditInfoPanelBinding, not the CreditInfoPanelV2Binding used for this id on the cash
   * credit screen.
   */
  @NonNull
  public final CreditInfoPanelBinding creditInfoPanel;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarCredit;

  @NonNull
  public final TextView tvRegisterCreditInfo;

  @NonNull
  public final TextView tvReject;

  /**
   * Private, so the only way to get an instance is bind, which supplies all eight values non-null.
   */
  private FragmentCompleteCreditOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionRegisterCredit,
      @NonNull CompleteCreditAgreementsPanelBinding creditAgreementsPanel,
      @NonNull CreditInfoPanelBinding creditInfoPanel, @NonNull NestedScrollView svContainer,
      @NonNull LayoutToolbarBinding toolbarCredit, @NonNull TextView tvRegisterCreditInfo,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.buttonActionRegisterCredit = buttonActionRegisterCredit;
    this.creditAgreementsPanel = creditAgreementsPanel;
    this.creditInfoPanel = creditInfoPanel;
    this.svContainer = svContainer;
    this.toolbarCredit = toolbarCredit;
    this.tvRegisterCreditInfo = tvRegisterCreditInfo;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteCreditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind needs; the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_complete_credit_order, parent, false);
    // Attaching calls addView on parent directly, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteCreditOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed, and views
    // after the first missing one are not searched.
    missingId: {
      id = R.id.button_action_register_credit;
      Button buttonActionRegisterCredit = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionRegisterCredit == null) {
        break missingId;
      }

      id = R.id.credit_agreements_panel;
      View creditAgreementsPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditAgreementsPanel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an error inside the panel surfaces
      // from this call first.
      CompleteCreditAgreementsPanelBinding binding_creditAgreementsPanel = CompleteCreditAgreementsPanelBinding.bind(creditAgreementsPanel);

      id = R.id.credit_info_panel;
      View creditInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoPanel == null) {
        break missingId;
      }
      CreditInfoPanelBinding binding_creditInfoPanel = CreditInfoPanelBinding.bind(creditInfoPanel);

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_credit;
      View toolbarCredit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCredit == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarCredit = LayoutToolbarBinding.bind(toolbarCredit);

      id = R.id.tv_register_credit_info;
      TextView tvRegisterCreditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCreditInfo == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentCompleteCreditOrderBinding((ConstraintLayout) rootView,
          buttonActionRegisterCredit, binding_creditAgreementsPanel, binding_creditInfoPanel,
          svContainer, binding_toolbarCredit, tvRegisterCreditInfo, tvReject);
    }
    // Example: if tv_reject is missing, every earlier lookup succeeded and the message names that
    // entry via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
