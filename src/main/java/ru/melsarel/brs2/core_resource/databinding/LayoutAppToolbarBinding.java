/*
 * Wraps the app toolbar layout, whose root is an AppBarLayout, and exposes its buttons, balance
 * area, shimmer, progress bar and Toolbar as typed fields. The inflate overloads inflate the
 * layout and call bind, which finds twelve children by id in a fixed order. One of those children,
 * card_balance, is turned into a nested BalanceLineLayoutClickableBinding rather than stored as a
 * view. The root itself is stored both as rootView and as rootToolbar. The first missing id ends
 * bind with an exception naming it.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutAppToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ConstraintLayout balanceAccount;

  @NonNull
  public final Barrier balanceBarrier;

  /**
   * This holds a nested binding rather than a view. Views inside the card balance area are reached
   * through this object, and its root is the card_balance child.
   */
  @NonNull
  public final BalanceLineLayoutClickableBinding cardBalance;

  @NonNull
  public final AppCompatImageView invisibleBalance;

  @NonNull
  public final ImageView inviteFriendButton;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final AppCompatImageView notificationsButton;

  @NonNull
  public final ShapeableImageView profileButton;

  @NonNull
  public final LinearLayout profileButtonContainer;

  /**
   * This is the same object as rootView: bind casts the root and passes it twice.
   */
  @NonNull
  public final AppBarLayout rootToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerBalance;

  @NonNull
  public final LinearProgressIndicator toolBarProgress;

  @NonNull
  public final Toolbar toolbar;

  private LayoutAppToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ConstraintLayout balanceAccount, @NonNull Barrier balanceBarrier,
      @NonNull BalanceLineLayoutClickableBinding cardBalance,
      @NonNull AppCompatImageView invisibleBalance, @NonNull ImageView inviteFriendButton,
      @NonNull AppCompatImageView menuButton, @NonNull AppCompatImageView notificationsButton,
      @NonNull ShapeableImageView profileButton,
      @NonNull LinearLayout profileButtonContainer, @NonNull AppBarLayout rootToolbar,
      @NonNull ShimmerFrameLayout shimmerBalance,
      @NonNull LinearProgressIndicator toolBarProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.balanceAccount = balanceAccount;
    this.balanceBarrier = balanceBarrier;
    this.cardBalance = cardBalance;
    this.invisibleBalance = invisibleBalance;
    this.inviteFriendButton = inviteFriendButton;
    this.menuButton = menuButton;
    this.notificationsButton = notificationsButton;
    this.profileButton = profileButton;
    this.profileButtonContainer = profileButtonContainer;
    this.rootToolbar = rootToolbar;
    this.shimmerBalance = shimmerBalance;
    this.toolBarProgress = toolBarProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root pointing at
    // the inflated AppBarLayout, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_app_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this block to the error path below, with id left at the
    // failing id.
    missingId: {
      id = R.id.balance_account;
      ConstraintLayout balanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAccount == null) {
        break missingId;
      }

      id = R.id.balance_barrier;
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.card_balance;
      // card_balance is fetched as a plain View because it is handed on to the nested binding's
      // bind instead of being stored directly.
      View cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates straight out of this method. It does not go
      // through the missingId path, so such a failure is not reported with this method's message.
      BalanceLineLayoutClickableBinding binding_cardBalance = BalanceLineLayoutClickableBinding.bind(cardBalance);

      id = R.id.invisible_balance;
      AppCompatImageView invisibleBalance = ViewBindings.findChildViewById(rootView, id);
      if (invisibleBalance == null) {
        break missingId;
      }

      id = R.id.invite_friend_button;
      ImageView inviteFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.notifications_button;
      AppCompatImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.profile_button;
      ShapeableImageView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profile_button_container;
      LinearLayout profileButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not an AppBarLayout throws
      // ClassCastException before shimmer_balance, toolBarProgress and toolbar are checked.
      AppBarLayout rootToolbar = (AppBarLayout) rootView;

      id = R.id.shimmer_balance;
      ShimmerFrameLayout shimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBalance == null) {
        break missingId;
      }

      id = R.id.toolBarProgress;
      LinearProgressIndicator toolBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolBarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutAppToolbarBinding((AppBarLayout) rootView, balanceAccount, balanceBarrier,
          binding_cardBalance, invisibleBalance, inviteFriendButton, menuButton, notificationsButton,
          profileButton, profileButtonContainer, rootToolbar, shimmerBalance, toolBarProgress,
          toolbar);
    }
    // id is the id of the lookup that returned null; getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
