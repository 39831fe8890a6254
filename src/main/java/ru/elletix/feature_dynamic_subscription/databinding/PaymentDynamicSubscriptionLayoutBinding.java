/*
 * Binds the views of a payment screen layout. `inflate` loads the layout resource and passes its
 * root to `bind`. `bind` looks up each required child by id, wraps the three included sub-layouts
 * in their own binding objects, and returns one object that holds direct references to all of
 * them. If any child is absent, `bind` throws a NullPointerException naming the missing resource.
 * The root view must be a LinearLayoutCompat, because `bind` casts it to that type.
 */
package ru.elletix.feature_dynamic_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_dynamic_subscription.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;

public final class PaymentDynamicSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewPayee;

  @NonNull
  public final RecyclerView fieldsAndAttributes;

  /**
   * Holds a nested binding for the included view with id from_account, not the view itself, so its
   * children are reached through this object.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding fromAccount;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Holds a nested binding for the payee_layout include, reached the same way as fromAccount.
   */
  @NonNull
  public final LayoutDynamicSubPayeeBinding payeeLayout;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final NestedScrollView paymentDsScrollView;

  /**
   * Holds a nested binding for the toolbar include; the toolbar's own children are resolved when
   * its bind runs inside this class's bind.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding paymentDsToolbar;

  /**
   * The constructor is private, so instances come only from `bind`, after every child has been
   * found; that is what makes every field here non-null.
   */
  private PaymentDynamicSubscriptionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewPayee, @NonNull RecyclerView fieldsAndAttributes,
      @NonNull ItemAccountPaymentWithShimmerBinding fromAccount,
      @NonNull LinearLayoutCompat llContent, @NonNull LayoutDynamicSubPayeeBinding payeeLayout,
      @NonNull Button paymentButton, @NonNull NestedScrollView paymentDsScrollView,
      @NonNull LayoutToolbar0ElevationWithNavBinding paymentDsToolbar) {
    this.rootView = rootView;
    this.cardViewPayee = cardViewPayee;
    this.fieldsAndAttributes = fieldsAndAttributes;
    this.fromAccount = fromAccount;
    this.llContent = llContent;
    this.payeeLayout = payeeLayout;
    this.paymentButton = paymentButton;
    this.paymentDsScrollView = paymentDsScrollView;
    this.paymentDsToolbar = paymentDsToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDynamicSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params from a future parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDynamicSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, so the returned view is the layout's own
    // root rather than the parent. Attaching is then done by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.payment_dynamic_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDynamicSubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it below.
    int id;
    // Each lookup stores its id before searching. After a break, id therefore holds the first
    // missing child in this order. If several children are missing, only the earliest checked is
    // reported.
    missingId: {
      id = R.id.card_view_payee;
      MaterialCardView cardViewPayee = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPayee == null) {
        break missingId;
      }

      id = R.id.fields_and_attributes;
      RecyclerView fieldsAndAttributes = ViewBindings.findChildViewById(rootView, id);
      if (fieldsAndAttributes == null) {
        break missingId;
      }

      id = R.id.from_account;
      // Looked up as a plain View and then handed to the sub-layout's own bind, which checks that
      // sub-layout's children and may throw for them instead.
      View fromAccount = ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_fromAccount = ItemAccountPaymentWithShimmerBinding.bind(fromAccount);

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.payee_layout;
      View payeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeLayout == null) {
        break missingId;
      }
      LayoutDynamicSubPayeeBinding binding_payeeLayout = LayoutDynamicSubPayeeBinding.bind(payeeLayout);

      id = R.id.payment_button;
      Button paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.payment_ds__scroll_view;
      NestedScrollView paymentDsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDsScrollView == null) {
        break missingId;
      }

      id = R.id.payment_ds_toolbar;
      View paymentDsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentDsToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_paymentDsToolbar = LayoutToolbar0ElevationWithNavBinding.bind(paymentDsToolbar);

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PaymentDynamicSubscriptionLayoutBinding((LinearLayoutCompat) rootView,
          cardViewPayee, fieldsAndAttributes, binding_fromAccount, llContent, binding_payeeLayout,
          paymentButton, paymentDsScrollView, binding_paymentDsToolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its "package:type/entry"
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
