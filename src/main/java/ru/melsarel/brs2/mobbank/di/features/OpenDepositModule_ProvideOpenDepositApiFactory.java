/*
 * Supplies OpenDepositApi to the Dagger graph by resolving OpenDepositDependencies and passing
 * them to OpenDepositModule.provideOpenDepositApi each time get() runs.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositDependencies;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenDepositModule_ProvideOpenDepositApiFactory implements Factory<OpenDepositApi> {
  private final OpenDepositModule module;

  // Looked up only inside get(), so building the factory resolves nothing.
  private final Provider<OpenDepositDependencies> dependenciesProvider;

  public OpenDepositModule_ProvideOpenDepositApiFactory(OpenDepositModule module,
      Provider<OpenDepositDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OpenDepositApi get() {
    // Nothing is cached here: every call resolves the dependencies and calls the module again.
    return provideOpenDepositApi(module, dependenciesProvider.get());
  }

  public static OpenDepositModule_ProvideOpenDepositApiFactory create(OpenDepositModule module,
      javax.inject.Provider<OpenDepositDependencies> dependenciesProvider) {
    // For javax.inject callers: the provider is adapted with Providers.asDaggerProvider before it
    // is stored.
    return new OpenDepositModule_ProvideOpenDepositApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static OpenDepositApi provideOpenDepositApi(OpenDepositModule instance,
      OpenDepositDependencies dependencies) {
    // Static provision that get() uses. Through checkNotNullFromProvides it throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenDepositApi(dependencies));
  }

  public static OpenDepositModule_ProvideOpenDepositApiFactory create(OpenDepositModule module,
      Provider<OpenDepositDependencies> dependenciesProvider) {
    // Stores a Dagger provider unchanged, with no wrapping.
    return new OpenDepositModule_ProvideOpenDepositApiFactory(module, dependenciesProvider);
  }
}
