/*
 * Supplies AppSettingsApi to Dagger through the static AppSettingsModule.provideApi method. Unlike
 * factories bound to a module instance, it keeps no module object, only a Retrofit provider that
 * is read on each get call.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.appsettings.data.server.api.AppSettingsApi;

public final class AppSettingsModule_ProvideApiFactory implements Factory<AppSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppSettingsModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppSettingsApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static AppSettingsModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppSettingsModule_ProvideApiFactory(retrofitProvider);
  }

  public static AppSettingsApi provideApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting the
    // null be injected.
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.provideApi(retrofit));
  }
}
