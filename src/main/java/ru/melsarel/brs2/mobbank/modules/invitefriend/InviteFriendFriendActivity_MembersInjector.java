/*
 * Assigns the given presenter straight to an InviteFriendFriendActivity's friendPresenter field.
 */
package ru.melsarel.brs2.mobbank.modules.invitefriend;

public final class InviteFriendFriendActivity_MembersInjector {
  public static void injectFriendPresenter(InviteFriendFriendActivity instance, InviteFriendPresenter friendPresenter) {
      instance.friendPresenter = friendPresenter;
  }
}
