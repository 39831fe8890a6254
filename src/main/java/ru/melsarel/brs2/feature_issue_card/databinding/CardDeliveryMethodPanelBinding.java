/*
 * Maps the card_delivery_method_panel layout onto thirteen public view fields plus a private
 * LinearLayout root. Both inflate overloads build the tree from that layout and funnel into bind.
 * bind resolves the children by ID in the same order as the fields and creates the object through
 * the private constructor only after every lookup returns a view. If any ID is absent, bind throws
 * a NullPointerException carrying the resource name of the first one it could not find.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import ru.melsarel.brs2.feature_issue_card.R;

public final class CardDeliveryMethodPanelBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view that was passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courierContainer;

  @NonNull
  public final MaterialCardView cvCourierDelivery;

  @NonNull
  public final MaterialCardView cvOfficeDelivery;

  @NonNull
  public final ViewFlipper deliveryAddressFlipper;

  @NonNull
  public final View deliverySeparator;

  @NonNull
  public final LinearLayout officeContainer;

  @NonNull
  public final RadioGroup radioGroupCardDeliveryMethod;

  @NonNull
  public final MaterialRadioButton rbBankDelivery;

  @NonNull
  public final MaterialRadioButton rbCourierDelivery;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryAddressError;

  @NonNull
  public final TextView tvDeliveryMethodError;

  @NonNull
  public final TextView tvOfficeAddress;

  /**
   * Every argument comes from a null-checked lookup in bind, which is the only caller of this
   * private constructor.
   */
  private CardDeliveryMethodPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courierContainer, @NonNull MaterialCardView cvCourierDelivery,
      @NonNull MaterialCardView cvOfficeDelivery, @NonNull ViewFlipper deliveryAddressFlipper,
      @NonNull View deliverySeparator, @NonNull LinearLayout officeContainer,
      @NonNull RadioGroup radioGroupCardDeliveryMethod, @NonNull MaterialRadioButton rbBankDelivery,
      @NonNull MaterialRadioButton rbCourierDelivery, @NonNull TextView tvAddress,
      @NonNull TextView tvDeliveryAddressError, @NonNull TextView tvDeliveryMethodError,
      @NonNull TextView tvOfficeAddress) {
    this.rootView = rootView;
    this.courierContainer = courierContainer;
    this.cvCourierDelivery = cvCourierDelivery;
    this.cvOfficeDelivery = cvOfficeDelivery;
    this.deliveryAddressFlipper = deliveryAddressFlipper;
    this.deliverySeparator = deliverySeparator;
    this.officeContainer = officeContainer;
    this.radioGroupCardDeliveryMethod = radioGroupCardDeliveryMethod;
    this.rbBankDelivery = rbBankDelivery;
    this.rbCourierDelivery = rbCourierDelivery;
    this.tvAddress = tvAddress;
    this.tvDeliveryAddressError = tvDeliveryAddressError;
    this.tvDeliveryMethodError = tvDeliveryMethodError;
    this.tvOfficeAddress = tvOfficeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDeliveryMethodPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the returned root is in no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDeliveryMethodPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params and attaching is left to the check below, so both
    // values of attachToParent run the same inflation.
    View root = inflater.inflate(R.layout.card_delivery_method_panel, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent together with attachToParent set to true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDeliveryMethodPanelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.courier_container;
      // First lookup, so if courier_container and any later ID are both absent, the error names
      // courier_container.
      LinearLayout courierContainer = ViewBindings.findChildViewById(rootView, id);
      if (courierContainer == null) {
        break missingId;
      }

      id = R.id.cv_courier_delivery;
      MaterialCardView cvCourierDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvCourierDelivery == null) {
        break missingId;
      }

      id = R.id.cv_office_delivery;
      MaterialCardView cvOfficeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvOfficeDelivery == null) {
        break missingId;
      }

      id = R.id.delivery_address_flipper;
      // The typed assignment casts the result, so a view of another class under this ID throws
      // ClassCastException rather than landing in the null branch.
      ViewFlipper deliveryAddressFlipper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFlipper == null) {
        break missingId;
      }

      id = R.id.delivery_separator;
      // Typed as plain View, so any widget class under delivery_separator passes; only its absence
      // fails the check.
      View deliverySeparator = ViewBindings.findChildViewById(rootView, id);
      if (deliverySeparator == null) {
        break missingId;
      }

      id = R.id.office_container;
      LinearLayout officeContainer = ViewBindings.findChildViewById(rootView, id);
      if (officeContainer == null) {
        break missingId;
      }

      id = R.id.radio_group_card_delivery_method;
      RadioGroup radioGroupCardDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCardDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.rb_bank_delivery;
      MaterialRadioButton rbBankDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbBankDelivery == null) {
        break missingId;
      }

      id = R.id.rb_courier_delivery;
      MaterialRadioButton rbCourierDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbCourierDelivery == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_error;
      TextView tvDeliveryAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressError == null) {
        break missingId;
      }

      id = R.id.tv_delivery_method_error;
      TextView tvDeliveryMethodError = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodError == null) {
        break missingId;
      }

      id = R.id.tv_office_address;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a bound view with another root type throws
      // ClassCastException here even though every child was found.
      return new CardDeliveryMethodPanelBinding((LinearLayout) rootView, courierContainer,
          cvCourierDelivery, cvOfficeDelivery, deliveryAddressFlipper, deliverySeparator,
          officeContainer, radioGroupCardDeliveryMethod, rbBankDelivery, rbCourierDelivery,
          tvAddress, tvDeliveryAddressError, tvDeliveryMethodError, tvOfficeAddress);
    }
    // Runs only after a break out of the block; the numeric id is turned into a resource name, so
    // the message shows the layout's ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
