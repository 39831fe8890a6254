/*
 * Assigns the given presenter to the activity's presenter field, which must be visible from this
 * package.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview;

public final class PushMessagesViewActivity_MembersInjector {
  public static void injectPresenter(PushMessagesViewActivity instance,
      PushMessagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
