/*
 * Supplies CurrentUserParamsStorage for Dagger by passing a Context, a SessionManager and a Gson
 * to the module method on BankUserInfoModule.INSTANCE, each taken from its own provider. The
 * create method only stores the three providers, so nothing is resolved until get runs. Every get
 * call resolves all three again and asks the module for a fresh result.
 */
package ru.melsarel.brs2.commons.modules.prefs.injection;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankUserInfoModule_ProvideCurrentUserParamsStorageFactory implements Factory<CurrentUserParamsStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BankUserInfoModule_ProvideCurrentUserParamsStorageFactory(
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentUserParamsStorage get() {
    // The providers are read in the order context, session manager, Gson, and all three are
    // resolved before the module method runs.
    return provideCurrentUserParamsStorage(contextProvider.get(), sessionManagerProvider.get(), gsonProvider.get());
  }

  public static BankUserInfoModule_ProvideCurrentUserParamsStorageFactory create(
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider) {
    return new BankUserInfoModule_ProvideCurrentUserParamsStorageFactory(contextProvider, sessionManagerProvider, gsonProvider);
  }

  public static CurrentUserParamsStorage provideCurrentUserParamsStorage(Context context,
      SessionManager sessionManager, Gson gson) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(BankUserInfoModule.INSTANCE.provideCurrentUserParamsStorage(context, sessionManager, gson));
  }
}
