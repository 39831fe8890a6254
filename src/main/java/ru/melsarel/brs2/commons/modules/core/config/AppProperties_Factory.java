/*
 * Dagger factory for AppProperties that resolves a Context from its provider on each get call and
 * builds a new AppProperties from it; newInstance does only the construction, for callers that
 * already hold a Context.
 */
package ru.melsarel.brs2.commons.modules.core.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppProperties_Factory implements Factory<AppProperties> {
  private final Provider<Context> contextProvider;

  public AppProperties_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppProperties get() {
    return newInstance(contextProvider.get());
  }

  public static AppProperties_Factory create(Provider<Context> contextProvider) {
    return new AppProperties_Factory(contextProvider);
  }

  public static AppProperties newInstance(Context context) {
    return new AppProperties(context);
  }
}
