/*
 * Supplies a QrPaymentsApi by resolving QrPaymentsDependencies and passing it to
 * QrPaymentsModule.provideQrPaymentsApi, rejecting a null result. The create overloads differ only
 * in whether the incoming provider needs wrapping from javax.inject to Dagger's type.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsDependencies;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrPaymentsModule_ProvideQrPaymentsApiFactory implements Factory<QrPaymentsApi> {
  private final QrPaymentsModule module;

  private final Provider<QrPaymentsDependencies> qrPaymentsDependenciesProvider;

  public QrPaymentsModule_ProvideQrPaymentsApiFactory(QrPaymentsModule module,
      Provider<QrPaymentsDependencies> qrPaymentsDependenciesProvider) {
    this.module = module;
    this.qrPaymentsDependenciesProvider = qrPaymentsDependenciesProvider;
  }

  @Override
  public QrPaymentsApi get() {
    // The dependencies provider is resolved afresh on every call and nothing is stored. Repeated
    // get() calls return whatever the module builds each time, which may be distinct QrPaymentsApi
    // objects.
    return provideQrPaymentsApi(module, qrPaymentsDependenciesProvider.get());
  }

  public static QrPaymentsModule_ProvideQrPaymentsApiFactory create(QrPaymentsModule module,
      javax.inject.Provider<QrPaymentsDependencies> qrPaymentsDependenciesProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider to fit the constructor.
    return new QrPaymentsModule_ProvideQrPaymentsApiFactory(module, Providers.asDaggerProvider(qrPaymentsDependenciesProvider));
  }

  public static QrPaymentsApi provideQrPaymentsApi(QrPaymentsModule instance,
      QrPaymentsDependencies qrPaymentsDependencies) {
    // A null returned by the module surfaces here as a NullPointerException rather than
    // propagating to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideQrPaymentsApi(qrPaymentsDependencies));
  }

  public static QrPaymentsModule_ProvideQrPaymentsApiFactory create(QrPaymentsModule module,
      Provider<QrPaymentsDependencies> qrPaymentsDependenciesProvider) {
    return new QrPaymentsModule_ProvideQrPaymentsApiFactory(module, qrPaymentsDependenciesProvider);
  }
}
