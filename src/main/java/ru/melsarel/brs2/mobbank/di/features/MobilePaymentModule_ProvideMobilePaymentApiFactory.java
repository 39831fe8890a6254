/*
 * Produces a MobilePaymentApi by resolving MobilePaymentDependencies from its provider and handing
 * them to MobilePaymentModule.provideMobilePaymentApi on each get call. The result is checked for
 * null and not cached, so every call invokes the module method again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentDependencies;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentModule_ProvideMobilePaymentApiFactory implements Factory<MobilePaymentApi> {
  private final MobilePaymentModule module;

  private final Provider<MobilePaymentDependencies> dependenciesProvider;

  public MobilePaymentModule_ProvideMobilePaymentApiFactory(MobilePaymentModule module,
      Provider<MobilePaymentDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public MobilePaymentApi get() {
    // The dependencies are requested from the provider on each call; whether that yields a shared
    // instance depends on the provider passed in.
    return provideMobilePaymentApi(module, dependenciesProvider.get());
  }

  public static MobilePaymentModule_ProvideMobilePaymentApiFactory create(MobilePaymentModule module,
      javax.inject.Provider<MobilePaymentDependencies> dependenciesProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the other create overload
    // stores a Dagger provider as is.
    return new MobilePaymentModule_ProvideMobilePaymentApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static MobilePaymentApi provideMobilePaymentApi(MobilePaymentModule instance,
      MobilePaymentDependencies dependencies) {
    // A null from the module triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePaymentApi(dependencies));
  }

  public static MobilePaymentModule_ProvideMobilePaymentApiFactory create(MobilePaymentModule module,
      Provider<MobilePaymentDependencies> dependenciesProvider) {
    return new MobilePaymentModule_ProvideMobilePaymentApiFactory(module, dependenciesProvider);
  }
}
