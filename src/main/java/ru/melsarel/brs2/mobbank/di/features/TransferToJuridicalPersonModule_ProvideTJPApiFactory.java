/*
 * Supplies TransferToJuridicalPersonApi by fetching the feature's dependencies from one provider
 * and passing them to TransferToJuridicalPersonModule.provideTJPApi. Nothing is cached, so each
 * get() fetches the dependencies again and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferToJuridicalPersonModule_ProvideTJPApiFactory implements Factory<TransferToJuridicalPersonApi> {
  private final TransferToJuridicalPersonModule module;

  // Resolved on every get(). Its type matches what the TJP dependencies factory produces.
  private final Provider<TransferToJuridicalPersonDependencies> dependenciesProvider;

  public TransferToJuridicalPersonModule_ProvideTJPApiFactory(TransferToJuridicalPersonModule module,
      Provider<TransferToJuridicalPersonDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferToJuridicalPersonApi get() {
    // The dependencies are resolved before the module runs. If that provider throws, the exception
    // stops here and provideTJPApi is never reached.
    return provideTJPApi(module, dependenciesProvider.get());
  }

  public static TransferToJuridicalPersonModule_ProvideTJPApiFactory create(
      TransferToJuridicalPersonModule module,
      javax.inject.Provider<TransferToJuridicalPersonDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider so the constructor, which takes dagger.internal.Provider,
    // can accept it. The other create overload skips this step.
    return new TransferToJuridicalPersonModule_ProvideTJPApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static TransferToJuridicalPersonApi provideTJPApi(TransferToJuridicalPersonModule instance,
      TransferToJuridicalPersonDependencies dependencies) {
    // A null from provideTJPApi becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTJPApi(dependencies));
  }

  public static TransferToJuridicalPersonModule_ProvideTJPApiFactory create(
      TransferToJuridicalPersonModule module,
      Provider<TransferToJuridicalPersonDependencies> dependenciesProvider) {
    return new TransferToJuridicalPersonModule_ProvideTJPApiFactory(module, dependenciesProvider);
  }
}
