/*
 * Builds ApplicationOnCardViewModel instances from the issue-card repository, the navigation
 * dependencies and a PDF-document use case. Unlike the two front factories, it passes the
 * repository itself rather than an order-detail use case, and its GetCreditCardPdfDocumentUseCase
 * is the issue_credit_card variant. Each get() resolves all three providers and calls newInstance,
 * so every call produces a new view model.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardPdfDocumentUseCase;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationOnCardViewModel_Factory implements Factory<ApplicationOnCardViewModel> {
  private final Provider<IssueCardRepository> repositoryProvider;

  private final Provider<IssueCardNavDependencies> navigationProvider;

  private final Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider;

  // The parameter order (repository, navigation, PDF use case) must match newInstance and the view
  // model constructor.
  public ApplicationOnCardViewModel_Factory(Provider<IssueCardRepository> repositoryProvider,
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.getCreditCardPdfDocumentUseCaseProvider = getCreditCardPdfDocumentUseCaseProvider;
  }

  @Override
  public ApplicationOnCardViewModel get() {
    // Providers are queried left to right on each call; none of the results is kept by the
    // factory.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), getCreditCardPdfDocumentUseCaseProvider.get());
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider before storing them.
  public static ApplicationOnCardViewModel_Factory create(
      javax.inject.Provider<IssueCardRepository> repositoryProvider,
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider,
      javax.inject.Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider) {
    return new ApplicationOnCardViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getCreditCardPdfDocumentUseCaseProvider));
  }

  public static ApplicationOnCardViewModel_Factory create(
      Provider<IssueCardRepository> repositoryProvider,
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider) {
    return new ApplicationOnCardViewModel_Factory(repositoryProvider, navigationProvider, getCreditCardPdfDocumentUseCaseProvider);
  }

  // Creates the view model from ready dependencies without going through any provider.
  public static ApplicationOnCardViewModel newInstance(IssueCardRepository issueCardRepository,
      IssueCardNavDependencies navigation,
      GetCreditCardPdfDocumentUseCase getCreditCardPdfDocumentUseCase) {
    return new ApplicationOnCardViewModel(issueCardRepository, navigation, getCreditCardPdfDocumentUseCase);
  }
}
