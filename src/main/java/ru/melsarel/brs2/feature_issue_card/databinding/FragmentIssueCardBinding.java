/*
 * Binds the issue-card screen layout so callers can reach its views without further lookups. It
 * covers the three card-type buttons with their toggle group and card, the products list, the
 * scroll area, the error panel and the toolbar. Both inflate overloads end in bind, and bind is
 * the only place an instance is built. bind looks up every required child by id in a fixed order,
 * fails on the first absent one, and otherwise stores all of them in final fields. The error panel
 * and toolbar are kept as their own bindings rather than as raw views.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_card.R;
import ru.melsarel.brs2.uikit.custom_toggle_button.CustomMaterialButton;

/**
 * Each field is assigned exactly once, in the private constructor that only bind reaches, so every
 * public field is non-null for the whole life of an instance.
 */
public final class FragmentIssueCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnCredit;

  @NonNull
  public final CustomMaterialButton btnDebit;

  @NonNull
  public final CustomMaterialButton btnVirtual;

  @NonNull
  public final MaterialCardView cvToggle;

  /**
   * Holds the binding built over the view with id error_layout, not that view itself, so the
   * panel's inner views are reached through this field.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final RecyclerView rvProductsList;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Like errorLayout, this holds a nested binding, here wrapped around the view with id
   * toolbar_issue_card.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarIssueCard;

  private FragmentIssueCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnCredit, @NonNull CustomMaterialButton btnDebit,
      @NonNull CustomMaterialButton btnVirtual, @NonNull MaterialCardView cvToggle,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull RecyclerView rvProductsList,
      @NonNull NestedScrollView svContent, @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarIssueCard) {
    this.rootView = rootView;
    this.btnCredit = btnCredit;
    this.btnDebit = btnDebit;
    this.btnVirtual = btnVirtual;
    this.cvToggle = cvToggle;
    this.errorLayout = errorLayout;
    this.rvProductsList = rvProductsList;
    this.svContent = svContent;
    this.toggleGroup = toggleGroup;
    this.toolbarIssueCard = toolbarIssueCard;
  }

  /**
   * Returns the top of the bound tree; its ConstraintLayout type is guaranteed by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root has no layout params from a parent
   * until someone adds it to one.
   */
  @NonNull
  public static FragmentIssueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that LayoutInflater can build layout params
    // for the root from the parent's type; any adding to the parent happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_issue_card, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView would otherwise be
    // called on null and throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, such as one returned by either inflate overload. id
   * is written before each lookup, so when a lookup comes back null and the block is left by
   * break, id still names the first missing view in check order. For example, if btn_credit is
   * present and btn_debit is absent, the exception names btn_debit and the later views are never
   * checked.
   */
  @NonNull
  public static FragmentIssueCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_credit;
      CustomMaterialButton btnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnCredit == null) {
        break missingId;
      }

      id = R.id.btn_debit;
      CustomMaterialButton btnDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnDebit == null) {
        break missingId;
      }

      id = R.id.btn_virtual;
      CustomMaterialButton btnVirtual = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtual == null) {
        break missingId;
      }

      id = R.id.cv_toggle;
      MaterialCardView cvToggle = ViewBindings.findChildViewById(rootView, id);
      if (cvToggle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any of the later ids are
      // checked.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.rv_products_list;
      RecyclerView rvProductsList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsList == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_card;
      View toolbarIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueCard == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarIssueCard = LayoutToolbar0ElevationWithNavBinding.bind(toolbarIssueCard);

      // This line is reached only when all nine lookups succeeded. The cast requires the passed
      // root to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentIssueCardBinding((ConstraintLayout) rootView, btnCredit, btnDebit,
          btnVirtual, cvToggle, binding_errorLayout, rvProductsList, svContent, toggleGroup,
          binding_toolbarIssueCard);
    }
    // This is reached only through break. getResourceName turns the int held in id into its full
    // resource name so the message is readable, and the method throws rather than returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
