/*
 * Obtains the TransferByPhoneApi by resolving the feature's dependencies and passing them to
 * TransferByPhoneModule.provideTransferByPhoneApi, with a null check on the result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferByPhoneModule_ProvideTransferByPhoneApiFactory implements Factory<TransferByPhoneApi> {
  // Called again on every get(), since this class keeps no built API.
  private final TransferByPhoneModule module;

  private final Provider<TransferByPhoneDependencies> dependenciesProvider;

  public TransferByPhoneModule_ProvideTransferByPhoneApiFactory(TransferByPhoneModule module,
      Provider<TransferByPhoneDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferByPhoneApi get() {
    // Dependencies are resolved first; if that throws, the module is never reached.
    return provideTransferByPhoneApi(module, dependenciesProvider.get());
  }

  // Providers.asDaggerProvider adapts the javax.inject provider to the field's Dagger type.
  public static TransferByPhoneModule_ProvideTransferByPhoneApiFactory create(
      TransferByPhoneModule module,
      javax.inject.Provider<TransferByPhoneDependencies> dependenciesProvider) {
    return new TransferByPhoneModule_ProvideTransferByPhoneApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  // A null return from the module becomes a NullPointerException in checkNotNullFromProvides.
  public static TransferByPhoneApi provideTransferByPhoneApi(TransferByPhoneModule instance,
      TransferByPhoneDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferByPhoneApi(dependencies));
  }

  // Stores an existing Dagger provider as given.
  public static TransferByPhoneModule_ProvideTransferByPhoneApiFactory create(
      TransferByPhoneModule module,
      Provider<TransferByPhoneDependencies> dependenciesProvider) {
    return new TransferByPhoneModule_ProvideTransferByPhoneApiFactory(module, dependenciesProvider);
  }
}
