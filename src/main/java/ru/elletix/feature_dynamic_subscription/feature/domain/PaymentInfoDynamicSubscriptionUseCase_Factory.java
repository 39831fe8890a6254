/*
 * Builds PaymentInfoDynamicSubscriptionUseCase objects for the injection graph. get() resolves a
 * DynamicSubscriptionRepository from its provider and passes it to the use case constructor via
 * newInstance. The factory holds only that provider and no built instances, so every request
 * yields a new use case. The create overloads accept either provider flavor, wrapping the
 * javax.inject one.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain;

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
public final class PaymentInfoDynamicSubscriptionUseCase_Factory implements Factory<PaymentInfoDynamicSubscriptionUseCase> {
  private final Provider<DynamicSubscriptionRepository> repositoryProvider;

  public PaymentInfoDynamicSubscriptionUseCase_Factory(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentInfoDynamicSubscriptionUseCase get() {
    // The provider is consulted again on each call rather than once at construction.
    return newInstance(repositoryProvider.get());
  }

  public static PaymentInfoDynamicSubscriptionUseCase_Factory create(
      javax.inject.Provider<DynamicSubscriptionRepository> repositoryProvider) {
    return new PaymentInfoDynamicSubscriptionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PaymentInfoDynamicSubscriptionUseCase_Factory create(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    return new PaymentInfoDynamicSubscriptionUseCase_Factory(repositoryProvider);
  }

  public static PaymentInfoDynamicSubscriptionUseCase newInstance(
      DynamicSubscriptionRepository repository) {
    // Plain construction with the given repository; nothing is validated here.
    return new PaymentInfoDynamicSubscriptionUseCase(repository);
  }
}
