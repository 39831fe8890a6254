/*
 * Creates GetCreditCardPdfDocumentFrontUseCase for Dagger over a provider of IssueCardRepository.
 * The provider is stored once, by a create overload or the constructor. Every get() resolves a
 * repository from it and forwards it to newInstance, which does nothing beyond calling the
 * constructor. The factory holds no other state.
 */
package ru.melsarel.brs2.feature_issue_card.domain.application_on_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository;

/**
 * Factory for GetCreditCardPdfDocumentFrontUseCase; unscoped, so every get() builds a new use case over the repository the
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
public final class GetCreditCardPdfDocumentFrontUseCase_Factory implements Factory<GetCreditCardPdfDocumentFrontUseCase> {
  // Not cached: each get() queries it again.
  private final Provider<IssueCardRepository> repositoryProvider;

  public GetCreditCardPdfDocumentFrontUseCase_Factory(Provider<IssueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditCardPdfDocumentFrontUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditCardPdfDocumentFrontUseCase_Factory create(
      javax.inject.Provider<IssueCardRepository> repositoryProvider) {
    // A javax.inject provider is adapted with Providers.asDaggerProvider first, so both overloads
    // store the same provider type.
    return new GetCreditCardPdfDocumentFrontUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCreditCardPdfDocumentFrontUseCase_Factory create(Provider<IssueCardRepository> repositoryProvider) {
    return new GetCreditCardPdfDocumentFrontUseCase_Factory(repositoryProvider);
  }

  // Bypasses the provider entirely and uses the repository it is given.
  public static GetCreditCardPdfDocumentFrontUseCase newInstance(IssueCardRepository repository) {
    return new GetCreditCardPdfDocumentFrontUseCase(repository);
  }
}
