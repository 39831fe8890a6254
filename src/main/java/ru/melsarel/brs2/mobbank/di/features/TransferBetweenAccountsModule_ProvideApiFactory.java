/*
 * Obtains the TransferBetweenAccountsApi by resolving the feature's dependencies and passing them
 * to TransferBetweenAccountsModule.provideApi, rejecting a null result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di.TransferBetweenAccountsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferBetweenAccountsModule_ProvideApiFactory implements Factory<TransferBetweenAccountsApi> {
  // Every get() calls the module again; no result is kept here.
  private final TransferBetweenAccountsModule module;

  private final Provider<TransferBetweenAccountsDependencies> dependenciesProvider;

  public TransferBetweenAccountsModule_ProvideApiFactory(TransferBetweenAccountsModule module,
      Provider<TransferBetweenAccountsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferBetweenAccountsApi get() {
    // The dependencies are resolved on each call before the module runs, so any failure there
    // prevents the API from being built.
    return provideApi(module, dependenciesProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider to fit the field type.
  public static TransferBetweenAccountsModule_ProvideApiFactory create(
      TransferBetweenAccountsModule module,
      javax.inject.Provider<TransferBetweenAccountsDependencies> dependenciesProvider) {
    return new TransferBetweenAccountsModule_ProvideApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static TransferBetweenAccountsApi provideApi(TransferBetweenAccountsModule instance,
      TransferBetweenAccountsDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(dependencies));
  }

  // Stores an existing Dagger provider without wrapping.
  public static TransferBetweenAccountsModule_ProvideApiFactory create(
      TransferBetweenAccountsModule module,
      Provider<TransferBetweenAccountsDependencies> dependenciesProvider) {
    return new TransferBetweenAccountsModule_ProvideApiFactory(module, dependenciesProvider);
  }
}
