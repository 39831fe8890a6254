/*
 * Binds the fragment_external_card_detail layout to typed fields: the root LinearLayoutCompat plus
 * nested bindings for three action cards, the carousel buttons, the pager and the toolbar. Either
 * inflate overload inflates the layout and passes its root to bind, which looks up each required
 * child by id in a fixed order and wraps it in its own binding class. Nothing is built until every
 * lookup succeeds; the first missing child aborts with an exception naming that id.
 */
package ru.melsarel.brs2.feature_external_card_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightWithFooterBinding;
import ru.melsarel.brs2.feature_external_card_detail.R;
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselButtonsBinding;
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselItemsBinding;

public final class FragmentExternalCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Delete, hide and rename share ItemExternalCardActionBinding, so each is a separate instance of
   * the same card layout, found under its own id.
   */
  @NonNull
  public final ItemExternalCardActionBinding actionDelete;

  @NonNull
  public final ItemExternalCardActionBinding actionHide;

  @NonNull
  public final ItemExternalCardActionBinding actionRename;

  @NonNull
  public final ProductDetailCarouselButtonsBinding externalCardDetailButtons;

  @NonNull
  public final ProductDetailCarouselItemsBinding externalCardDetailPager;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightWithFooterBinding externalCardDetailToolbar;

  /**
   * Only bind calls this, after every child has been found and bound, so none of these fields is
   * null.
   */
  private FragmentExternalCardDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemExternalCardActionBinding actionDelete,
      @NonNull ItemExternalCardActionBinding actionHide,
      @NonNull ItemExternalCardActionBinding actionRename,
      @NonNull ProductDetailCarouselButtonsBinding externalCardDetailButtons,
      @NonNull ProductDetailCarouselItemsBinding externalCardDetailPager,
      @NonNull LayoutToolbar0ElevationButtonRightWithFooterBinding externalCardDetailToolbar) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionHide = actionHide;
    this.actionRename = actionRename;
    this.externalCardDetailButtons = externalCardDetailButtons;
    this.externalCardDetailPager = externalCardDetailPager;
    this.externalCardDetailToolbar = externalCardDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so root
    // is the layout's own root view rather than the parent, which bind needs for its lookups and
    // cast. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_external_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalCardDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block the error message
    // names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.action_delete;
      View actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }
      // The nested bind runs right away and can itself throw if the action card lacks its own
      // children, before the remaining ids here are checked.
      ItemExternalCardActionBinding binding_actionDelete = ItemExternalCardActionBinding.bind(actionDelete);

      id = R.id.action_hide;
      View actionHide = ViewBindings.findChildViewById(rootView, id);
      if (actionHide == null) {
        break missingId;
      }
      ItemExternalCardActionBinding binding_actionHide = ItemExternalCardActionBinding.bind(actionHide);

      id = R.id.action_rename;
      View actionRename = ViewBindings.findChildViewById(rootView, id);
      if (actionRename == null) {
        break missingId;
      }
      ItemExternalCardActionBinding binding_actionRename = ItemExternalCardActionBinding.bind(actionRename);

      id = R.id.external_card_detail_buttons;
      View externalCardDetailButtons = ViewBindings.findChildViewById(rootView, id);
      if (externalCardDetailButtons == null) {
        break missingId;
      }
      ProductDetailCarouselButtonsBinding binding_externalCardDetailButtons = ProductDetailCarouselButtonsBinding.bind(externalCardDetailButtons);

      id = R.id.external_card_detail_pager;
      View externalCardDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (externalCardDetailPager == null) {
        break missingId;
      }
      ProductDetailCarouselItemsBinding binding_externalCardDetailPager = ProductDetailCarouselItemsBinding.bind(externalCardDetailPager);

      id = R.id.external_card_detail_toolbar;
      View externalCardDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (externalCardDetailToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationButtonRightWithFooterBinding binding_externalCardDetailToolbar = LayoutToolbar0ElevationButtonRightWithFooterBinding.bind(externalCardDetailToolbar);

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new FragmentExternalCardDetailBinding((LinearLayoutCompat) rootView, binding_actionDelete,
          binding_actionHide, binding_actionRename, binding_externalCardDetailButtons,
          binding_externalCardDetailPager, binding_externalCardDetailToolbar);
    }
    // Reached only through a break. Example: if action_delete and action_hide are found but
    // action_rename is not, id still equals R.id.action_rename, so the message ends with that id's
    // resource name and the two bindings already made are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
