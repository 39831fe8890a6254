/*
 * Gives typed access to the views of the fragment_claims layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds six required
 * children by ID, wraps the toolbar include in a nested binding, and passes all of them to the
 * private constructor. If a child is missing, bind throws with the resource name of the first
 * absent ID in its lookup order.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentClaimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayoutCompat container rather than a button view, so anything set on it acts
   * on the whole container.
   */
  @NonNull
  public final LinearLayoutCompat addClaim;

  @NonNull
  public final MaterialCardView cardViewClaims;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so callers must supply
   * them.
   */
  @NonNull
  public final RecyclerView rvClaims;

  /**
   * A nested binding for the toolbar include; its child views are reached through this object, not
   * through lookups here.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarClaim;

  private FragmentClaimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addClaim, @NonNull MaterialCardView cardViewClaims,
      @NonNull NestedScrollView contentLayout, @NonNull LottieAnimationView progress,
      @NonNull RecyclerView rvClaims,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarClaim) {
    // Assigns without checks; bind is the only caller and has already rejected any missing view.
    this.rootView = rootView;
    this.addClaim = addClaim;
    this.cardViewClaims = cardViewClaims;
    this.contentLayout = contentLayout;
    this.progress = progress;
    this.rvClaims = rvClaims;
    this.toolbarClaim = toolbarClaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never lets the inflater attach; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so with both progress and rv_claims missing, the
      // message names progress.
      id = R.id.add_claim;
      LinearLayoutCompat addClaim = ViewBindings.findChildViewById(rootView, id);
      if (addClaim == null) {
        break missingId;
      }

      id = R.id.card_view_claims;
      MaterialCardView cardViewClaims = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClaims == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_claims;
      RecyclerView rvClaims = ViewBindings.findChildViewById(rootView, id);
      if (rvClaims == null) {
        break missingId;
      }

      id = R.id.toolbar_claim;
      View toolbarClaim = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClaim == null) {
        break missingId;
      }
      // The nested bind runs only once the include is found, so it never receives null.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarClaim = LayoutToolbar0ElevationWithNavBinding.bind(toolbarClaim);

      // The cast requires a ConstraintLayout root; another view type throws ClassCastException
      // here, after every lookup has passed.
      return new FragmentClaimsBinding((ConstraintLayout) rootView, addClaim, cardViewClaims,
          contentLayout, progress, rvClaims, binding_toolbarClaim);
    }
    // Maps the numeric id to its package:type/entry name, for example one ending in :id/rv_claims,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
