/*
 * Supplies DeleteDynamicSubscriptionUseCase instances, each built around a repository taken from
 * the held provider at the moment get() runs. The static newInstance is the single construction
 * point; get() and both create paths lead to it.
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
public final class DeleteDynamicSubscriptionUseCase_Factory implements Factory<DeleteDynamicSubscriptionUseCase> {
  private final Provider<DynamicSubscriptionRepository> repositoryProvider;

  public DeleteDynamicSubscriptionUseCase_Factory(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDynamicSubscriptionUseCase get() {
    // A fresh use case per call; repository sharing is decided by whatever provider was passed in.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteDynamicSubscriptionUseCase_Factory create(
      javax.inject.Provider<DynamicSubscriptionRepository> repositoryProvider) {
    // Converts the javax.inject provider so the field always holds the Dagger Provider type.
    return new DeleteDynamicSubscriptionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteDynamicSubscriptionUseCase_Factory create(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    return new DeleteDynamicSubscriptionUseCase_Factory(repositoryProvider);
  }

  public static DeleteDynamicSubscriptionUseCase newInstance(
      DynamicSubscriptionRepository repository) {
    // Constructor call only; the repository argument is passed through without checks.
    return new DeleteDynamicSubscriptionUseCase(repository);
  }
}
