/*
 * Builds template widget settings storage objects from a Context and a Gson instance for Dagger.
 * create wraps the two providers. get reads the context provider first and the Gson provider
 * second, and passes both to newInstance, which calls the constructor. As a result, each get
 * returns a separate storage object, and nothing is held between calls.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.settings;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatessWidgetSettingsStorage_Factory implements Factory<TemplatessWidgetSettingsStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public TemplatessWidgetSettingsStorage_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TemplatessWidgetSettingsStorage get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static TemplatessWidgetSettingsStorage_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new TemplatessWidgetSettingsStorage_Factory(contextProvider, gsonProvider);
  }

  public static TemplatessWidgetSettingsStorage newInstance(Context context, Gson gson) {
    return new TemplatessWidgetSettingsStorage(context, gson);
  }
}
