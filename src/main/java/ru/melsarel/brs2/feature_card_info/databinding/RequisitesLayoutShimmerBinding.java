/*
 * Binds the requisites_layout_shimmer resource, whose root is a LinearLayoutCompat holding three
 * FrameLayouts. inflate creates the view tree and passes its root to bind. bind looks each
 * FrameLayout up by id and either builds the binding or throws on the first one missing. The ids
 * are the same R.id constants used for the three frame layouts in RequisitesLayoutBinding.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_card_info.R;

public final class RequisitesLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout cardCvcLayout;

  @NonNull
  public final FrameLayout cardDateLayout;

  @NonNull
  public final FrameLayout cardNumberLayout;

  private RequisitesLayoutShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout cardCvcLayout, @NonNull FrameLayout cardDateLayout,
      @NonNull FrameLayout cardNumberLayout) {
    this.rootView = rootView;
    this.cardCvcLayout = cardCvcLayout;
    this.cardDateLayout = cardDateLayout;
    this.cardNumberLayout = cardNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RequisitesLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequisitesLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching happens afterwards and needs a
    // non-null parent, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.requisites_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequisitesLayoutShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_cvc_layout;
      FrameLayout cardCvcLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcLayout == null) {
        break missingId;
      }

      id = R.id.card_date_layout;
      FrameLayout cardDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDateLayout == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      FrameLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      // The cast requires the top element of the bound tree to be a LinearLayoutCompat, otherwise
      // it throws ClassCastException.
      return new RequisitesLayoutShimmerBinding((LinearLayoutCompat) rootView, cardCvcLayout,
          cardDateLayout, cardNumberLayout);
    }
    // Only the first missing id in the order cvc, date, number is named in the message; later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
