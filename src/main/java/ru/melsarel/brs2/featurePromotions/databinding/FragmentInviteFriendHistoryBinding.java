/*
 * Holds typed references to the invite-friend history screen: a LinearLayout root, a RecyclerView,
 * and an included toolbar wrapped in its own binding. inflate turns the layout into views and
 * hands the root to bind. bind looks up both children in order and returns a binding only when
 * both exist; otherwise it throws NullPointerException naming the first missing ID.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.featurePromotions.R;

public final class FragmentInviteFriendHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * This is a binding of the included toolbar layout, not a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarInviteFriendHistory;

  private FragmentInviteFriendHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistory,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarInviteFriendHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.toolbarInviteFriendHistory = toolbarInviteFriendHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_invite_friend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was absent.
    int id;
    missingId: {
      id = R.id.rv_history;
      // The RecyclerView cast happens at this assignment. A view of another class under this ID
      // throws ClassCastException, not the missing-view error.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_invite_friend_history;
      View toolbarInviteFriendHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInviteFriendHistory == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this inner bind throws its own error
      // first.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarInviteFriendHistory = LayoutToolbar0ElevationWithNavBinding.bind(toolbarInviteFriendHistory);

      return new FragmentInviteFriendHistoryBinding((LinearLayout) rootView, rvHistory,
          binding_toolbarInviteFriendHistory);
    }
    // Reached only through a break. The message carries the resource name of the missing ID, for
    // example toolbar_invite_friend_history when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
