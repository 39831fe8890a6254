/*
 * Supplies the chat's SharedPreferences by passing a Context from the provider to the static
 * WebimChatModule.provideWebimChatPreferences on every get() call.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebimChatModule_ProvideWebimChatPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Source of the Context, read again on each get().
   */
  private final Provider<Context> contextProvider;

  public WebimChatModule_ProvideWebimChatPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideWebimChatPreferences(contextProvider.get());
  }

  public static WebimChatModule_ProvideWebimChatPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new WebimChatModule_ProvideWebimChatPreferencesFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * get() never yields null.
   */
  public static SharedPreferences provideWebimChatPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(WebimChatModule.provideWebimChatPreferences(context));
  }
}
