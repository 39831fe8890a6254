/*
 * Creates ConfirmPaymentUseCase objects for injection, each built around a MobilePaymentRepository
 * taken from the injected provider. Both get() and the static newInstance end in the constructor,
 * so every call yields a separate use case object.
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
public final class ConfirmPaymentUseCase_Factory implements Factory<ConfirmPaymentUseCase> {
  // A repository is requested on each get(); whether that repository is shared depends on how the
  // provider is bound.
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public ConfirmPaymentUseCase_Factory(Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmPaymentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmPaymentUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    return new ConfirmPaymentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmPaymentUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    return new ConfirmPaymentUseCase_Factory(repositoryProvider);
  }

  public static ConfirmPaymentUseCase newInstance(MobilePaymentRepository repository) {
    // Nothing is null-checked here; the constructor receives the repository exactly as it is
    // passed in.
    return new ConfirmPaymentUseCase(repository);
  }
}
