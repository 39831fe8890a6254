/*
 * Supplies AppUpdaterManager objects, each built from an Android Context taken from the injected
 * provider at the moment get is called. newInstance is the single place that calls the
 * constructor, so get and any direct caller share it.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdaterManager_Factory implements Factory<AppUpdaterManager> {
  private final Provider<Context> contextProvider;

  public AppUpdaterManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdaterManager get() {
    // The context is fetched per call, so the new manager gets whatever the provider returns at
    // that time.
    return newInstance(contextProvider.get());
  }

  public static AppUpdaterManager_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppUpdaterManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppUpdaterManager_Factory create(Provider<Context> contextProvider) {
    return new AppUpdaterManager_Factory(contextProvider);
  }

  public static AppUpdaterManager newInstance(Context context) {
    return new AppUpdaterManager(context);
  }
}
