/*
 * Binds a card layout whose ConstraintLayout root holds two nested sub-views, back and front, plus
 * a FrameLayout under the view_back id. bind looks them up in the order back, front, view_back.
 * Each nested view is wrapped by its own binding's bind before the next lookup, so a failure
 * inside one of those calls surfaces before the later ids are checked. A missing id ends in a
 * NullPointerException that names it.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemCarouselCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCardCarouselBackBinding back;

  @NonNull
  public final ItemCardCarouselFrontBinding front;

  @NonNull
  public final FrameLayout viewBack;

  private ItemCarouselCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCardCarouselBackBinding back, @NonNull ItemCardCarouselFrontBinding front,
      @NonNull FrameLayout viewBack) {
    this.rootView = rootView;
    this.back = back;
    this.front = front;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // The found back view is passed to the nested binding's bind, so the back field holds a
      // typed wrapper rather than the raw view.
      ItemCardCarouselBackBinding binding_back = ItemCardCarouselBackBinding.bind(back);

      id = R.id.front;
      View front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }
      // Same treatment as back: front is wrapped by its own binding class before view_back is
      // looked up.
      ItemCardCarouselFrontBinding binding_front = ItemCardCarouselFrontBinding.bind(front);

      id = R.id.view_back;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new ItemCarouselCardBinding((ConstraintLayout) rootView, binding_back, binding_front,
          viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
