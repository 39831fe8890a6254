/*
 * Creates IdentifyReceiverByIdUseCase objects, each given the MobilePaymentRepository that the
 * stored provider returns at request time. The get() method and the static newInstance share one
 * construction path, so injected and hand-built use cases are set up the same way.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain;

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
public final class IdentifyReceiverByIdUseCase_Factory implements Factory<IdentifyReceiverByIdUseCase> {
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public IdentifyReceiverByIdUseCase_Factory(Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentifyReceiverByIdUseCase get() {
    // The provider is called before construction, so if it throws, no use case is created.
    return newInstance(repositoryProvider.get());
  }

  public static IdentifyReceiverByIdUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    return new IdentifyReceiverByIdUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IdentifyReceiverByIdUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    // Takes Dagger's Provider as it is, while the javax.inject overload wraps its argument first.
    return new IdentifyReceiverByIdUseCase_Factory(repositoryProvider);
  }

  public static IdentifyReceiverByIdUseCase newInstance(MobilePaymentRepository repository) {
    return new IdentifyReceiverByIdUseCase(repository);
  }
}
