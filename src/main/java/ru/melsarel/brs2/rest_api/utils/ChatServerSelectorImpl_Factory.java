/*
 * Builds ChatServerSelectorImpl objects for Dagger from a provider of the Android Context. The
 * factory stores only that provider, asks it for a Context on each get() and passes the result to
 * the static newInstance, which can also be called directly with a Context. The two create
 * overloads differ only in which Provider type they accept.
 */
package ru.melsarel.brs2.rest_api.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatServerSelectorImpl_Factory implements Factory<ChatServerSelectorImpl> {
  private final Provider<Context> contextProvider;

  public ChatServerSelectorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatServerSelectorImpl get() {
    // This factory keeps no cache, so each call builds a new selector.
    return newInstance(contextProvider.get());
  }

  public static ChatServerSelectorImpl_Factory create(Provider<Context> contextProvider) {
    return new ChatServerSelectorImpl_Factory(contextProvider);
  }

  public static ChatServerSelectorImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ChatServerSelectorImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ChatServerSelectorImpl newInstance(Context context) {
    return new ChatServerSelectorImpl(context);
  }
}
