/*
 * Creates CreateDynamicSubscriptionUseCase objects for Dagger by passing a
 * DynamicSubscriptionRepository from the held provider straight to the use case constructor. Both
 * create overloads end in the same constructor, the javax.inject one after wrapping its argument.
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
public final class CreateDynamicSubscriptionUseCase_Factory implements Factory<CreateDynamicSubscriptionUseCase> {
  // Read once per get(); the repository goes unchanged into the constructor.
  private final Provider<DynamicSubscriptionRepository> repositoryProvider;

  public CreateDynamicSubscriptionUseCase_Factory(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateDynamicSubscriptionUseCase get() {
    // Every call constructs a new use case, though the repository inside may be shared if its
    // provider reuses one.
    return newInstance(repositoryProvider.get());
  }

  public static CreateDynamicSubscriptionUseCase_Factory create(
      javax.inject.Provider<DynamicSubscriptionRepository> repositoryProvider) {
    return new CreateDynamicSubscriptionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateDynamicSubscriptionUseCase_Factory create(
      Provider<DynamicSubscriptionRepository> repositoryProvider) {
    return new CreateDynamicSubscriptionUseCase_Factory(repositoryProvider);
  }

  public static CreateDynamicSubscriptionUseCase newInstance(
      DynamicSubscriptionRepository repository) {
    // Direct constructor call, so no null check is needed on the result.
    return new CreateDynamicSubscriptionUseCase(repository);
  }
}
