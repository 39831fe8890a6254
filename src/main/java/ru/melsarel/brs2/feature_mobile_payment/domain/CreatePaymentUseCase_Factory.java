/*
 * Produces a new CreatePaymentUseCase on every get(), passing it the MobilePaymentRepository that
 * the stored provider returns at that moment. The two create overloads differ only in whether the
 * incoming provider must first be adapted to Dagger's Provider type.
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
public final class CreatePaymentUseCase_Factory implements Factory<CreatePaymentUseCase> {
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public CreatePaymentUseCase_Factory(Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePaymentUseCase get() {
    // Goes through newInstance, so injection and direct construction follow the same path.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePaymentUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    return new CreatePaymentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreatePaymentUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    return new CreatePaymentUseCase_Factory(repositoryProvider);
  }

  public static CreatePaymentUseCase newInstance(MobilePaymentRepository repository) {
    // Each call constructs a new object, and the factory keeps no reference to it.
    return new CreatePaymentUseCase(repository);
  }
}
