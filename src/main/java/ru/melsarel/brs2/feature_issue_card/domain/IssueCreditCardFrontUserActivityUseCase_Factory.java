/*
 * Builds IssueCreditCardFrontUserActivityUseCase instances for Dagger out of a provider of
 * IssueCardRepository. The provider is fixed when a create overload or the constructor runs. Each
 * get() then resolves one repository from it and hands it to newInstance, which only calls the use
 * case constructor.
 */
package ru.melsarel.brs2.feature_issue_card.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for IssueCreditCardFrontUserActivityUseCase; unscoped, so every get() builds a new use case over the repository the
 * provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class IssueCreditCardFrontUserActivityUseCase_Factory implements Factory<IssueCreditCardFrontUserActivityUseCase> {
  // The only state here: the factory never caches what this provider returns.
  private final Provider<IssueCardRepository> repositoryProvider;

  public IssueCreditCardFrontUserActivityUseCase_Factory(Provider<IssueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IssueCreditCardFrontUserActivityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IssueCreditCardFrontUserActivityUseCase_Factory create(
      javax.inject.Provider<IssueCardRepository> repositoryProvider) {
    // The javax.inject variant is wrapped by Providers.asDaggerProvider before it is stored.
    return new IssueCreditCardFrontUserActivityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IssueCreditCardFrontUserActivityUseCase_Factory create(Provider<IssueCardRepository> repositoryProvider) {
    return new IssueCreditCardFrontUserActivityUseCase_Factory(repositoryProvider);
  }

  // Takes an already resolved repository, so a caller holding one needs no provider.
  public static IssueCreditCardFrontUserActivityUseCase newInstance(IssueCardRepository repository) {
    return new IssueCreditCardFrontUserActivityUseCase(repository);
  }
}
