/*
 * Creates IconDataFromDbConverter objects on demand for Dagger. The factory keeps a Provider of
 * the Android Context, and each get() resolves that Context and passes it to the static
 * newInstance, which calls the converter's one-argument constructor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconDataFromDbConverter_Factory implements Factory<IconDataFromDbConverter> {
  private final Provider<Context> contextProvider;

  public IconDataFromDbConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconDataFromDbConverter get() {
    // Builds a new converter on every call; no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static IconDataFromDbConverter_Factory create(Provider<Context> contextProvider) {
    return new IconDataFromDbConverter_Factory(contextProvider);
  }

  public static IconDataFromDbConverter newInstance(Context context) {
    return new IconDataFromDbConverter(context);
  }
}
