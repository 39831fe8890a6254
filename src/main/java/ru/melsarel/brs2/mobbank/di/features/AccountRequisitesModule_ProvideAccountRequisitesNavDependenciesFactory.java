/*
 * Wraps the router into the account-requisites navigation dependencies by resolving it in get()
 * and passing it to the module's provideAccountRequisitesNavDependencies method. A null result
 * from the module throws, and nothing is cached between calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory implements Factory<AccountRequisitesNavDependencies> {
  private final AccountRequisitesModule module;

  /**
   * The only input. Its router instance becomes the module's sole argument.
   */
  private final Provider<Router> routerProvider;

  public AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory(
      AccountRequisitesModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public AccountRequisitesNavDependencies get() {
    // The router is resolved on every call; whether the same router comes back each time depends
    // on the binding behind the provider.
    return provideAccountRequisitesNavDependencies(module, routerProvider.get());
  }

  /**
   * javax.inject overload; the provider is wrapped before it is stored.
   */
  public static AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory create(
      AccountRequisitesModule module, javax.inject.Provider<Router> routerProvider) {
    return new AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Static form taking a router value; checkNotNullFromProvides throws if the module returns null.
   */
  public static AccountRequisitesNavDependencies provideAccountRequisitesNavDependencies(
      AccountRequisitesModule instance, Router router) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRequisitesNavDependencies(router));
  }

  /**
   * Overload for a dagger.internal provider, stored without wrapping.
   */
  public static AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory create(
      AccountRequisitesModule module, Provider<Router> routerProvider) {
    return new AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory(module, routerProvider);
  }
}
