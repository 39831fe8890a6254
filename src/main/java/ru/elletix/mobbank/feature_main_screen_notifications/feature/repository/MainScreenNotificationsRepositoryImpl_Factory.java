/*
 * Supplies MainScreenNotificationsRepositoryImpl instances from a BankNetwork provider: get asks
 * the provider for a network and hands it to newInstance, which calls the constructor. The create
 * overloads accept a javax.inject or a Dagger provider, adapting the former with
 * Providers.asDaggerProvider.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenNotificationsRepositoryImpl_Factory implements Factory<MainScreenNotificationsRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public MainScreenNotificationsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  // Makes a new repository each call; in the component a DoubleCheck wrapper calls this once and
  // reuses the result.
  @Override
  public MainScreenNotificationsRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static MainScreenNotificationsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new MainScreenNotificationsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static MainScreenNotificationsRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new MainScreenNotificationsRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static MainScreenNotificationsRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new MainScreenNotificationsRepositoryImpl(bankNetwork);
  }
}
