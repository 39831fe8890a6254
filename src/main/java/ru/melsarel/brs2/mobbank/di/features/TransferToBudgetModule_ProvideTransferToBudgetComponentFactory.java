/*
 * Supplies the TransferToBudgetApi by resolving TransferToBudgetDependencies from its provider and
 * passing the result to the module's provideTransferToBudgetComponent method. No instance is held,
 * so each get() resolves the dependencies again and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi;
import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferToBudgetModule_ProvideTransferToBudgetComponentFactory implements Factory<TransferToBudgetApi> {
  private final TransferToBudgetModule module;

  // Called once per get(); the resolved dependencies object is passed straight to the module.
  private final Provider<TransferToBudgetDependencies> dependenciesProvider;

  public TransferToBudgetModule_ProvideTransferToBudgetComponentFactory(
      TransferToBudgetModule module,
      Provider<TransferToBudgetDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferToBudgetApi get() {
    return provideTransferToBudgetComponent(module, dependenciesProvider.get());
  }

  public static TransferToBudgetModule_ProvideTransferToBudgetComponentFactory create(
      TransferToBudgetModule module,
      javax.inject.Provider<TransferToBudgetDependencies> dependenciesProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider. A caller holding a Dagger
    // provider reaches the overload below instead, which stores it as given.
    return new TransferToBudgetModule_ProvideTransferToBudgetComponentFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static TransferToBudgetModule_ProvideTransferToBudgetComponentFactory create(
      TransferToBudgetModule module,
      Provider<TransferToBudgetDependencies> dependenciesProvider) {
    return new TransferToBudgetModule_ProvideTransferToBudgetComponentFactory(module, dependenciesProvider);
  }

  public static TransferToBudgetApi provideTransferToBudgetComponent(TransferToBudgetModule instance,
      TransferToBudgetDependencies dependencies) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferToBudgetComponent(dependencies));
  }
}
