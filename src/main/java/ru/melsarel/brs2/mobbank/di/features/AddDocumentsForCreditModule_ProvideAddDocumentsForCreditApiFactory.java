/*
 * Supplies the AddDocumentsForCreditApi binding by resolving the feature's dependencies object and
 * passing it to AddDocumentsForCreditModule.provideAddDocumentsForCreditApi. get() resolves that
 * single provider on each call and caches nothing itself, so repeated calls reach the module
 * again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory implements Factory<AddDocumentsForCreditApi> {
  private final AddDocumentsForCreditModule module;

  // Its get() runs before the module method, so a failure while building the dependencies stops
  // the API from being created.
  private final Provider<AddDocumentsForCreditDependencies> dependenciesProvider;

  public AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory(
      AddDocumentsForCreditModule module,
      Provider<AddDocumentsForCreditDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AddDocumentsForCreditApi get() {
    return provideAddDocumentsForCreditApi(module, dependenciesProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider so the stored field has the
  // dagger.internal.Provider type.
  public static AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory create(
      AddDocumentsForCreditModule module,
      javax.inject.Provider<AddDocumentsForCreditDependencies> dependenciesProvider) {
    return new AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  // A null result from the module becomes a NullPointerException through checkNotNullFromProvides.
  public static AddDocumentsForCreditApi provideAddDocumentsForCreditApi(
      AddDocumentsForCreditModule instance, AddDocumentsForCreditDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddDocumentsForCreditApi(dependencies));
  }

  // Stores a provider that already has the dagger.internal type, unchanged.
  public static AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory create(
      AddDocumentsForCreditModule module,
      Provider<AddDocumentsForCreditDependencies> dependenciesProvider) {
    return new AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory(module, dependenciesProvider);
  }
}
