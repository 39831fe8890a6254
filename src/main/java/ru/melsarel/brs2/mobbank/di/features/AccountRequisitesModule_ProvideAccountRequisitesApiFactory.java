/*
 * Produces the account-requisites feature API by resolving its dependency object and passing it to
 * the module's provideAccountRequisitesApi method. The factory itself caches nothing, and a null
 * result from the module causes an exception.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_account_requisites.api.AccountRequisitesApi;
import ru.elletix.feature_account_requisites.feature.di.AccountRequisitesDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRequisitesModule_ProvideAccountRequisitesApiFactory implements Factory<AccountRequisitesApi> {
  private final AccountRequisitesModule module;

  /**
   * Resolved on every get(), so each API built here requests the dependency object again from
   * whatever binding backs this provider.
   */
  private final Provider<AccountRequisitesDependencies> dependenciesProvider;

  public AccountRequisitesModule_ProvideAccountRequisitesApiFactory(
      AccountRequisitesModule module,
      Provider<AccountRequisitesDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AccountRequisitesApi get() {
    // The dependency provider is called first; if it throws, the module method is never reached.
    return provideAccountRequisitesApi(module, dependenciesProvider.get());
  }

  /**
   * javax.inject overload; the provider is wrapped by Providers.asDaggerProvider before it is
   * stored.
   */
  public static AccountRequisitesModule_ProvideAccountRequisitesApiFactory create(
      AccountRequisitesModule module,
      javax.inject.Provider<AccountRequisitesDependencies> dependenciesProvider) {
    return new AccountRequisitesModule_ProvideAccountRequisitesApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * Static form that takes an already resolved dependency object and rejects a null API from the
   * module.
   */
  public static AccountRequisitesApi provideAccountRequisitesApi(AccountRequisitesModule instance,
      AccountRequisitesDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRequisitesApi(dependencies));
  }

  /**
   * Overload for a dagger.internal provider, stored without wrapping.
   */
  public static AccountRequisitesModule_ProvideAccountRequisitesApiFactory create(
      AccountRequisitesModule module, Provider<AccountRequisitesDependencies> dependenciesProvider
      ) {
    return new AccountRequisitesModule_ProvideAccountRequisitesApiFactory(module, dependenciesProvider);
  }
}
