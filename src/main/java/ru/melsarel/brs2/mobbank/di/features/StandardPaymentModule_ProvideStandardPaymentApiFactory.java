/*
 * Supplies StandardPaymentApi by resolving a StandardPaymentDependencies instance and passing it
 * to StandardPaymentModule.provideStandardPaymentApi. Its input type is the output of
 * StandardPaymentModule_ProvideStandardPaymentDependenciesFactory in this package. Nothing is
 * cached here, so each get() resolves the dependencies again and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandardPaymentModule_ProvideStandardPaymentApiFactory implements Factory<StandardPaymentApi> {
  private final StandardPaymentModule module;

  private final Provider<StandardPaymentDependencies> dependenciesProvider;

  public StandardPaymentModule_ProvideStandardPaymentApiFactory(StandardPaymentModule module,
      Provider<StandardPaymentDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Adapts a javax.inject provider to the dagger provider type before storing it. The second
   * overload skips the wrapping.
   */
  public static StandardPaymentModule_ProvideStandardPaymentApiFactory create(
      StandardPaymentModule module,
      javax.inject.Provider<StandardPaymentDependencies> dependenciesProvider) {
    return new StandardPaymentModule_ProvideStandardPaymentApiFactory(module, Providers.<StandardPaymentDependencies>asDaggerProvider(dependenciesProvider));
  }

  public static StandardPaymentApi provideStandardPaymentApi(StandardPaymentModule instance,
      StandardPaymentDependencies dependencies) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to whoever requested the API.
    return Preconditions.checkNotNullFromProvides(instance.provideStandardPaymentApi(dependencies));
  }

  public static StandardPaymentModule_ProvideStandardPaymentApiFactory create(
      StandardPaymentModule module, Provider<StandardPaymentDependencies> dependenciesProvider) {
    return new StandardPaymentModule_ProvideStandardPaymentApiFactory(module, dependenciesProvider);
  }

  @Override
  public StandardPaymentApi get() {
    // The dependencies provider is resolved eagerly on every call. Any failure while building
    // StandardPaymentDependencies surfaces here, before the module is reached.
    return provideStandardPaymentApi(module, dependenciesProvider.get());
  }
}
