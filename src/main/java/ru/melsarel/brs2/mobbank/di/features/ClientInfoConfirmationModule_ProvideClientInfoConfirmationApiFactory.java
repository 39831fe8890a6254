/*
 * Supplies ClientInfoConfirmationApi to Dagger. Each get() fetches a
 * ClientInfoConfirmationDependencies from the held provider and passes it to
 * ClientInfoConfirmationModule.provideClientInfoConfirmationApi. That dependency is the type the
 * matching dependencies factory in this package builds. The binding is tagged with AppScope and no
 * qualifier, but this class keeps no instance of its own, so every get() asks the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationDependencies;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory implements Factory<ClientInfoConfirmationApi> {
  // Module whose provide method does the actual construction; the same instance serves every get()
  // call.
  private final ClientInfoConfirmationModule module;

  // Source of the feature's dependencies; it is resolved on each get(), never stored.
  private final Provider<ClientInfoConfirmationDependencies> dependenciesProvider;

  public ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory(
      ClientInfoConfirmationModule module,
      Provider<ClientInfoConfirmationDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ClientInfoConfirmationApi get() {
    // The dependencies are resolved before the module runs, so an exception while building them
    // comes out of this call and the module is never reached.
    return provideClientInfoConfirmationApi(module, dependenciesProvider.get());
  }

  public static ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory create(
      ClientInfoConfirmationModule module,
      javax.inject.Provider<ClientInfoConfirmationDependencies> dependenciesProvider) {
    // Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider so the
    // constructor only deals with Dagger's own Provider type.
    return new ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory create(
      ClientInfoConfirmationModule module,
      Provider<ClientInfoConfirmationDependencies> dependenciesProvider) {
    // No wrapping is needed here because the argument is already Dagger's Provider.
    return new ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory(module, dependenciesProvider);
  }

  public static ClientInfoConfirmationApi provideClientInfoConfirmationApi(
      ClientInfoConfirmationModule instance, ClientInfoConfirmationDependencies dependencies) {
    // Static so callers can invoke the module without a factory; checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientInfoConfirmationApi(dependencies));
  }
}
