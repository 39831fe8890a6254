/*
 * Binds the suggestions shimmer layout, which holds a FrameLayout and two included promotion card
 * placeholders. inflate creates the layout and calls bind. bind finds frameLayout, include and
 * include2 in that order. Each included view is wrapped in its own PromotionShimmerBinding as soon
 * as it is found, so the nested bindings are complete before this binding is built. A missing
 * top-level ID makes bind throw with that ID's name.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featurePromotions.R;

public final class PromotionsSuggestionsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding for the first included card, which gives access to its root and its card_image
   * view.
   */
  @NonNull
  public final PromotionShimmerBinding include;

  @NonNull
  public final PromotionShimmerBinding include2;

  private PromotionsSuggestionsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull PromotionShimmerBinding include,
      @NonNull PromotionShimmerBinding include2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.include = include;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsSuggestionsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsSuggestionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens in the addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.promotions_suggestions_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsSuggestionsShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the shared error path can name whichever view was missing
      // first.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is found as a plain View, and its typed children are then resolved by
      // PromotionShimmerBinding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind raises its own exception if the included view lacks card_image or has a
      // root that is not a ConstraintLayout. Such a failure leaves this method without reaching
      // the error path below.
      PromotionShimmerBinding binding_include = PromotionShimmerBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The second included card is bound the same way, and it fails in the same ways if its
      // content does not match.
      PromotionShimmerBinding binding_include2 = PromotionShimmerBinding.bind(include2);

      // The root of this layout must be a ConstraintLayout for the cast to succeed.
      return new PromotionsSuggestionsShimmerBinding((ConstraintLayout) rootView, frameLayout,
          binding_include, binding_include2);
    }
    // Only a missing frameLayout, include or include2 reaches this point. Failures inside the
    // included cards throw from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
