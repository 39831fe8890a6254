/*
 * Creates GetFastPaymentStateUseCase objects, pulling a QrPaymentsRepository from its provider on
 * every get() and passing it to the use case constructor through newInstance. The javax.inject
 * create overload wraps its argument first; the other stores it as given.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFastPaymentStateUseCase_Factory implements Factory<GetFastPaymentStateUseCase> {
  private final Provider<QrPaymentsRepository> repositoryProvider;

  public GetFastPaymentStateUseCase_Factory(Provider<QrPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFastPaymentStateUseCase get() {
    // No instance is kept, so two get() calls give two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static GetFastPaymentStateUseCase_Factory create(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider) {
    return new GetFastPaymentStateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetFastPaymentStateUseCase_Factory create(
      Provider<QrPaymentsRepository> repositoryProvider) {
    return new GetFastPaymentStateUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from a ready repository without touching any provider.
  public static GetFastPaymentStateUseCase newInstance(QrPaymentsRepository repository) {
    return new GetFastPaymentStateUseCase(repository);
  }
}
