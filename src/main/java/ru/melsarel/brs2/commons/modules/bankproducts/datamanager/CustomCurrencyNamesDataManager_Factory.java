/*
 * Dagger factory that builds a CustomCurrencyNamesDataManager from an Android Context and a Gson
 * instance. get() queries both providers and hands the values to newInstance.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomCurrencyNamesDataManager_Factory implements Factory<CustomCurrencyNamesDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CustomCurrencyNamesDataManager_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomCurrencyNamesDataManager get() {
    // The Context is fetched before Gson. If the context provider throws, Gson is never requested
    // and no manager is created.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CustomCurrencyNamesDataManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CustomCurrencyNamesDataManager_Factory(contextProvider, gsonProvider);
  }

  /**
   * Argument order matches the constructor: context first, then gson.
   */
  public static CustomCurrencyNamesDataManager newInstance(Context context, Gson gson) {
    return new CustomCurrencyNamesDataManager(context, gson);
  }
}
