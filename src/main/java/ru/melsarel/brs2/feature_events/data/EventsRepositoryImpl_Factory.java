/*
 * Builds EventsRepositoryImpl instances. get() asks the stored provider for a BankNetwork on each
 * call and passes it to newInstance, which runs the constructor. create accepts either a
 * javax.inject or a dagger provider and always stores the dagger form, wrapping the first with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_events.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public EventsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    // The network is fetched here rather than in the factory constructor, so no BankNetwork is
    // requested until the first repository is.
    return newInstance(bankNetworkProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new EventsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static EventsRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider) {
    return new EventsRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static EventsRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new EventsRepositoryImpl(bankNetwork);
  }
}
