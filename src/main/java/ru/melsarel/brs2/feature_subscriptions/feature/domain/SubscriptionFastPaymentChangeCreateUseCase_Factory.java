/*
 * Supplies SubscriptionFastPaymentChangeCreateUseCase objects with one SubscriptionsRepository
 * dependency. create() builds the factory from a provider, get() resolves the repository and
 * delegates to newInstance, and newInstance calls the constructor. No result is stored, so
 * repeated get() calls return distinct use cases.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionFastPaymentChangeCreateUseCase_Factory implements Factory<SubscriptionFastPaymentChangeCreateUseCase> {
  private final Provider<SubscriptionsRepository> repositoryProvider;

  public SubscriptionFastPaymentChangeCreateUseCase_Factory(
      Provider<SubscriptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionFastPaymentChangeCreateUseCase get() {
    // The repository is fetched before construction, so a provider that throws leaves no use case
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionFastPaymentChangeCreateUseCase_Factory create(
      javax.inject.Provider<SubscriptionsRepository> repositoryProvider) {
    // Used when the caller holds a plain javax.inject.Provider; the wrapper adapts it to the
    // field's type.
    return new SubscriptionFastPaymentChangeCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscriptionFastPaymentChangeCreateUseCase_Factory create(
      Provider<SubscriptionsRepository> repositoryProvider) {
    return new SubscriptionFastPaymentChangeCreateUseCase_Factory(repositoryProvider);
  }

  // Static and independent of any provider, so code that already holds a repository can build the
  // use case without a factory.
  public static SubscriptionFastPaymentChangeCreateUseCase newInstance(
      SubscriptionsRepository repository) {
    return new SubscriptionFastPaymentChangeCreateUseCase(repository);
  }
}
