/*
 * Binds the payments_menu_card_item layout, whose root must be a FrameLayout, to its caption, card
 * and image views. inflate creates the tree, optionally adds it to the parent, and then passes it
 * through bind. bind checks caption, card_view and image_view in that order and throws, naming the
 * first one absent, so getRoot and every field of a returned instance are non-null.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.mobbank.R;

public final class PaymentsMenuCardItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  private PaymentsMenuCardItemBinding(@NonNull FrameLayout rootView, @NonNull TextView caption,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.caption = caption;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsMenuCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false keeps its layout parameters for the root but leaves attaching to
    // the check below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payments_menu_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsMenuCardItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      // The lookup goes by the resource id card_view, not by the field name, so renaming cardView
      // does not change which view is found.
      id = R.id.card_view;
      // findViewById casts to the declared type, so a view under this id that is not a
      // MaterialCardView throws ClassCastException instead of breaking out with the id.
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only after all three children were
      // found.
      return new PaymentsMenuCardItemBinding((FrameLayout) rootView, caption, cardView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
