/*
 * Holds typed references to a titled card containing a list: a card container, a RecyclerView, a
 * ShimmerFrameLayout and a title text under a ConstraintLayout root. The inflate methods create
 * the view from recyclerview_detail_info_list and pass it to bind, which looks up the four
 * children by id and throws on the first missing one.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_card_info.R;

public final class RecyclerviewDetailInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * The list is only referenced here; adapter and layout manager must be set by the caller before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView detailInfoBlocList;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, kept as a sibling reference so callers
   * can show or hide it independently of the list.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView titleBloc;

  private RecyclerviewDetailInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewContainer, @NonNull RecyclerView detailInfoBlocList,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView titleBloc) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.detailInfoBlocList = detailInfoBlocList;
    this.shimmer = shimmer;
    this.titleBloc = titleBloc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDetailInfoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in the order card, list, shimmer, title, so a missing card stops the
    // search before the list is tried.
    missingId: {
      id = R.id.card_view_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.detail_info_bloc_list;
      RecyclerView detailInfoBlocList = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoBlocList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title_bloc;
      AppCompatTextView titleBloc = ViewBindings.findChildViewById(rootView, id);
      if (titleBloc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding a view of another type throws
      // ClassCastException after every child was found.
      return new RecyclerviewDetailInfoListBinding((ConstraintLayout) rootView, cardViewContainer,
          detailInfoBlocList, shimmer, titleBloc);
    }
    // id still holds the failed lookup, so a missing shimmer gives a message ending in id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerviewDetailInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params, so size it
    // when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDetailInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root; the parent is only
    // attached to by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_detail_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
