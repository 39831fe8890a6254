/*
 * Binds the promotion detail shimmer layout, a LinearLayoutCompat root with one text view used for
 * the days-left label. inflate creates the layout, optionally adds it to a parent and then calls
 * bind. bind finds the text view by ID and builds the binding. If the text view is missing, it
 * throws an exception naming that ID.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featurePromotions.R;

public final class PromotionDetailShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView promotionDetailDaysLeft;

  private PromotionDetailShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView promotionDetailDaysLeft) {
    this.rootView = rootView;
    this.promotionDetailDaysLeft = promotionDetailDaysLeft;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent only shapes the layout
    // parameters until addView attaches it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailShimmerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leaves id equal to
    // R.id.promotion_detail__days_left.
    missingId: {
      id = R.id.promotion_detail__days_left;
      TextView promotionDetailDaysLeft = ViewBindings.findChildViewById(rootView, id);
      // A missing view leaves the labelled block, and the code below turns the ID into a
      // descriptive exception.
      if (promotionDetailDaysLeft == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new PromotionDetailShimmerBinding((LinearLayoutCompat) rootView,
          promotionDetailDaysLeft);
    }
    // getResourceName yields the readable resource name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
