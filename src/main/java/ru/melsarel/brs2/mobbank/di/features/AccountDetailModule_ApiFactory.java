/*
 * Produces the AccountDetailApi by passing AccountDetailDependencies to AccountDetailModule.api
 * and rejecting a null result; get() fetches the dependencies from its provider on each call. The
 * javax.inject create overload wraps its provider, while the other overload and the constructor
 * store it unchanged.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_account_detail.di.AccountDetailDependencies;
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailModule_ApiFactory implements Factory<AccountDetailApi> {
  private final AccountDetailModule module;

  private final Provider<AccountDetailDependencies> dependenciesProvider;

  public AccountDetailModule_ApiFactory(AccountDetailModule module,
      Provider<AccountDetailDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AccountDetailApi get() {
    return api(module, dependenciesProvider.get());
  }

  public static AccountDetailApi api(AccountDetailModule module,
      AccountDetailDependencies dependencies) {
    // A caller that already has AccountDetailDependencies may call this static method directly and
    // skip the provider. The result is not stored, so each call runs module.api again.
    return Preconditions.checkNotNullFromProvides(module.api(dependencies));
  }

  public static AccountDetailModule_ApiFactory create(AccountDetailModule module,
      javax.inject.Provider<AccountDetailDependencies> dependenciesProvider) {
    return new AccountDetailModule_ApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static AccountDetailModule_ApiFactory create(AccountDetailModule module,
      Provider<AccountDetailDependencies> dependenciesProvider) {
    return new AccountDetailModule_ApiFactory(module, dependenciesProvider);
  }
}
