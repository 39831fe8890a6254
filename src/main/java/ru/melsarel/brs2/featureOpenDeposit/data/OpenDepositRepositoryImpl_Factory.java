/*
 * Builds OpenDepositRepositoryImpl instances for Dagger. Each get() call takes a BankNetwork from
 * the stored provider and passes it to the constructor through newInstance, so nothing is cached
 * here. The two create overloads differ only in provider type, and the javax.inject one is first
 * wrapped by Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.featureOpenDeposit.data;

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
public final class OpenDepositRepositoryImpl_Factory implements Factory<OpenDepositRepositoryImpl> {
  private final Provider<BankNetwork> bankRestApiProvider;

  public OpenDepositRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
  }

  @Override
  public OpenDepositRepositoryImpl get() {
    // The provider is asked for BankNetwork at each call, not at construction, so the provider's
    // own scoping decides whether instances share one BankNetwork.
    return newInstance(bankRestApiProvider.get());
  }

  public static OpenDepositRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider) {
    return new OpenDepositRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider));
  }

  public static OpenDepositRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider) {
    return new OpenDepositRepositoryImpl_Factory(bankRestApiProvider);
  }

  public static OpenDepositRepositoryImpl newInstance(BankNetwork bankRestApi) {
    return new OpenDepositRepositoryImpl(bankRestApi);
  }
}
