/*
 * Builds a WebimChatSharedPreferencesProvider from two SharedPreferences instances, a main one and
 * a concierge one. Each comes from its own provider on every get().
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.model;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see WebimChatSharedPreferencesProvider
 */
public final class WebimChatSharedPreferencesProvider_Factory implements Factory<WebimChatSharedPreferencesProvider> {
  /**
   * Both providers have the same type, so only position tells them apart. The main provider is the
   * first argument of the constructor, create and newInstance, and the concierge provider is the
   * second. Passing them in reverse still compiles but swaps which object each constructor
   * parameter receives.
   */
  private final Provider<SharedPreferences> mainSharedPreferencesProvider;

  private final Provider<SharedPreferences> conciergeSharedPreferencesProvider;

  public WebimChatSharedPreferencesProvider_Factory(
      Provider<SharedPreferences> mainSharedPreferencesProvider,
      Provider<SharedPreferences> conciergeSharedPreferencesProvider) {
    this.mainSharedPreferencesProvider = mainSharedPreferencesProvider;
    this.conciergeSharedPreferencesProvider = conciergeSharedPreferencesProvider;
  }

  @Override
  public WebimChatSharedPreferencesProvider get() {
    return newInstance(mainSharedPreferencesProvider.get(), conciergeSharedPreferencesProvider.get());
  }

  public static WebimChatSharedPreferencesProvider_Factory create(
      Provider<SharedPreferences> mainSharedPreferencesProvider,
      Provider<SharedPreferences> conciergeSharedPreferencesProvider) {
    return new WebimChatSharedPreferencesProvider_Factory(mainSharedPreferencesProvider, conciergeSharedPreferencesProvider);
  }

  public static WebimChatSharedPreferencesProvider newInstance(
      SharedPreferences mainSharedPreferences,
      SharedPreferences conciergeSharedPreferences) {
    return new WebimChatSharedPreferencesProvider(mainSharedPreferences, conciergeSharedPreferences);
  }
}
