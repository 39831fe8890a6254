/*
 * Builds FastPaymentSubscriptionDeleteUseCase objects: get() pulls a SubscriptionsRepository from
 * the stored provider and passes it to newInstance, which calls the use case constructor. The
 * factory keeps no instance, so each get() produces a new use case. The two create overloads
 * differ only in which provider type they accept.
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
public final class FastPaymentSubscriptionDeleteUseCase_Factory implements Factory<FastPaymentSubscriptionDeleteUseCase> {
  // This provider is asked for a repository on every get(), not when the factory is built.
  private final Provider<SubscriptionsRepository> repositoryProvider;

  public FastPaymentSubscriptionDeleteUseCase_Factory(
      Provider<SubscriptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FastPaymentSubscriptionDeleteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FastPaymentSubscriptionDeleteUseCase_Factory create(
      javax.inject.Provider<SubscriptionsRepository> repositoryProvider) {
    // Wraps the javax.inject.Provider so that the constructor receives the
    // dagger.internal.Provider type it declares.
    return new FastPaymentSubscriptionDeleteUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FastPaymentSubscriptionDeleteUseCase_Factory create(
      Provider<SubscriptionsRepository> repositoryProvider) {
    return new FastPaymentSubscriptionDeleteUseCase_Factory(repositoryProvider);
  }

  public static FastPaymentSubscriptionDeleteUseCase newInstance(
      SubscriptionsRepository repository) {
    return new FastPaymentSubscriptionDeleteUseCase(repository);
  }
}
