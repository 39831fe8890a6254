/*
 * Creates the account-requisites dependency object from four inputs: the network API, the
 * requisites navigation dependencies, a file-provider authority string and an Android Context. All
 * four are resolved eagerly in get() and passed to the module as plain values, not providers. The
 * String binding is chosen by the qualifier named in the class annotation, so an unqualified
 * String elsewhere in the graph would not be injected here. Each get() builds a new result through
 * the module, and a null result throws.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_account_requisites.feature.di.AccountRequisitesDependencies;
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
public final class AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory implements Factory<AccountRequisitesDependencies> {
  private final AccountRequisitesModule module;

  /**
   * Resolved first in get(); an exception here stops the remaining three providers from being
   * called.
   */
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AccountRequisitesNavDependencies> navigationProvider;

  /**
   * Supplies the qualified authority string; a plain String binding in the graph cannot satisfy
   * it.
   */
  private final Provider<String> authorityOfFileProvider;

  /**
   * Android Context, resolved on each get() like the other three inputs.
   */
  private final Provider<Context> contextProvider;

  public AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory(
      AccountRequisitesModule module, Provider<NetworkApi> networkApiProvider,
      Provider<AccountRequisitesNavDependencies> navigationProvider,
      Provider<String> authorityOfFileProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRequisitesDependencies get() {
    // The providers are called left to right: network, navigation, authority, then context. Only
    // after all four succeed does the module method run.
    return provideAccountRequisitesDependencies(module, networkApiProvider.get(), navigationProvider.get(), authorityOfFileProvider.get(), contextProvider.get());
  }

  /**
   * javax.inject overload; all four providers are wrapped with Providers.asDaggerProvider.
   */
  public static AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory create(
      AccountRequisitesModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<AccountRequisitesNavDependencies> navigationProvider,
      javax.inject.Provider<String> authorityOfFileProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(authorityOfFileProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Despite their names, navigationProvider, authorityOfFileProvider and contextProvider here hold
   * resolved values, not providers.
   */
  public static AccountRequisitesDependencies provideAccountRequisitesDependencies(
      AccountRequisitesModule instance, NetworkApi networkApi,
      AccountRequisitesNavDependencies navigationProvider, String authorityOfFileProvider,
      Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRequisitesDependencies(networkApi, navigationProvider, authorityOfFileProvider, contextProvider));
  }

  /**
   * Overload for dagger.internal providers, stored as given.
   */
  public static AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory create(
      AccountRequisitesModule module, Provider<NetworkApi> networkApiProvider,
      Provider<AccountRequisitesNavDependencies> navigationProvider,
      Provider<String> authorityOfFileProvider, Provider<Context> contextProvider) {
    return new AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory(module, networkApiProvider, navigationProvider, authorityOfFileProvider, contextProvider);
  }
}
