/*
 * Supplies the concierge chat's SharedPreferences by calling the static
 * WebimChatModule.provideConciergeWebimChatPreferences with a Context from the provider. Several
 * factories in this package return SharedPreferences, each through its own module method, so which
 * preferences a caller gets depends on that method, not on the return type.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebimChatModule_ProvideConciergeWebimChatPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public WebimChatModule_ProvideConciergeWebimChatPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideConciergeWebimChatPreferences(contextProvider.get());
  }

  public static WebimChatModule_ProvideConciergeWebimChatPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new WebimChatModule_ProvideConciergeWebimChatPreferencesFactory(contextProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException here.
   */
  public static SharedPreferences provideConciergeWebimChatPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(WebimChatModule.provideConciergeWebimChatPreferences(context));
  }
}
