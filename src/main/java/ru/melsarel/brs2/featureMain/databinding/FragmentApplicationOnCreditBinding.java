/*
 * Holds direct references to each view with an ID in the credit-application fragment layout, so
 * fragment code reads fields instead of searching the view tree. The inflate overloads build the
 * layout from R.layout.fragment_application_on_credit and hand its root to bind. bind looks up
 * each required descendant by ID, wraps the embedded toolbar in its own binding, and passes
 * everything to the private constructor. The first lookup that finds nothing stops binding with a
 * NullPointerException naming that ID, so an instance exists only once every reference has been
 * found.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.featureMain.R;

/**
 * Each instance is a fixed snapshot of one inflated view tree: the constructor is private, every
 * field is final, and instances come only from bind or inflate.
 */
public final class FragmentApplicationOnCreditBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot so callers can
   * attach or return it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button arrangeButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView conditionLayout;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final MaterialCardView cvAccount;

  @NonNull
  public final MaterialCardView cvDetailInfo;

  @NonNull
  public final MaterialCardView cvServices;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayoutCompat detailInfo;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayoutCompat llDeliveryOffice;

  @NonNull
  public final LinearLayoutCompat llSelectOffice;

  @NonNull
  public final TextView offerIndividCondition;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialCardView selectOffice;

  @NonNull
  public final LinearLayoutCompat selectOfficeLayout;

  @NonNull
  public final TextView selectOfficeName;

  @NonNull
  public final LinearLayoutCompat selectOfficeNameLayout;

  @NonNull
  public final TextView selectOfficeSubtitle;

  @NonNull
  public final TextView selectOfficeTextView;

  @NonNull
  public final LinearLayoutCompat servicesLayout;

  /**
   * Not a raw view but a nested binding over the included toolbar layout; the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCredit;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvDeliveryOffice;

  private FragmentApplicationOnCreditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull TextView amount,
      @NonNull Button arrangeButton, @NonNull Barrier barrier,
      @NonNull MaterialCardView conditionLayout, @NonNull TextView conditionText,
      @NonNull MaterialCardView cvAccount, @NonNull MaterialCardView cvDetailInfo,
      @NonNull MaterialCardView cvServices, @NonNull TextView description,
      @NonNull LinearLayoutCompat detailInfo, @NonNull ImageView ivAccount,
      @NonNull ImageView ivProduct, @NonNull LinearLayoutCompat llDeliveryOffice,
      @NonNull LinearLayoutCompat llSelectOffice, @NonNull TextView offerIndividCondition,
      @NonNull TextView rejectButton, @NonNull NestedScrollView scroll,
      @NonNull MaterialCardView selectOffice, @NonNull LinearLayoutCompat selectOfficeLayout,
      @NonNull TextView selectOfficeName, @NonNull LinearLayoutCompat selectOfficeNameLayout,
      @NonNull TextView selectOfficeSubtitle, @NonNull TextView selectOfficeTextView,
      @NonNull LinearLayoutCompat servicesLayout,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCredit, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvDeliveryOffice) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.amount = amount;
    this.arrangeButton = arrangeButton;
    this.barrier = barrier;
    this.conditionLayout = conditionLayout;
    this.conditionText = conditionText;
    this.cvAccount = cvAccount;
    this.cvDetailInfo = cvDetailInfo;
    this.cvServices = cvServices;
    this.description = description;
    this.detailInfo = detailInfo;
    this.ivAccount = ivAccount;
    this.ivProduct = ivProduct;
    this.llDeliveryOffice = llDeliveryOffice;
    this.llSelectOffice = llSelectOffice;
    this.offerIndividCondition = offerIndividCondition;
    this.rejectButton = rejectButton;
    this.scroll = scroll;
    this.selectOffice = selectOffice;
    this.selectOfficeLayout = selectOfficeLayout;
    this.selectOfficeName = selectOfficeName;
    this.selectOfficeNameLayout = selectOfficeNameLayout;
    this.selectOfficeSubtitle = selectOfficeSubtitle;
    this.selectOfficeTextView = selectOfficeTextView;
    this.servicesLayout = servicesLayout;
    this.toolbarCredit = toolbarCredit;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvDeliveryOffice = tvDeliveryOffice;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayoutCompat by the cast made
   * there.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container, and the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentApplicationOnCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters are resolved, but always passes attach
   * as false and adds the root by hand only when asked, so the returned binding always wraps the
   * new root rather than the parent. Passing true for attachToParent needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentApplicationOnCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_application_on_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout and inflates nothing itself, so it can wrap
   * a tree created elsewhere.
   */
  @NonNull
  public static FragmentApplicationOnCreditBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried; each step sets it before searching, so when a break
    // leaves the block it names the view that was not found.
    int id;
    // This labeled block is the single failure exit: any null result breaks out to the throw
    // below, and only a full pass reaches the return. Lookups run top to bottom, so the first
    // absent ID in this order is the one reported; for example, with both amount and barrier
    // absent, id still holds R.id.amount when the break fires.
    missingId: {
      id = R.id.account_layout;
      // findChildViewById searches the descendants of rootView, so rootView's own ID is not a
      // match.
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrange_button;
      Button arrangeButton = ViewBindings.findChildViewById(rootView, id);
      if (arrangeButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.condition_layout;
      MaterialCardView conditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.condition_text;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.cv_account;
      MaterialCardView cvAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvAccount == null) {
        break missingId;
      }

      id = R.id.cv_detail_info;
      MaterialCardView cvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailInfo == null) {
        break missingId;
      }

      id = R.id.cv_services;
      MaterialCardView cvServices = ViewBindings.findChildViewById(rootView, id);
      if (cvServices == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detail_info;
      LinearLayoutCompat detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_delivery_office;
      LinearLayoutCompat llDeliveryOffice = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryOffice == null) {
        break missingId;
      }

      id = R.id.ll_select_office;
      LinearLayoutCompat llSelectOffice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOffice == null) {
        break missingId;
      }

      id = R.id.offer_individ_condition;
      TextView offerIndividCondition = ViewBindings.findChildViewById(rootView, id);
      if (offerIndividCondition == null) {
        break missingId;
      }

      id = R.id.reject_button;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_office;
      MaterialCardView selectOffice = ViewBindings.findChildViewById(rootView, id);
      if (selectOffice == null) {
        break missingId;
      }

      id = R.id.select_office_layout;
      LinearLayoutCompat selectOfficeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOfficeLayout == null) {
        break missingId;
      }

      id = R.id.select_office_name;
      TextView selectOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (selectOfficeName == null) {
        break missingId;
      }

      id = R.id.select_office_name_layout;
      LinearLayoutCompat selectOfficeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOfficeNameLayout == null) {
        break missingId;
      }

      id = R.id.select_office_subtitle;
      TextView selectOfficeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectOfficeSubtitle == null) {
        break missingId;
      }

      id = R.id.select_office_text_view;
      TextView selectOfficeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectOfficeTextView == null) {
        break missingId;
      }

      id = R.id.services_layout;
      LinearLayoutCompat servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is the root of an included layout; its
      // typed binding is built from it next.
      id = R.id.toolbar_credit;
      View toolbarCredit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCredit == null) {
        break missingId;
      }
      // Binding the included layout runs that binding's own ID lookups, so a view missing inside
      // the toolbar throws from this call rather than through this block's exit.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCredit = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCredit);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_office;
      TextView tvDeliveryOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOffice == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayoutCompat; any other
      // root type fails here with a ClassCastException. Arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type and a swapped pair would
      // still compile.
      return new FragmentApplicationOnCreditBinding((LinearLayoutCompat) rootView, accountLayout,
          amount, arrangeButton, barrier, conditionLayout, conditionText, cvAccount, cvDetailInfo,
          cvServices, description, detailInfo, ivAccount, ivProduct, llDeliveryOffice,
          llSelectOffice, offerIndividCondition, rejectButton, scroll, selectOffice,
          selectOfficeLayout, selectOfficeName, selectOfficeNameLayout, selectOfficeSubtitle,
          selectOfficeTextView, servicesLayout, binding_toolbarCredit, tvAccount, tvAccountTitle,
          tvDeliveryOffice);
    }
    // Reached only through a break, so id always holds the failing lookup's ID; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports that the inflated tree lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
