/*
 * Supplies QrScannerApi by resolving a QrScannerDependencies and handing it to
 * QrScannerModule.provideQrScannerApi. Each get() resolves the dependencies provider first and
 * then calls the module, so obtaining the API always requires a QrScannerDependencies value. A
 * null from the module is rejected by checkNotNullFromProvides.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrScannerModule_ProvideQrScannerApiFactory implements Factory<QrScannerApi> {
  private final QrScannerModule module;

  private final Provider<QrScannerDependencies> qrScannerDependenciesProvider;

  public QrScannerModule_ProvideQrScannerApiFactory(QrScannerModule module,
      Provider<QrScannerDependencies> qrScannerDependenciesProvider) {
    this.module = module;
    this.qrScannerDependenciesProvider = qrScannerDependenciesProvider;
  }

  @Override
  public QrScannerApi get() {
    // The dependencies are resolved eagerly here rather than passed on as a provider, so any
    // failure while building them surfaces from this call.
    return provideQrScannerApi(module, qrScannerDependenciesProvider.get());
  }

  // Wraps a javax.inject provider into Dagger's Provider type; the other create overload skips
  // this step.
  public static QrScannerModule_ProvideQrScannerApiFactory create(QrScannerModule module,
      javax.inject.Provider<QrScannerDependencies> qrScannerDependenciesProvider) {
    return new QrScannerModule_ProvideQrScannerApiFactory(module, Providers.asDaggerProvider(qrScannerDependenciesProvider));
  }

  // Callable without a factory instance; only the module's return value is null-checked, not the
  // argument.
  public static QrScannerApi provideQrScannerApi(QrScannerModule instance,
      QrScannerDependencies qrScannerDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrScannerApi(qrScannerDependencies));
  }

  public static QrScannerModule_ProvideQrScannerApiFactory create(QrScannerModule module,
      Provider<QrScannerDependencies> qrScannerDependenciesProvider) {
    return new QrScannerModule_ProvideQrScannerApiFactory(module, qrScannerDependenciesProvider);
  }
}
