/*
 * Wraps the view tree of the fragment_create_statement layout in one object whose fields point at
 * its child views, so callers reach them without repeated id lookups. Either inflate overload
 * builds the tree from that layout and hands it to bind. Bind finds each required child by id in a
 * fixed order. For the nine included sections (the error panel, the toolbar and seven cards) it
 * wraps the found view in that section's own binding. At the first absent child it throws a
 * NullPointerException naming it; otherwise the private constructor stores every reference and
 * getRoot returns the top ConstraintLayout.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentCreateStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorPanel;

  @NonNull
  public final CardApplyCreateStatementBinding layoutApply;

  @NonNull
  public final CardAtmCreateStatementBinding layoutAtm;

  @NonNull
  public final CardDateCreateStatementBinding layoutDate;

  @NonNull
  public final CardErrorTypeCreateStatementBinding layoutErrorType;

  @NonNull
  public final CardNominalCreateStatementBinding layoutNominal;

  @NonNull
  public final CardPaymentMethodCreateStatementBinding layoutPaymentMethod;

  @NonNull
  public final CardTargetCreateStatementBinding layoutTarget;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCreateStatement;

  /**
   * Private, and called only from bind, so each instance exists only after every argument was
   * found and is non-null.
   */
  private FragmentCreateStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull ErrorPanelPadding16dpBinding errorPanel,
      @NonNull CardApplyCreateStatementBinding layoutApply,
      @NonNull CardAtmCreateStatementBinding layoutAtm,
      @NonNull CardDateCreateStatementBinding layoutDate,
      @NonNull CardErrorTypeCreateStatementBinding layoutErrorType,
      @NonNull CardNominalCreateStatementBinding layoutNominal,
      @NonNull CardPaymentMethodCreateStatementBinding layoutPaymentMethod,
      @NonNull CardTargetCreateStatementBinding layoutTarget,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCreateStatement) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorPanel = errorPanel;
    this.layoutApply = layoutApply;
    this.layoutAtm = layoutAtm;
    this.layoutDate = layoutDate;
    this.layoutErrorType = layoutErrorType;
    this.layoutNominal = layoutNominal;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutTarget = layoutTarget;
    this.toolbarCreateStatement = toolbarCreateStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is left unattached and the root element's layout_
    // attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root element's attributes without adding it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_statement, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // root is added before bind runs, so it is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStatementBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A labeled block: each null lookup breaks out past the return, so the throw below is reached
    // only with id still set to the failed lookup. Lookups run in field order, so if both
    // layout_atm and layout_date are missing, the message names layout_atm.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById is generic, so the result is cast to NestedScrollView at this
      // assignment; a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // The included panel's own bind checks its inner views and can throw its own missing-view
      // error here, before any later id in this method is looked up.
      ErrorPanelPadding16dpBinding binding_errorPanel = ErrorPanelPadding16dpBinding.bind(errorPanel);

      id = R.id.layout_apply;
      View layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }
      CardApplyCreateStatementBinding binding_layoutApply = CardApplyCreateStatementBinding.bind(layoutApply);

      id = R.id.layout_atm;
      View layoutAtm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtm == null) {
        break missingId;
      }
      CardAtmCreateStatementBinding binding_layoutAtm = CardAtmCreateStatementBinding.bind(layoutAtm);

      id = R.id.layout_date;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      CardDateCreateStatementBinding binding_layoutDate = CardDateCreateStatementBinding.bind(layoutDate);

      id = R.id.layout_error_type;
      View layoutErrorType = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorType == null) {
        break missingId;
      }
      CardErrorTypeCreateStatementBinding binding_layoutErrorType = CardErrorTypeCreateStatementBinding.bind(layoutErrorType);

      id = R.id.layout_nominal;
      View layoutNominal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNominal == null) {
        break missingId;
      }
      CardNominalCreateStatementBinding binding_layoutNominal = CardNominalCreateStatementBinding.bind(layoutNominal);

      id = R.id.layout_payment_method;
      View layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }
      CardPaymentMethodCreateStatementBinding binding_layoutPaymentMethod = CardPaymentMethodCreateStatementBinding.bind(layoutPaymentMethod);

      id = R.id.layout_target;
      View layoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }
      CardTargetCreateStatementBinding binding_layoutTarget = CardTargetCreateStatementBinding.bind(layoutTarget);

      id = R.id.toolbar_create_statement;
      View toolbarCreateStatement = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateStatement == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCreateStatement = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCreateStatement);

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentCreateStatementBinding((ConstraintLayout) rootView, contentLayout,
          binding_errorPanel, binding_layoutApply, binding_layoutAtm, binding_layoutDate,
          binding_layoutErrorType, binding_layoutNominal, binding_layoutPaymentMethod,
          binding_layoutTarget, binding_toolbarCreateStatement);
    }
    // getResourceName gives the full "package:type/entry" form, for example a name ending in
    // ":id/layout_target" when the target card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly filled binding is never returned: any missing view ends here, with the message
    // "Missing required view with ID: " followed by the name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
