/*
 * Supplies SipApi by passing a resolved SipDependencies to SipModule.provideSipApi and rejecting a
 * null result. The class carries app-scope metadata, but the factory keeps no instance of its own,
 * so each get() resolves the dependencies and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.api.SipApi;
import ru.elletix.feature_sip.feature.di.SipDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
public final class SipModule_ProvideSipApiFactory implements Factory<SipApi> {
  private final SipModule module;

  private final Provider<SipDependencies> dependenciesProvider;

  public SipModule_ProvideSipApiFactory(SipModule module,
      Provider<SipDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SipApi get() {
    return provideSipApi(module, dependenciesProvider.get());
  }

  public static SipModule_ProvideSipApiFactory create(SipModule module,
      javax.inject.Provider<SipDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider so it fits the dagger.internal.Provider field. The second
    // create overload passes such a provider through as is.
    return new SipModule_ProvideSipApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static SipApi provideSipApi(SipModule instance, SipDependencies dependencies) {
    // A null from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSipApi(dependencies));
  }

  public static SipModule_ProvideSipApiFactory create(SipModule module,
      Provider<SipDependencies> dependenciesProvider) {
    return new SipModule_ProvideSipApiFactory(module, dependenciesProvider);
  }
}
