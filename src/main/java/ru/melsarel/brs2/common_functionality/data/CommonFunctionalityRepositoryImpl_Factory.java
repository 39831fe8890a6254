/*
 * Builds CommonFunctionalityRepositoryImpl objects on demand from a stored BankNetwork provider.
 * Each get() pulls a BankNetwork from that provider and passes it to newInstance, which calls the
 * constructor. One create overload adapts a javax.inject provider through
 * Providers.asDaggerProvider; the other keeps a dagger provider as it is.
 */
package ru.melsarel.brs2.common_functionality.data;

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
public final class CommonFunctionalityRepositoryImpl_Factory implements Factory<CommonFunctionalityRepositoryImpl> {
  /**
   * This provider is queried on every get(), so whether two repositories share one BankNetwork
   * depends on the provider, not on this factory.
   */
  private final Provider<BankNetwork> bankRestApiProvider;

  public CommonFunctionalityRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
  }

  @Override
  public CommonFunctionalityRepositoryImpl get() {
    return newInstance(bankRestApiProvider.get());
  }

  public static CommonFunctionalityRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider) {
    return new CommonFunctionalityRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider));
  }

  public static CommonFunctionalityRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider) {
    return new CommonFunctionalityRepositoryImpl_Factory(bankRestApiProvider);
  }

  public static CommonFunctionalityRepositoryImpl newInstance(BankNetwork bankRestApi) {
    return new CommonFunctionalityRepositoryImpl(bankRestApi);
  }
}
