/*
 * Supplies AccountDetailUseCase objects, each built around one AccountDetailRepository from the
 * stored provider. get resolves the repository at call time and passes it to newInstance, which
 * calls the constructor. No instance is cached here, so repeated get calls return distinct use
 * cases.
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
public final class AccountDetailUseCase_Factory implements Factory<AccountDetailUseCase> {
  private final Provider<AccountDetailRepository> repositoryProvider;

  public AccountDetailUseCase_Factory(Provider<AccountDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This overload wraps its javax.inject argument with Providers.asDaggerProvider; the other
   * overload stores the provider as given.
   */
  public static AccountDetailUseCase_Factory create(
      javax.inject.Provider<AccountDetailRepository> repositoryProvider) {
    return new AccountDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AccountDetailUseCase_Factory create(
      Provider<AccountDetailRepository> repositoryProvider) {
    return new AccountDetailUseCase_Factory(repositoryProvider);
  }

  public static AccountDetailUseCase newInstance(AccountDetailRepository repository) {
    return new AccountDetailUseCase(repository);
  }
}
