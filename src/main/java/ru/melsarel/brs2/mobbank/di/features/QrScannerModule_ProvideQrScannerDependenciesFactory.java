/*
 * Assembles QrScannerDependencies from a NetworkApi, the scanner's navigation dependencies and an
 * Android Context, using QrScannerModule.provideQrScannerDependencies. Unlike the navigation
 * factories beside it, get() resolves all three inputs before calling the module. Each call
 * therefore requests a value from every provider in this order: network, navigation, context. If
 * the module returns null, get() throws.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;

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
public final class QrScannerModule_ProvideQrScannerDependenciesFactory implements Factory<QrScannerDependencies> {
  private final QrScannerModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Resolved eagerly in get(), so the navigation dependencies must be buildable whenever the
  // scanner dependencies are requested.
  private final Provider<QrScannerNavDependencies> qrScannerNavDependenciesProvider;

  // The Context comes from whichever binding the component supplies; this factory neither keeps
  // nor checks the resolved value.
  private final Provider<Context> contextProvider;

  public QrScannerModule_ProvideQrScannerDependenciesFactory(QrScannerModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<QrScannerNavDependencies> qrScannerNavDependenciesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.qrScannerNavDependenciesProvider = qrScannerNavDependenciesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QrScannerDependencies get() {
    return provideQrScannerDependencies(module, networkApiProvider.get(), qrScannerNavDependenciesProvider.get(), contextProvider.get());
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider before storing it.
  public static QrScannerModule_ProvideQrScannerDependenciesFactory create(QrScannerModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<QrScannerNavDependencies> qrScannerNavDependenciesProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new QrScannerModule_ProvideQrScannerDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(qrScannerNavDependenciesProvider), Providers.asDaggerProvider(contextProvider));
  }

  // Callable without a factory instance; passes the three values through unchanged and null-checks
  // only the returned object.
  public static QrScannerDependencies provideQrScannerDependencies(QrScannerModule instance,
      NetworkApi networkApi, QrScannerNavDependencies qrScannerNavDependencies, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrScannerDependencies(networkApi, qrScannerNavDependencies, context));
  }

  public static QrScannerModule_ProvideQrScannerDependenciesFactory create(QrScannerModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<QrScannerNavDependencies> qrScannerNavDependenciesProvider,
      Provider<Context> contextProvider) {
    return new QrScannerModule_ProvideQrScannerDependenciesFactory(module, networkApiProvider, qrScannerNavDependenciesProvider, contextProvider);
  }
}
