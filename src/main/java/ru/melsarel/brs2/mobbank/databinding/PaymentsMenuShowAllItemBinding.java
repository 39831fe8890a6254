/*
 * Binds the payments_menu_show_all_item layout, a LinearLayout root, to twelve required views:
 * texts, images, two ConstraintLayout panels, a Barrier and an itemImage of type
 * PaymentMenuItemImage40View. inflate loads the layout and optionally attaches it, then hands it
 * to bind. bind looks each id up once in a fixed order and throws, naming the first one missing,
 * so a returned instance never holds a null view. getRoot returns the root LinearLayout.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.menuiconview.PaymentMenuItemImage40View;

public final class PaymentsMenuShowAllItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView contextMenuImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ConstraintLayout groupTitlePanel;

  @NonNull
  public final ImageView isBankClientMarker;

  @NonNull
  public final PaymentMenuItemImage40View itemImage;

  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final ImageView reorderHandle;

  /**
   * A Barrier is required just like the visible views; if it is absent from the layout, bind
   * throws naming rightControlsBarrier.
   */
  @NonNull
  public final Barrier rightControlsBarrier;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private PaymentsMenuShowAllItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView contextMenuImage, @NonNull TextView description,
      @NonNull ImageView groupIcon, @NonNull TextView groupTitle,
      @NonNull ConstraintLayout groupTitlePanel, @NonNull ImageView isBankClientMarker,
      @NonNull PaymentMenuItemImage40View itemImage, @NonNull ConstraintLayout itemPanel,
      @NonNull ImageView reorderHandle, @NonNull Barrier rightControlsBarrier,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.contextMenuImage = contextMenuImage;
    this.description = description;
    this.groupIcon = groupIcon;
    this.groupTitle = groupTitle;
    this.groupTitlePanel = groupTitlePanel;
    this.isBankClientMarker = isBankClientMarker;
    this.itemImage = itemImage;
    this.itemPanel = itemPanel;
    this.reorderHandle = reorderHandle;
    this.rightControlsBarrier = rightControlsBarrier;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsMenuShowAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.payments_menu_show_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsMenuShowAllItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when several views are missing, the exception
    // names the earliest in this order; for example, with description and title both absent,
    // description is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.contextMenuImage;
      ImageView contextMenuImage = rootView.findViewById(id);
      if (contextMenuImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      ImageView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.groupTitlePanel;
      ConstraintLayout groupTitlePanel = rootView.findViewById(id);
      if (groupTitlePanel == null) {
        break missingId;
      }

      id = R.id.isBankClientMarker;
      ImageView isBankClientMarker = rootView.findViewById(id);
      if (isBankClientMarker == null) {
        break missingId;
      }

      // This id is also item_image in PaymentsMenuItemBinding, but here the view is cast to
      // PaymentMenuItemImage40View, so a view of another type throws ClassCastException instead of
      // breaking out.
      id = R.id.item_image;
      PaymentMenuItemImage40View itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemPanel;
      ConstraintLayout itemPanel = rootView.findViewById(id);
      if (itemPanel == null) {
        break missingId;
      }

      id = R.id.reorderHandle;
      ImageView reorderHandle = rootView.findViewById(id);
      if (reorderHandle == null) {
        break missingId;
      }

      id = R.id.rightControlsBarrier;
      Barrier rightControlsBarrier = rootView.findViewById(id);
      if (rightControlsBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed; a root of another type
      // throws ClassCastException here.
      return new PaymentsMenuShowAllItemBinding((LinearLayout) rootView, amount, contextMenuImage,
          description, groupIcon, groupTitle, groupTitlePanel, isBankClientMarker, itemImage,
          itemPanel, reorderHandle, rightControlsBarrier, title);
    }
    // getResourceName turns the failed id into a full resource name, such as one ending in
    // id/reorderHandle, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
