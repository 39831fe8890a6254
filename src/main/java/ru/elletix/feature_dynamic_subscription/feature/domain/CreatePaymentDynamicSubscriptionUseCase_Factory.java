/*
 * Turns a DynamicSubscriptionRepository into a CreatePaymentDynamicSubscriptionUseCase on request.
 * get() fetches the repository from the stored provider and hands it to newInstance, which invokes
 * the constructor directly. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider, while the Dagger overload stores it as is.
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
public final class CreatePaymentDynamicSubscriptionUseCase_Factory implements Factory<CreatePaymentDynamicSubscriptionUseCase> {
  private final Provider<DynamicSubscriptionRepository> repositoryProvider;

  public CreatePaymentDynamicSubscriptionUseCase_Factory(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePaymentDynamicSubscriptionUseCase get() {
    // No caching: two get() calls yield two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePaymentDynamicSubscriptionUseCase_Factory create(
      javax.inject.Provider<DynamicSubscriptionRepository> repositoryProvider) {
    return new CreatePaymentDynamicSubscriptionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreatePaymentDynamicSubscriptionUseCase_Factory create(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    return new CreatePaymentDynamicSubscriptionUseCase_Factory(repositoryProvider);
  }

  public static CreatePaymentDynamicSubscriptionUseCase newInstance(
      DynamicSubscriptionRepository repository) {
    // newInstance lets code build the use case with a repository it already holds, bypassing any
    // provider.
    return new CreatePaymentDynamicSubscriptionUseCase(repository);
  }
}
