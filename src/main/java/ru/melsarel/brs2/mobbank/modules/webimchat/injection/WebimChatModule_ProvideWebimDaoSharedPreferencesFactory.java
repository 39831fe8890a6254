/*
 * Supplies SharedPreferences by passing a Context from the provider to the static
 * WebimChatModule.provideWebimDaoSharedPreferences on every get() call. The Context is read afresh
 * each time, and no result is cached here.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebimChatModule_ProvideWebimDaoSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public WebimChatModule_ProvideWebimDaoSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideWebimDaoSharedPreferences(contextProvider.get());
  }

  public static WebimChatModule_ProvideWebimDaoSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new WebimChatModule_ProvideWebimDaoSharedPreferencesFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * get() never yields null.
   */
  public static SharedPreferences provideWebimDaoSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(WebimChatModule.provideWebimDaoSharedPreferences(context));
  }
}
