/*
 * Builds CreateSubscriptionExternalTransferUseCase instances for Dagger. The factory keeps a
 * provider of ExternalTransferRepository. Each get() asks that provider for a repository and
 * passes it to newInstance, which constructs a new use case. The two create overloads accept
 * either Dagger's Provider or javax.inject.Provider.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain;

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
public final class CreateSubscriptionExternalTransferUseCase_Factory implements Factory<CreateSubscriptionExternalTransferUseCase> {
  // Queried inside get() rather than in the constructor, so creating the factory does not resolve
  // the repository.
  private final Provider<ExternalTransferRepository> repositoryProvider;

  public CreateSubscriptionExternalTransferUseCase_Factory(
      Provider<ExternalTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSubscriptionExternalTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateSubscriptionExternalTransferUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so the stored field has
    // Dagger's Provider type.
    return new CreateSubscriptionExternalTransferUseCase_Factory(Providers.<ExternalTransferRepository>asDaggerProvider(repositoryProvider));
  }

  public static CreateSubscriptionExternalTransferUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider) {
    return new CreateSubscriptionExternalTransferUseCase_Factory(repositoryProvider);
  }

  public static CreateSubscriptionExternalTransferUseCase newInstance(
      ExternalTransferRepository repository) {
    // A direct constructor call, so the result is never null and is new on every invocation.
    return new CreateSubscriptionExternalTransferUseCase(repository);
  }
}
