/*
 * Builds bank products widget settings storage objects from a Context and a Gson instance for
 * Dagger's object graph. create wraps the two providers in a factory. Each get call asks the
 * context provider first and the Gson provider second, then passes both to newInstance, which
 * calls the storage constructor directly. Nothing is cached here, so every get returns a new
 * storage object.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankProductsWidgetSettingsStorage_Factory implements Factory<BankProductsWidgetSettingsStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public BankProductsWidgetSettingsStorage_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BankProductsWidgetSettingsStorage get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static BankProductsWidgetSettingsStorage_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new BankProductsWidgetSettingsStorage_Factory(contextProvider, gsonProvider);
  }

  public static BankProductsWidgetSettingsStorage newInstance(Context context, Gson gson) {
    return new BankProductsWidgetSettingsStorage(context, gson);
  }
}
