/*
 * Holds typed references to the views of the card_list_layout layout, whose root is a
 * MotionLayout. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or from bind directly for a view inflated elsewhere. bind looks up
 * each required child by id in a fixed order and builds the holder only when every one is found.
 * Otherwise it throws, naming the first id that is missing. All fields are final and are set once
 * in the private constructor.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featureMain.R;

public final class CardListLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as the concrete MotionLayout rather than a plain View.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ShapeableImageView actionForList;

  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * Refers to the stub as found at bind time. Once a ViewStub is inflated it removes itself from
   * the hierarchy, so this field keeps pointing at the detached stub, not at the layout that
   * replaced it.
   */
  @NonNull
  public final ViewStub emptyViewStub;

  @NonNull
  public final ShapeableImageView hideOrShowList;

  @NonNull
  public final RelativeLayout infoCardProductLayout;

  @NonNull
  public final RecyclerView listCard;

  @NonNull
  public final FrameLayout listEmpty;

  @NonNull
  public final ProgressBar loadingProgressView;

  /**
   * Same object as rootView: bind takes it from the root by a cast, with no child lookup.
   */
  @NonNull
  public final MotionLayout rootCardList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerWithOne;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and every instance it builds has all
   * fields non-null.
   */
  private CardListLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull ShapeableImageView actionForList, @NonNull MaterialCardView cardViewContainer,
      @NonNull ViewStub emptyViewStub, @NonNull ShapeableImageView hideOrShowList,
      @NonNull RelativeLayout infoCardProductLayout, @NonNull RecyclerView listCard,
      @NonNull FrameLayout listEmpty, @NonNull ProgressBar loadingProgressView,
      @NonNull MotionLayout rootCardList, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ShimmerFrameLayout shimmerWithOne, @NonNull Space space, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionForList = actionForList;
    this.cardViewContainer = cardViewContainer;
    this.emptyViewStub = emptyViewStub;
    this.hideOrShowList = hideOrShowList;
    this.infoCardProductLayout = infoCardProductLayout;
    this.listCard = listCard;
    this.listEmpty = listEmpty;
    this.loadingProgressView = loadingProgressView;
    this.rootCardList = rootCardList;
    this.shimmer = shimmer;
    this.shimmerWithOne = shimmerWithOne;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element produce no LayoutParams, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams for
    // the parent's type while the attach happens in the next step. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id holds the one that failed. For
    // example, if list_card is absent, the first five lookups succeed and id is R.id.list_card
    // when control reaches the resource-name lookup.
    missingId: {
      id = R.id.action_for_list;
      // Searches the descendants of rootView for this id and yields null when none matches.
      ShapeableImageView actionForList = ViewBindings.findChildViewById(rootView, id);
      if (actionForList == null) {
        break missingId;
      }

      id = R.id.card_view_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.empty_view_stub;
      ViewStub emptyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewStub == null) {
        break missingId;
      }

      id = R.id.hide_or_show_list;
      ShapeableImageView hideOrShowList = ViewBindings.findChildViewById(rootView, id);
      if (hideOrShowList == null) {
        break missingId;
      }

      id = R.id.info_card_product_layout;
      RelativeLayout infoCardProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoCardProductLayout == null) {
        break missingId;
      }

      id = R.id.list_card;
      RecyclerView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.list_empty;
      FrameLayout listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.loading_progress_view;
      ProgressBar loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. The cast throws ClassCastException if
      // the view given to bind is not a MotionLayout.
      MotionLayout rootCardList = (MotionLayout) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_with_one;
      ShimmerFrameLayout shimmerWithOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWithOne == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have found their views.
      return new CardListLayoutBinding((MotionLayout) rootView, actionForList, cardViewContainer,
          emptyViewStub, hideOrShowList, infoCardProductLayout, listCard, listEmpty,
          loadingProgressView, rootCardList, shimmer, shimmerWithOne, space, title);
    }
    // Turns the numeric id into its full resource name so the message identifies the view, then
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
