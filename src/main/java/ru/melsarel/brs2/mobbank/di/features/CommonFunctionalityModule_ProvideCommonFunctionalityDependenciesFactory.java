/*
 * Assembles CommonFunctionalityDependencies through CommonFunctionalityModule from five sources:
 * navigation dependencies, app links, database, session and network. On each get(), four of them
 * are resolved to instances. AppLinksApi is handed over as a provider, so it is not built when the
 * dependencies are. The result feeds the CommonFunctionalityApi factory in this package. The
 * binding is unscoped and unqualified, and this class caches nothing.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality.di.CommonFunctionalityDependencies;
import ru.melsarel.brs2.common_functionality.navigation.CommonFunctionalityNavDependencies;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory implements Factory<CommonFunctionalityDependencies> {
  private final CommonFunctionalityModule module;

  // Resolved on each get(); it yields the navigation dependencies built by the nav-dependencies
  // factory in this package.
  private final Provider<CommonFunctionalityNavDependencies> navigationProvider;

  // Forwarded unresolved; get() never calls it, so app links are built only if the module's result
  // asks for them.
  private final Provider<AppLinksApi> appLinksApiProvider;

  // Resolved on each get() and passed as the db argument.
  private final Provider<DatabaseApi> dbProvider;

  // Resolved on each get().
  private final Provider<SessionApi> sessionApiProvider;

  // Resolved last among the inputs on each get().
  private final Provider<NetworkApi> networkApiProvider;

  public CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory(
      CommonFunctionalityModule module,
      Provider<CommonFunctionalityNavDependencies> navigationProvider,
      Provider<AppLinksApi> appLinksApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<SessionApi> sessionApiProvider, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.dbProvider = dbProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public CommonFunctionalityDependencies get() {
    // Arguments evaluate left to right: navigation, database, session, then network, with the
    // app-links provider passed between them untouched. The first provider that throws stops the
    // rest and the module call.
    return provideCommonFunctionalityDependencies(module, navigationProvider.get(), appLinksApiProvider, dbProvider.get(), sessionApiProvider.get(), networkApiProvider.get());
  }

  public static CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory create(
      CommonFunctionalityModule module,
      javax.inject.Provider<CommonFunctionalityNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider) {
    // Each javax provider is wrapped with Providers.asDaggerProvider. The constructor order stays
    // navigation, app links, db, session, network.
    return new CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory(module, Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(networkApiProvider));
  }

  public static CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory create(
      CommonFunctionalityModule module,
      Provider<CommonFunctionalityNavDependencies> navigationProvider,
      Provider<AppLinksApi> appLinksApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<SessionApi> sessionApiProvider, Provider<NetworkApi> networkApiProvider) {
    // Stores Dagger providers directly. All five have distinct type arguments, so arguments passed
    // in the wrong order fail to compile.
    return new CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory(module, navigationProvider, appLinksApiProvider, dbProvider, sessionApiProvider, networkApiProvider);
  }

  public static CommonFunctionalityDependencies provideCommonFunctionalityDependencies(
      CommonFunctionalityModule instance, CommonFunctionalityNavDependencies navigation,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider, DatabaseApi db, SessionApi sessionApi,
      NetworkApi networkApi) {
    // App links stay a javax.inject.Provider here. A null result from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonFunctionalityDependencies(navigation, appLinksApiProvider, db, sessionApi, networkApi));
  }
}
