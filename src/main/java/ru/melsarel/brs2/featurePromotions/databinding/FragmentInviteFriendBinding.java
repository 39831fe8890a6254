/*
 * Holds typed references to the views of the invite-friend screen, whose root is a LinearLayout.
 * Both inflate overloads turn the layout resource into views and pass the root to bind. bind looks
 * up each required child by ID and wraps every included sub-layout in its own binding class. It
 * returns a binding only when all twelve children are found. The first missing ID stops the search
 * and throws NullPointerException with that resource's name, and any sub-bindings already built
 * are discarded.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.featurePromotions.R;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;

public final class FragmentInviteFriendBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it. If a layout has
   * a different root type, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * currentClientReward and newClientReward use the same reward sub-layout binding class. Each is
   * bound to its own included view under a different ID.
   */
  @NonNull
  public final LayoutInviteFriendRewardBinding currentClientReward;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final LayoutInviteFriendHistoryBannerBinding inviteFriendHistoryBanner;

  @NonNull
  public final Button issueCardButton;

  @NonNull
  public final LayoutInviteFriendRewardBinding newClientReward;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * target is the binding of an included layout from the payments-help module. Its child views are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding target;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarInviteFriend;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTargetTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInviteFriendRewardBinding currentClientReward, @NonNull Button inviteButton,
      @NonNull LayoutInviteFriendHistoryBannerBinding inviteFriendHistoryBanner,
      @NonNull Button issueCardButton, @NonNull LayoutInviteFriendRewardBinding newClientReward,
      @NonNull RecyclerView rvProducts, @NonNull NestedScrollView svContent,
      @NonNull ItemAccountPaymentWithShimmerBinding target,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarInviteFriend,
      @NonNull TextView tvNoAccount, @NonNull TextView tvRules, @NonNull TextView tvTargetTitle) {
    this.rootView = rootView;
    this.currentClientReward = currentClientReward;
    this.inviteButton = inviteButton;
    this.inviteFriendHistoryBanner = inviteFriendHistoryBanner;
    this.issueCardButton = issueCardButton;
    this.newClientReward = newClientReward;
    this.rvProducts = rvProducts;
    this.svContent = svContent;
    this.target = target;
    this.toolbarInviteFriend = toolbarInviteFriend;
    this.tvNoAccount = tvNoAccount;
    this.tvRules = tvRules;
    this.tvTargetTitle = tvTargetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to build layout
    // params. When attachToParent is true the root is added by hand, and a null parent then throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break it therefore names exactly
    // the view that was not found.
    int id;
    // Any break leaves this labeled block, skips the constructor call below, and falls through to
    // the throw at the end.
    missingId: {
      id = R.id.current_client_reward;
      View currentClientReward = ViewBindings.findChildViewById(rootView, id);
      if (currentClientReward == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its view is found. If the included layout lacks one of
      // its own views, its bind throws before the remaining lookups here run.
      LayoutInviteFriendRewardBinding binding_currentClientReward = LayoutInviteFriendRewardBinding.bind(currentClientReward);

      id = R.id.invite_button;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view of
      // another class under this ID throws ClassCastException rather than being reported as
      // missing.
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_friend_history_banner;
      View inviteFriendHistoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendHistoryBanner == null) {
        break missingId;
      }
      LayoutInviteFriendHistoryBannerBinding binding_inviteFriendHistoryBanner = LayoutInviteFriendHistoryBannerBinding.bind(inviteFriendHistoryBanner);

      id = R.id.issue_card_button;
      Button issueCardButton = ViewBindings.findChildViewById(rootView, id);
      if (issueCardButton == null) {
        break missingId;
      }

      id = R.id.new_client_reward;
      View newClientReward = ViewBindings.findChildViewById(rootView, id);
      if (newClientReward == null) {
        break missingId;
      }
      LayoutInviteFriendRewardBinding binding_newClientReward = LayoutInviteFriendRewardBinding.bind(newClientReward);

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.target;
      View target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }
      // The included view is wrapped in the payments-help module's binding. A failure inside that
      // bind surfaces here, while id still names target.
      ItemAccountPaymentWithShimmerBinding binding_target = ItemAccountPaymentWithShimmerBinding.bind(target);

      id = R.id.toolbar_invite_friend;
      View toolbarInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInviteFriend == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarInviteFriend = LayoutToolbar0ElevationWithNavBinding.bind(toolbarInviteFriend);

      id = R.id.tv_no_account;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Two fields of the same type,
      // such as the reward bindings, would be silently swapped if reordered.
      return new FragmentInviteFriendBinding((LinearLayout) rootView, binding_currentClientReward,
          inviteButton, binding_inviteFriendHistoryBanner, issueCardButton, binding_newClientReward,
          rvProducts, svContent, binding_target, binding_toolbarInviteFriend, tvNoAccount, tvRules,
          tvTargetTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // tv_rules is missing, id is R.id.tv_rules at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
