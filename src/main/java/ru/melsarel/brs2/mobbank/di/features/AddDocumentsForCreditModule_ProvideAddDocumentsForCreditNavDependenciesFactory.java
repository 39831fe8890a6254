/*
 * Produces the navigation dependencies for the add-documents-for-credit feature by passing a
 * router and the main navigation command provider to
 * AddDocumentsForCreditModule.provideAddDocumentsForCreditNavDependencies. get() resolves both
 * inputs at once. The result is null-checked and not cached, so each call returns whatever the
 * module gives for that call.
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

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory implements Factory<AddDocumentsForCreditNavDependencies> {
  private final AddDocumentsForCreditModule module;

  // Resolved on each get() call, before the module method runs.
  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory(
      AddDocumentsForCreditModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  @Override
  public AddDocumentsForCreditNavDependencies get() {
    // The router is resolved before the main navigation command provider, and the module receives
    // only resolved objects, never the providers.
    return provideAddDocumentsForCreditNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get());
  }

  // Wraps both javax.inject providers with Providers.asDaggerProvider so the fields share one
  // provider type.
  public static AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory create(
      AddDocumentsForCreditModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  // checkNotNullFromProvides turns a null module result into a NullPointerException.
  public static AddDocumentsForCreditNavDependencies provideAddDocumentsForCreditNavDependencies(
      AddDocumentsForCreditModule instance, Router router,
      MainNavCommandProvider mainNavCommandProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddDocumentsForCreditNavDependencies(router, mainNavCommandProvider));
  }

  // Stores dagger.internal providers as given, with no wrapping.
  public static AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory create(
      AddDocumentsForCreditModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory(module, routerProvider, mainNavCommandProvider);
  }
}
