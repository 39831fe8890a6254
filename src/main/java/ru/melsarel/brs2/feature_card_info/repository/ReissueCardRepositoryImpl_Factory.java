/*
 * Supplies ReissueCardRepositoryImpl objects, each built around a BankNetwork taken from a stored
 * provider at the moment get() runs.
 */
package ru.melsarel.brs2.feature_card_info.repository;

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
    "deprecation"
})
public final class ReissueCardRepositoryImpl_Factory implements Factory<ReissueCardRepositoryImpl> {
  private final Provider<BankNetwork> restApiProvider;

  public ReissueCardRepositoryImpl_Factory(Provider<BankNetwork> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ReissueCardRepositoryImpl get() {
    // Every call asks the provider again and builds a fresh repository, since nothing is cached
    // here.
    return newInstance(restApiProvider.get());
  }

  public static ReissueCardRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> restApiProvider) {
    // The javax.inject form is wrapped with Providers.asDaggerProvider so it fits the Dagger
    // Provider field; the other create overload stores its argument as it is.
    return new ReissueCardRepositoryImpl_Factory(Providers.asDaggerProvider(restApiProvider));
  }

  public static ReissueCardRepositoryImpl_Factory create(
      Provider<BankNetwork> restApiProvider) {
    return new ReissueCardRepositoryImpl_Factory(restApiProvider);
  }

  public static ReissueCardRepositoryImpl newInstance(BankNetwork restApi) {
    return new ReissueCardRepositoryImpl(restApi);
  }
}
