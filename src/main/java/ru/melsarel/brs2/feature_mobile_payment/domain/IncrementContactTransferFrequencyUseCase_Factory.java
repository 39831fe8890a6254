/*
 * Supplies IncrementContactTransferFrequencyUseCase objects for injection, constructing each one
 * around the MobilePaymentRepository that its provider returns at the time of the request. Both
 * create overloads end up storing a Dagger Provider, and newInstance is the single place where the
 * use case is constructed.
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
public final class IncrementContactTransferFrequencyUseCase_Factory implements Factory<IncrementContactTransferFrequencyUseCase> {
  // Looked up again on every get(), so this factory never holds a repository itself.
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public IncrementContactTransferFrequencyUseCase_Factory(
      Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncrementContactTransferFrequencyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IncrementContactTransferFrequencyUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    return new IncrementContactTransferFrequencyUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IncrementContactTransferFrequencyUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    return new IncrementContactTransferFrequencyUseCase_Factory(repositoryProvider);
  }

  public static IncrementContactTransferFrequencyUseCase newInstance(
      MobilePaymentRepository repository) {
    // Returns a distinct object on each call, because the factory does not reuse earlier results.
    return new IncrementContactTransferFrequencyUseCase(repository);
  }
}
