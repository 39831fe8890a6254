/*
 * Binds the selector_bottom_sheet_ios layout: a LinearLayoutCompat root holding a
 * RealtimeBlurView, a cancel Button, a MaterialCardView, an items container and a title. It uses
 * the same container_items and title ids as the plain bottom sheet binding but also requires three
 * more views. So bind here rejects a view tree that has only those two. Every path builds the
 * object in bind through the private constructor.
 */
package ru.melsarel.brs2.uiKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.uiKit.R;

public final class SelectorBottomSheetIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayoutCompat containerItems;

  @NonNull
  public final TextView title;

  private SelectorBottomSheetIosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RealtimeBlurView blur, @NonNull Button buttonCancel, @NonNull MaterialCardView card,
      @NonNull LinearLayoutCompat containerItems, @NonNull TextView title) {
    this.rootView = rootView;
    this.blur = blur;
    this.buttonCancel = buttonCancel;
    this.card = card;
    this.containerItems = containerItems;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorBottomSheetIosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorBottomSheetIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from the parent. Attaching happens below through
    // addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.selector_bottom_sheet_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorBottomSheetIosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Checks run in this order: the blur, the cancel button, the card, the items container, then
    // the title. The first null stops the sequence, so its id is the one reported.
    missingId: {
      id = R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container_items;
      LinearLayoutCompat containerItems = ViewBindings.findChildViewById(rootView, id);
      if (containerItems == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, and any other root type throws ClassCastException
      // here.
      return new SelectorBottomSheetIosBinding((LinearLayoutCompat) rootView, blur, buttonCancel,
          card, containerItems, title);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
