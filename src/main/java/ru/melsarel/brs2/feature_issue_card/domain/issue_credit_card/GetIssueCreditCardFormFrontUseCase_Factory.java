/*
 * Builds GetIssueCreditCardFormFrontUseCase for Dagger over a provider of IssueCardRepository. A
 * create overload or the constructor fixes that provider. Every get() resolves one repository from
 * it and passes it to newInstance, which only invokes the constructor. The provider is the only
 * state held here.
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
 * Factory for GetIssueCreditCardFormFrontUseCase; unscoped, so every get() builds a new use case over the repository the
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
public final class GetIssueCreditCardFormFrontUseCase_Factory implements Factory<GetIssueCreditCardFormFrontUseCase> {
  // Not cached: every get() asks it again, so the provider decides whether repositories are
  // shared.
  private final Provider<IssueCardRepository> repositoryProvider;

  public GetIssueCreditCardFormFrontUseCase_Factory(Provider<IssueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIssueCreditCardFormFrontUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetIssueCreditCardFormFrontUseCase_Factory create(
      javax.inject.Provider<IssueCardRepository> repositoryProvider) {
    // The javax.inject provider is adapted by Providers.asDaggerProvider before it is stored.
    return new GetIssueCreditCardFormFrontUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetIssueCreditCardFormFrontUseCase_Factory create(Provider<IssueCardRepository> repositoryProvider) {
    return new GetIssueCreditCardFormFrontUseCase_Factory(repositoryProvider);
  }

  // Takes the repository itself, with no provider in between.
  public static GetIssueCreditCardFormFrontUseCase newInstance(IssueCardRepository repository) {
    return new GetIssueCreditCardFormFrontUseCase(repository);
  }
}
