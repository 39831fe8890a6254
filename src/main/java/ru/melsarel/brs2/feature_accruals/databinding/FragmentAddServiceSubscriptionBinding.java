/*
 * View binding for the add-service-subscription screen: it inflates
 * fragment_add_service_subscription and keeps typed references to twelve child views. The text
 * input and the toolbar are wrapped as nested bindings of included layouts. Both inflate overloads
 * create the view tree and hand it to bind, which resolves each child by id in a fixed order. The
 * binding is constructed only when every child is found; the first missing id ends the lookup and
 * is reported in a NullPointerException.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_accruals.R;

public final class FragmentAddServiceSubscriptionBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the add_accrual_content id, the same id FragmentAddAccrualBinding uses for its
   * content container.
   */
  @NonNull
  public final LinearLayoutCompat addAccrualContent;

  @NonNull
  public final Button addServiceSubscriptionBtn;

  /**
   * Nested binding for the included text input layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding addServiceSubscriptionEt;

  @NonNull
  public final AppCompatTextView addServiceSubscriptionHelp;

  @NonNull
  public final AppCompatTextView addServiceSubscriptionNameHelp;

  @NonNull
  public final ConstraintLayout addServiceSubscriptionSupplierLayout;

  @NonNull
  public final AppCompatTextView addServiceSubscriptionSupplierTitle;

  /**
   * A separate hint text view beside the supplier title, required like every other child.
   */
  @NonNull
  public final AppCompatTextView addServiceSubscriptionSupplierTitleHint;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Nested binding for the included toolbar, built from the view with id
   * toolbar_add_service_subscription.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAddServiceSubscription;

  /**
   * Private so that the only way to get an instance is through bind, which passes a non-null value
   * for every argument.
   */
  private FragmentAddServiceSubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addAccrualContent, @NonNull Button addServiceSubscriptionBtn,
      @NonNull LayoutTextInputDefaultBinding addServiceSubscriptionEt,
      @NonNull AppCompatTextView addServiceSubscriptionHelp,
      @NonNull AppCompatTextView addServiceSubscriptionNameHelp,
      @NonNull ConstraintLayout addServiceSubscriptionSupplierLayout,
      @NonNull AppCompatTextView addServiceSubscriptionSupplierTitle,
      @NonNull AppCompatTextView addServiceSubscriptionSupplierTitleHint,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivInfo,
      @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAddServiceSubscription) {
    this.rootView = rootView;
    this.addAccrualContent = addAccrualContent;
    this.addServiceSubscriptionBtn = addServiceSubscriptionBtn;
    this.addServiceSubscriptionEt = addServiceSubscriptionEt;
    this.addServiceSubscriptionHelp = addServiceSubscriptionHelp;
    this.addServiceSubscriptionNameHelp = addServiceSubscriptionNameHelp;
    this.addServiceSubscriptionSupplierLayout = addServiceSubscriptionSupplierLayout;
    this.addServiceSubscriptionSupplierTitle = addServiceSubscriptionSupplierTitle;
    this.addServiceSubscriptionSupplierTitleHint = addServiceSubscriptionSupplierTitleHint;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.nestedScroll = nestedScroll;
    this.toolbarAddServiceSubscription = toolbarAddServiceSubscription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below when requested, so
    // parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_service_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServiceSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order of lookups decides which id is reported when more than one view is missing: only
    // the first failure is named.
    missingId: {
      id = R.id.add_accrual_content;
      LinearLayoutCompat addAccrualContent = ViewBindings.findChildViewById(rootView, id);
      if (addAccrualContent == null) {
        break missingId;
      }

      id = R.id.add_service_subscription_btn;
      Button addServiceSubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSubscriptionBtn == null) {
        break missingId;
      }

      id = R.id.add_service_subscription_et;
      // Looked up as a plain View because it is the root of an included layout; the wrapping
      // binding is created right after the null check.
      View addServiceSubscriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSubscriptionEt == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_addServiceSubscriptionEt = LayoutTextInputDefaultBinding.bind(addServiceSubscriptionEt);

      id = R.id.add_service_subscription_help;
      AppCompatTextView addServiceSubscriptionHelp = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSubscriptionHelp == null) {
        break missingId;
      }

      id = R.id.add_service_subscription_name_help;
      AppCompatTextView addServiceSubscriptionNameHelp = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSubscriptionNameHelp == null) {
        break missingId;
      }

      id = R.id.add_service_subscription_supplier_layout;
      ConstraintLayout addServiceSubscriptionSupplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSubscriptionSupplierLayout == null) {
        break missingId;
      }

      id = R.id.add_service_subscription_supplier_title;
      AppCompatTextView addServiceSubscriptionSupplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSubscriptionSupplierTitle == null) {
        break missingId;
      }

      id = R.id.add_service_subscription_supplier_title_hint;
      AppCompatTextView addServiceSubscriptionSupplierTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSubscriptionSupplierTitleHint == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      // ivInfo is a plain ImageView, while ivIcon above is a ShapeableImageView; the lookup
      // returns whatever type the variable expects, so a view of a different type in the layout
      // throws ClassCastException on assignment.
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_add_service_subscription;
      View toolbarAddServiceSubscription = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddServiceSubscription == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAddServiceSubscription = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAddServiceSubscription);

      // The cast requires the layout root to be a LinearLayoutCompat; the remaining arguments
      // follow the constructor's parameter order.
      return new FragmentAddServiceSubscriptionBinding((LinearLayoutCompat) rootView,
          addAccrualContent, addServiceSubscriptionBtn, binding_addServiceSubscriptionEt,
          addServiceSubscriptionHelp, addServiceSubscriptionNameHelp,
          addServiceSubscriptionSupplierLayout, addServiceSubscriptionSupplierTitle,
          addServiceSubscriptionSupplierTitleHint, ivIcon, ivInfo, nestedScroll,
          binding_toolbarAddServiceSubscription);
    }
    // Only reached by a break, so id names the missing view; getResourceName turns it into a
    // package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
