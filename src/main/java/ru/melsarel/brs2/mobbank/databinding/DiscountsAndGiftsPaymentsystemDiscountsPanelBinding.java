/*
 * Binds a LinearLayout panel that pairs a payment system image with a description container,
 * itself a LinearLayout. bind finds the two children by id, the container first, and throws a
 * NullPointerException naming the first id it cannot find. inflate builds the layout detached and
 * attaches it by hand only when asked.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public final class DiscountsAndGiftsPaymentsystemDiscountsPanelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView paymentSystemImage;

  private DiscountsAndGiftsPaymentsystemDiscountsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionContainer, @NonNull ImageView paymentSystemImage) {
    this.rootView = rootView;
    this.descriptionContainer = descriptionContainer;
    this.paymentSystemImage = paymentSystemImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsAndGiftsPaymentsystemDiscountsPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here. With attachToParent true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.discounts_and_gifts_paymentsystem_discounts_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsAndGiftsPaymentsystemDiscountsPanelBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description_container;
      LinearLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }

      // Looked up only after description_container was found. If both are missing, the message
      // names description_container.
      id = R.id.payment_system_image;
      ImageView paymentSystemImage = rootView.findViewById(id);
      if (paymentSystemImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though both
      // children were found.
      return new DiscountsAndGiftsPaymentsystemDiscountsPanelBinding((LinearLayout) rootView,
          descriptionContainer, paymentSystemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
