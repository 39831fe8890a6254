/*
 * Supplies the NotificationListApi by handing a Retrofit from the stored provider to
 * NotificationListModule.Companion.provideApi and rejecting a null result. Each get() repeats both
 * steps, since the factory holds no cached value.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.api.NotificationListApi;

public final class NotificationListModule_Companion_ProvideApiFactory implements Factory<NotificationListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationListModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationListApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static NotificationListModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationListModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static NotificationListApi provideApi(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException through Dagger's check instead
    // of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(NotificationListModule.Companion.provideApi(retrofit));
  }
}
