/*
 * Builds AppDataPrefs for Dagger from a Context and a Gson. get() pulls both from their providers
 * and passes them to the static appDataPrefs, which calls
 * Discounts2020Module.Companion.appDataPrefs. Code that already holds both objects can call the
 * static method directly and skip the providers.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.injection;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.AppDataPrefs;

public final class Discounts2020Module_Companion_AppDataPrefsFactory implements Factory<AppDataPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public Discounts2020Module_Companion_AppDataPrefsFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppDataPrefs get() {
    // Each call asks both providers again, so the result depends on what those providers return at
    // that moment.
    return appDataPrefs(contextProvider.get(), gsonProvider.get());
  }

  public static Discounts2020Module_Companion_AppDataPrefsFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new Discounts2020Module_Companion_AppDataPrefsFactory(contextProvider, gsonProvider);
  }

  public static AppDataPrefs appDataPrefs(Context context, Gson gson) {
    // If the module method returns null, this check throws instead of passing the null on to the
    // code being injected.
    return Preconditions.checkNotNullFromProvides(Discounts2020Module.Companion.appDataPrefs(context, gson));
  }
}
