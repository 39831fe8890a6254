/*
 * Builds SbpPaymentRouterViewModel.Factory objects for Dagger from a repository provider and a
 * navigation provider. The create overloads construct it, and get() passes both providers,
 * uncalled, through newInstance into the Factory constructor. Nothing is resolved in this class,
 * and each get() returns a new Factory sharing the same two providers.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SbpPaymentRouterViewModel_Factory_Factory implements Factory<SbpPaymentRouterViewModel.Factory> {
  private final Provider<QrPaymentsRepository> repositoryProvider;

  private final Provider<QrPaymentsNavDependencies> navigationProvider;

  // Stores both providers without calling them, so no dependency is built when this factory is
  // created.
  public SbpPaymentRouterViewModel_Factory_Factory(
      Provider<QrPaymentsRepository> repositoryProvider,
      Provider<QrPaymentsNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  // Hands over the providers rather than their values; the returned Factory decides when the
  // repository and navigation dependencies are obtained.
  @Override
  public SbpPaymentRouterViewModel.Factory get() {
    return newInstance(repositoryProvider, navigationProvider);
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider; the other overload takes dagger
  // providers unchanged.
  public static SbpPaymentRouterViewModel_Factory_Factory create(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider,
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider) {
    return new SbpPaymentRouterViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static SbpPaymentRouterViewModel_Factory_Factory create(
      Provider<QrPaymentsRepository> repositoryProvider,
      Provider<QrPaymentsNavDependencies> navigationProvider) {
    return new SbpPaymentRouterViewModel_Factory_Factory(repositoryProvider, navigationProvider);
  }

  // Takes javax.inject.Provider parameters; get() passes its dagger.internal.Provider fields here
  // as subtypes.
  public static SbpPaymentRouterViewModel.Factory newInstance(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider,
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider) {
    return new SbpPaymentRouterViewModel.Factory(repositoryProvider, navigationProvider);
  }
}
