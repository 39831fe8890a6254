/*
 * Binds the payments_menu_item layout to a caption text and an itemImage view of type
 * PaymentMenuItemImageView, with the ConstraintLayout root doubling as rootPanel. inflate loads
 * the layout, attaches it only when asked, and passes it to bind. bind looks up caption and then
 * item_image, and throws naming the first one missing, so a returned instance has every field set.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.menuiconview.PaymentMenuItemImageView;

public final class PaymentsMenuItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final PaymentMenuItemImageView itemImage;

  @NonNull
  public final ConstraintLayout rootPanel;

  private PaymentsMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull PaymentMenuItemImageView itemImage, @NonNull ConstraintLayout rootPanel) {
    this.rootView = rootView;
    this.caption = caption;
    this.itemImage = itemImage;
    this.rootPanel = rootPanel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only supplies layout parameters; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.payments_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsMenuItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.item_image;
      // The result is cast to PaymentMenuItemImageView; if the view under item_image is some other
      // type, this throws ClassCastException rather than reporting a missing id.
      PaymentMenuItemImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // rootPanel is the root itself, not a separate child, so it and the value from getRoot are
      // one object and need no lookup.
      ConstraintLayout rootPanel = (ConstraintLayout) rootView;

      return new PaymentsMenuItemBinding((ConstraintLayout) rootView, caption, itemImage, rootPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
