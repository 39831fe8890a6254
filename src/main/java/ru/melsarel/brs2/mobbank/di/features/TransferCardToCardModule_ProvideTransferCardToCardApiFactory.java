/*
 * Supplies the TransferCardToCardApi by resolving a TransferCardToCardDependencies object from its
 * provider and handing it to the module's provideTransferCardToCardApi method. The factory keeps
 * no instance, so each get() call resolves the dependencies again and calls the module method
 * again. The static create overloads build the factory, and the static provide method runs the
 * module call directly.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.di.TransferCardToCardDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferCardToCardModule_ProvideTransferCardToCardApiFactory implements Factory<TransferCardToCardApi> {
  private final TransferCardToCardModule module;

  private final Provider<TransferCardToCardDependencies> dependenciesProvider;

  public TransferCardToCardModule_ProvideTransferCardToCardApiFactory(
      TransferCardToCardModule module,
      Provider<TransferCardToCardDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferCardToCardApi get() {
    // The dependencies are resolved before the module is called, so an exception raised while
    // building them surfaces from this call and the module method is never reached.
    return provideTransferCardToCardApi(module, dependenciesProvider.get());
  }

  public static TransferCardToCardModule_ProvideTransferCardToCardApiFactory create(
      TransferCardToCardModule module,
      javax.inject.Provider<TransferCardToCardDependencies> dependenciesProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider to fit the constructor. A
    // caller that already holds a dagger.internal.Provider gets the more specific overload below,
    // which stores it as given.
    return new TransferCardToCardModule_ProvideTransferCardToCardApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static TransferCardToCardModule_ProvideTransferCardToCardApiFactory create(
      TransferCardToCardModule module, Provider<TransferCardToCardDependencies> dependenciesProvider) {
    return new TransferCardToCardModule_ProvideTransferCardToCardApiFactory(module, dependenciesProvider);
  }

  public static TransferCardToCardApi provideTransferCardToCardApi(TransferCardToCardModule instance,
      TransferCardToCardDependencies dependencies) {
    // A null result from the module method becomes a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferCardToCardApi(dependencies));
  }
}
