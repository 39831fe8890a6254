/*
 * Holds typed references to the views of the card_target_create_statement layout, one of which is
 * wrapped in a nested ItemPaymentMethodInfoBinding. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up four entries in a fixed order, throws on the first missing id
 * and otherwise fills the final fields through the private constructor.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class CardTargetCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerTarget;

  @NonNull
  public final ShimmerFrameLayout shimmerTargetTitle;

  /**
   * Not a plain view but a binding over the view found at target_item; callers reach that part's
   * children through it.
   */
  @NonNull
  public final ItemPaymentMethodInfoBinding targetItem;

  @NonNull
  public final TextView tvTargetTitle;

  private CardTargetCreateStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerFrameLayout shimmerTarget, @NonNull ShimmerFrameLayout shimmerTargetTitle,
      @NonNull ItemPaymentMethodInfoBinding targetItem, @NonNull TextView tvTargetTitle) {
    this.rootView = rootView;
    this.shimmerTarget = shimmerTarget;
    this.shimmerTargetTitle = shimmerTargetTitle;
    this.targetItem = targetItem;
    this.tvTargetTitle = tvTargetTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTargetCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTargetCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the single addView below decides attaching; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_target_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTargetCreateStatementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.shimmer_target;
      ShimmerFrameLayout shimmerTarget = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTarget == null) {
        break missingId;
      }

      id = R.id.shimmer_target_title;
      ShimmerFrameLayout shimmerTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTargetTitle == null) {
        break missingId;
      }

      id = R.id.target_item;
      // Found as a plain View because only its presence is checked here; the typed wrapper is made
      // right after.
      View targetItem = ViewBindings.findChildViewById(rootView, id);
      if (targetItem == null) {
        break missingId;
      }
      // The nested bind runs before tv_target_title is checked, so the included part's views are
      // resolved even if the later lookup then fails.
      ItemPaymentMethodInfoBinding binding_targetItem = ItemPaymentMethodInfoBinding.bind(targetItem);

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root; any other root type throws ClassCastException.
      return new CardTargetCreateStatementBinding((MaterialCardView) rootView, shimmerTarget,
          shimmerTargetTitle, binding_targetItem, tvTargetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
