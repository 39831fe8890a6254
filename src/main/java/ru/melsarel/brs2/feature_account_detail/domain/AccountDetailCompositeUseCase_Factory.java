/*
 * Builds AccountDetailCompositeUseCase objects for the dependency graph, each from one
 * AccountDetailRepository taken from a provider. get draws a repository from the provider at call
 * time and hands it to newInstance, so each call yields a new use case. Whether the repository
 * itself is shared between use cases depends on what the provider returns.
 */
package ru.melsarel.brs2.feature_account_detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_account_detail.data.AccountDetailRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailCompositeUseCase_Factory implements Factory<AccountDetailCompositeUseCase> {
  /**
   * Source of the repository; it is queried once per get call and never at construction.
   */
  private final Provider<AccountDetailRepository> repositoryProvider;

  public AccountDetailCompositeUseCase_Factory(Provider<AccountDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailCompositeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountDetailCompositeUseCase_Factory create(
      javax.inject.Provider<AccountDetailRepository> repositoryProvider) {
    return new AccountDetailCompositeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AccountDetailCompositeUseCase_Factory create(
      Provider<AccountDetailRepository> repositoryProvider) {
    return new AccountDetailCompositeUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, with no provider
   * involved.
   */
  public static AccountDetailCompositeUseCase newInstance(
      AccountDetailRepository repository) {
    return new AccountDetailCompositeUseCase(repository);
  }
}
