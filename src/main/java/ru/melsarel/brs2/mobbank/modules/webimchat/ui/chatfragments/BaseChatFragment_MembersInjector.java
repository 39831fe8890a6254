/*
 * Assigns the supplied presenter straight to the fragment's presenter field, replacing any value
 * it already held.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments;

public final class BaseChatFragment_MembersInjector {
  public static void injectPresenter(BaseChatFragment instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
