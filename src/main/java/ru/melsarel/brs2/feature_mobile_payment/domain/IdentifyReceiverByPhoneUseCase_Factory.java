/*
 * Returns a new IdentifyReceiverByPhoneUseCase for each get(), built from a
 * MobilePaymentRepository fetched through the stored provider. Apart from the use case type, it
 * has the same shape as ConfirmPaymentUseCase_Factory and takes a single repository dependency.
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
public final class IdentifyReceiverByPhoneUseCase_Factory implements Factory<IdentifyReceiverByPhoneUseCase> {
  // Set once in the constructor and never reassigned; the factory holds nothing else.
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public IdentifyReceiverByPhoneUseCase_Factory(
      Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentifyReceiverByPhoneUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IdentifyReceiverByPhoneUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    // Needed when the caller holds only a javax.inject provider; asDaggerProvider adapts it to
    // Dagger's Provider.
    return new IdentifyReceiverByPhoneUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IdentifyReceiverByPhoneUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    return new IdentifyReceiverByPhoneUseCase_Factory(repositoryProvider);
  }

  public static IdentifyReceiverByPhoneUseCase newInstance(MobilePaymentRepository repository) {
    return new IdentifyReceiverByPhoneUseCase(repository);
  }
}
