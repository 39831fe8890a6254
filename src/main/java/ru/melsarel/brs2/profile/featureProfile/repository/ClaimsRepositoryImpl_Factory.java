/*
 * Supplies ClaimsRepositoryImpl objects to Dagger from a provider of BankNetwork. A static create
 * overload wraps the provider in a factory, then get pulls a BankNetwork from it and passes it to
 * newInstance, which calls the repository constructor.
 */
package ru.melsarel.brs2.profile.featureProfile.repository;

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
    "rawtypes"
})
public final class ClaimsRepositoryImpl_Factory implements Factory<ClaimsRepositoryImpl> {
  // Asked for a value on every get call, so whether repositories share one BankNetwork depends on
  // how this provider is bound.
  private final Provider<BankNetwork> restApiProvider;

  public ClaimsRepositoryImpl_Factory(Provider<BankNetwork> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ClaimsRepositoryImpl get() {
    // Nothing is cached here, so each call builds a new repository.
    return newInstance(restApiProvider.get());
  }

  public static ClaimsRepositoryImpl_Factory create(Provider<BankNetwork> restApiProvider) {
    return new ClaimsRepositoryImpl_Factory(restApiProvider);
  }

  public static ClaimsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> restApiProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type so that the one constructor can
    // serve both kinds of caller.
    return new ClaimsRepositoryImpl_Factory(Providers.asDaggerProvider(restApiProvider));
  }

  public static ClaimsRepositoryImpl newInstance(BankNetwork restApi) {
    return new ClaimsRepositoryImpl(restApi);
  }
}
