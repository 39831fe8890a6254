/*
 * Builds GetPaymentFormUseCase objects for injection. Every get() fetches a
 * MobilePaymentRepository from the stored provider and constructs a new use case with it. The
 * factory is final and holds no state apart from that one provider.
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
public final class GetPaymentFormUseCase_Factory implements Factory<GetPaymentFormUseCase> {
  // Any exception thrown by this provider's get() comes straight out of this factory's get().
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public GetPaymentFormUseCase_Factory(Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentFormUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentFormUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    // Converts a javax.inject provider into Dagger's Provider, so both create paths store the same
    // type.
    return new GetPaymentFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPaymentFormUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    return new GetPaymentFormUseCase_Factory(repositoryProvider);
  }

  public static GetPaymentFormUseCase newInstance(MobilePaymentRepository repository) {
    return new GetPaymentFormUseCase(repository);
  }
}
