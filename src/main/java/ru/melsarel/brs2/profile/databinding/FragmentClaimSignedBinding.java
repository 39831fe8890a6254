/*
 * Gives typed access to the views of the fragment_claim_signed layout, rooted at a
 * ConstraintLayout. The inflate overloads inflate that layout and delegate to bind. bind finds one
 * button and four included layouts by ID, wrapping each include in its own nested binding before
 * calling the private constructor. A missing child makes bind throw with the resource name of the
 * first ID, in lookup order, that could not be found.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentClaimSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBackToMain;

  /**
   * layoutClaim, layoutDate and layoutNumber share one binding type, but each wraps a separate
   * include found under its own ID, so each holds its own set of child views.
   */
  @NonNull
  public final ItemSuccessSignedClaimDescriptionBinding layoutClaim;

  @NonNull
  public final ItemSuccessSignedClaimDescriptionBinding layoutDate;

  @NonNull
  public final ItemSuccessSignedClaimDescriptionBinding layoutNumber;

  /**
   * Typed as LayoutToolbarBinding, not the toolbar binding type held by the sibling bindings, so
   * its members follow that other layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarClaimSigned;

  private FragmentClaimSignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBackToMain,
      @NonNull ItemSuccessSignedClaimDescriptionBinding layoutClaim,
      @NonNull ItemSuccessSignedClaimDescriptionBinding layoutDate,
      @NonNull ItemSuccessSignedClaimDescriptionBinding layoutNumber,
      @NonNull LayoutToolbarBinding toolbarClaimSigned) {
    // Plain assignments; non-null values are guaranteed only by bind's checks, since the
    // constructor is private.
    this.rootView = rootView;
    this.buttonBackToMain = buttonBackToMain;
    this.layoutClaim = layoutClaim;
    this.layoutDate = layoutDate;
    this.layoutNumber = layoutNumber;
    this.toolbarClaimSigned = toolbarClaimSigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is left detached and inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the root is added by hand,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_claim_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimSignedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // IDs are checked alphabetically, so with both layout_date and toolbar_claim_signed missing,
      // layout_date is the one reported.
      id = R.id.button_back_to_main;
      MaterialButton buttonBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToMain == null) {
        break missingId;
      }

      id = R.id.layout_claim;
      View layoutClaim = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaim == null) {
        break missingId;
      }
      // Each include is wrapped immediately after its null check, so the nested bind only ever
      // receives a found view.
      ItemSuccessSignedClaimDescriptionBinding binding_layoutClaim = ItemSuccessSignedClaimDescriptionBinding.bind(layoutClaim);

      id = R.id.layout_date;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      ItemSuccessSignedClaimDescriptionBinding binding_layoutDate = ItemSuccessSignedClaimDescriptionBinding.bind(layoutDate);

      id = R.id.layout_number;
      View layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }
      ItemSuccessSignedClaimDescriptionBinding binding_layoutNumber = ItemSuccessSignedClaimDescriptionBinding.bind(layoutNumber);

      id = R.id.toolbar_claim_signed;
      View toolbarClaimSigned = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClaimSigned == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarClaimSigned = LayoutToolbarBinding.bind(toolbarClaimSigned);

      // The cast expects a ConstraintLayout root; another root type fails here with
      // ClassCastException after all lookups pass.
      return new FragmentClaimSignedBinding((ConstraintLayout) rootView, buttonBackToMain,
          binding_layoutClaim, binding_layoutDate, binding_layoutNumber, binding_toolbarClaimSigned);
    }
    // Resolves the failing id to a package:type/entry name, so the message ends, for example, in
    // :id/layout_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which upholds the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
