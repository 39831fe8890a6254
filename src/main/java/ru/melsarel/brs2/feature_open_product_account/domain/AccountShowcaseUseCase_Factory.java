/*
 * Builds AccountShowcaseUseCase for Dagger, with the repository taken from a provider each time.
 * get asks the provider for a repository and passes it to newInstance, which calls the
 * constructor. The create overloads accept either provider type and turn it into the Dagger
 * provider that the private field holds.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AccountShowcaseUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountShowcaseUseCase_Factory implements Factory<AccountShowcaseUseCase> {
  // The repository is fetched from this provider on every get, not once when the factory is built.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public AccountShowcaseUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountShowcaseUseCase get() {
    // Each call builds a new use case; any scoping of the result is left to the component that
    // holds this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AccountShowcaseUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    // asDaggerProvider adapts a javax.inject.Provider to the Dagger type that the constructor
    // takes.
    return new AccountShowcaseUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AccountShowcaseUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new AccountShowcaseUseCase_Factory(repositoryProvider);
  }

  public static AccountShowcaseUseCase newInstance(OpenProductAccountRepository repository) {
    // newInstance is static and uses no provider, so it can build the use case from a repository
    // that is already in hand.
    return new AccountShowcaseUseCase(repository);
  }
}
