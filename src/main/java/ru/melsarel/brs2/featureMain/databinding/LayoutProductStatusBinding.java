/*
 * Binds the layout_product_status layout: a LinearLayout root with two TextViews, card_status and
 * card_status_addition. ItemProductBaseBinding.bind passes its included view card_status_layout to
 * bind here, so the same checks run whether this layout is inflated alone or found inside a
 * product item. bind looks up both texts in order, throws NullPointerException naming the first
 * missing ID, and otherwise stores the root twice, as rootView and cardStatusLayout.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class LayoutProductStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatusAddition;

  /**
   * The root itself, the same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final LinearLayout cardStatusLayout;

  private LayoutProductStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView cardStatus,
      @NonNull TextView cardStatusAddition, @NonNull LinearLayout cardStatusLayout) {
    this.rootView = rootView;
    this.cardStatus = cardStatus;
    this.cardStatusAddition = cardStatusAddition;
    this.cardStatusLayout = cardStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_status is checked before card_status_addition, so if both are absent the message
      // names card_status.
      id = R.id.card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.card_status_addition;
      TextView cardStatusAddition = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusAddition == null) {
        break missingId;
      }

      // A cast instead of a lookup. A root that is not a LinearLayout fails with
      // ClassCastException, and this includes a card_status_layout view of another type inside the
      // product item.
      LinearLayout cardStatusLayout = (LinearLayout) rootView;

      return new LayoutProductStatusBinding((LinearLayout) rootView, cardStatus,
          cardStatusAddition, cardStatusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
