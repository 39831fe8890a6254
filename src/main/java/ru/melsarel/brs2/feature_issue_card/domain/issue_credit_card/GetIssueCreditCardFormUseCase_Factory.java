/*
 * Produces GetIssueCreditCardFormUseCase for Dagger from a provider of IssueCardRepository. The
 * provider is stored once by a create overload or the constructor. get() resolves a repository
 * from it on each call and hands it to newInstance, which only calls the constructor. Nothing else
 * is kept.
 */
package ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository;

/**
 * Factory for GetIssueCreditCardFormUseCase; unscoped, so every get() builds a new use case over the repository the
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
public final class GetIssueCreditCardFormUseCase_Factory implements Factory<GetIssueCreditCardFormUseCase> {
  // Read on every get(), with no caching in the factory.
  private final Provider<IssueCardRepository> repositoryProvider;

  public GetIssueCreditCardFormUseCase_Factory(Provider<IssueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIssueCreditCardFormUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetIssueCreditCardFormUseCase_Factory create(
      javax.inject.Provider<IssueCardRepository> repositoryProvider) {
    // Adapts the javax.inject provider through Providers.asDaggerProvider, so both overloads end
    // in the same constructor.
    return new GetIssueCreditCardFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetIssueCreditCardFormUseCase_Factory create(Provider<IssueCardRepository> repositoryProvider) {
    return new GetIssueCreditCardFormUseCase_Factory(repositoryProvider);
  }

  // Usable with a repository that has already been resolved.
  public static GetIssueCreditCardFormUseCase newInstance(IssueCardRepository repository) {
    return new GetIssueCreditCardFormUseCase(repository);
  }
}
