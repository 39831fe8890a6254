/*
 * Builds an ActiveChatLocationProviderImpl from an Android Context fetched through the provider on
 * every get() call. newInstance constructs one directly from a Context, and create wraps a Context
 * provider in a new factory.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.framework;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChatLocationProviderImpl_Factory implements Factory<ActiveChatLocationProviderImpl> {
  private final Provider<Context> contextProvider;

  public ActiveChatLocationProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActiveChatLocationProviderImpl get() {
    // A new instance is made per call; this factory does no caching.
    return newInstance(contextProvider.get());
  }

  public static ActiveChatLocationProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ActiveChatLocationProviderImpl_Factory(contextProvider);
  }

  public static ActiveChatLocationProviderImpl newInstance(Context context) {
    return new ActiveChatLocationProviderImpl(context);
  }
}
