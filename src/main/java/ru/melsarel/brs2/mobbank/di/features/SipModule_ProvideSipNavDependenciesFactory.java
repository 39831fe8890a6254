/*
 * Produces SipNavDependencies from a Router by calling SipModule.provideSipNavDependencies and
 * rejecting a null result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.feature.navigation.SipNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SipModule_ProvideSipNavDependenciesFactory implements Factory<SipNavDependencies> {
  private final SipModule module;

  private final Provider<Router> routerProvider;

  public SipModule_ProvideSipNavDependenciesFactory(SipModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SipNavDependencies get() {
    // The router is resolved on every call and nothing is cached, so repeated get() calls ask the
    // module again each time.
    return provideSipNavDependencies(module, routerProvider.get());
  }

  public static SipModule_ProvideSipNavDependenciesFactory create(SipModule module,
      javax.inject.Provider<Router> routerProvider) {
    // Adapts a javax.inject provider to dagger.internal.Provider. The overload further down
    // accepts the latter unchanged.
    return new SipModule_ProvideSipNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static SipNavDependencies provideSipNavDependencies(SipModule instance, Router router) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSipNavDependencies(router));
  }

  public static SipModule_ProvideSipNavDependenciesFactory create(SipModule module,
      Provider<Router> routerProvider) {
    return new SipModule_ProvideSipNavDependenciesFactory(module, routerProvider);
  }
}
