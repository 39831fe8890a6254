/*
 * Builds OfficesAndATMsRepositoryImpl objects for Dagger. On each get() it pulls a BankNetwork
 * from the stored provider and hands it to the constructor. Nothing is cached here, so every call
 * yields a new repository, and any sharing has to come from whoever wraps this factory.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.data;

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
public final class OfficesAndATMsRepositoryImpl_Factory implements Factory<OfficesAndATMsRepositoryImpl> {
  private final Provider<BankNetwork> bankRestApiProvider;

  public OfficesAndATMsRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
  }

  @Override
  public OfficesAndATMsRepositoryImpl get() {
    return newInstance(bankRestApiProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it to Dagger's own Provider type, so callers
   * holding either kind can build the factory.
   */
  public static OfficesAndATMsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider) {
    return new OfficesAndATMsRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider));
  }

  public static OfficesAndATMsRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider) {
    return new OfficesAndATMsRepositoryImpl_Factory(bankRestApiProvider);
  }

  /**
   * Constructs directly from a ready BankNetwork; get() routes through here too.
   */
  public static OfficesAndATMsRepositoryImpl newInstance(BankNetwork bankRestApi) {
    return new OfficesAndATMsRepositoryImpl(bankRestApi);
  }
}
