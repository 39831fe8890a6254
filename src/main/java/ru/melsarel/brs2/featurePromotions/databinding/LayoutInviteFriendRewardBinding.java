/*
 * Binds the reward layout, a LinearLayout holding three text views, and exposes those views as
 * final fields. inflate creates the layout, optionally adds it to a parent and then calls bind.
 * bind resolves the text views by ID in a fixed order and throws, naming the first missing ID,
 * instead of returning a partial binding.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featurePromotions.R;

public final class LayoutInviteFriendRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutInviteFriendRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDemand, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDemand = tvDemand;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows the parent's layout parameters. The explicit
    // addView then attaches the view, and that call needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_invite_friend_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_demand, tv_description, tv_title. With two of them missing, only
    // the earlier one is reported, because the block exits at the first null.
    missingId: {
      id = R.id.tv_demand;
      TextView tvDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new LayoutInviteFriendRewardBinding((LinearLayout) rootView, tvDemand, tvDescription,
          tvTitle);
    }
    // Control reaches this point only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
