/*
 * Builds ApplicationOnCardFrontViewModel instances from four dependencies: the order-detail use
 * case, the front rejection use case, the front PDF-document use case and the navigation
 * dependencies. It follows the same pattern as the choose-services factory but takes no
 * GetCreditCardPdfDocumentUseCase. The constructor or a create overload fixes the providers, and
 * each get() resolves all four and hands them to newInstance, so every call returns a new view
 * model.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCardOrderDetailUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentFrontUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.RejectIssueCreditCardFrontUseCase;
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
public final class ApplicationOnCardFrontViewModel_Factory implements Factory<ApplicationOnCardFrontViewModel> {
  // Each provider is dereferenced on every get() call, not at construction, so the factory can be
  // built before its dependencies are available.
  private final Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider;

  private final Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider;

  private final Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider;

  private final Provider<IssueCardNavDependencies> navigationProvider;

  // Providers are stored as given; a null one only fails later, inside get().
  public ApplicationOnCardFrontViewModel_Factory(
      Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider,
      Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider,
      Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider,
      Provider<IssueCardNavDependencies> navigationProvider) {
    this.getCardOrderDetailUseCaseProvider = getCardOrderDetailUseCaseProvider;
    this.rejectIssueCreditCardFrontUseCaseProvider = rejectIssueCreditCardFrontUseCaseProvider;
    this.getCreditCardPdfDocumentFrontUseCaseProvider = getCreditCardPdfDocumentFrontUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ApplicationOnCardFrontViewModel get() {
    // Arguments resolve left to right, so a provider that throws leaves the later providers
    // unqueried and no view model is created.
    return newInstance(getCardOrderDetailUseCaseProvider.get(), rejectIssueCreditCardFrontUseCaseProvider.get(), getCreditCardPdfDocumentFrontUseCaseProvider.get(), navigationProvider.get());
  }

  // Adapts javax.inject providers via Providers.asDaggerProvider so both create overloads yield
  // the same field types.
  public static ApplicationOnCardFrontViewModel_Factory create(
      javax.inject.Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider,
      javax.inject.Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider,
      javax.inject.Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider,
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider) {
    return new ApplicationOnCardFrontViewModel_Factory(Providers.asDaggerProvider(getCardOrderDetailUseCaseProvider), Providers.asDaggerProvider(rejectIssueCreditCardFrontUseCaseProvider), Providers.asDaggerProvider(getCreditCardPdfDocumentFrontUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Takes dagger.internal.Provider instances that need no wrapping.
  public static ApplicationOnCardFrontViewModel_Factory create(
      Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider,
      Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider,
      Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider,
      Provider<IssueCardNavDependencies> navigationProvider) {
    return new ApplicationOnCardFrontViewModel_Factory(getCardOrderDetailUseCaseProvider, rejectIssueCreditCardFrontUseCaseProvider, getCreditCardPdfDocumentFrontUseCaseProvider, navigationProvider);
  }

  // Builds the view model directly from resolved values; the four parameter types are distinct, so
  // a mismatch with the view model constructor is caught at compile time.
  public static ApplicationOnCardFrontViewModel newInstance(
      GetCardOrderDetailUseCase getCardOrderDetailUseCase,
      RejectIssueCreditCardFrontUseCase rejectIssueCreditCardFrontUseCase,
      GetCreditCardPdfDocumentFrontUseCase getCreditCardPdfDocumentFrontUseCase,
      IssueCardNavDependencies navigation) {
    return new ApplicationOnCardFrontViewModel(getCardOrderDetailUseCase, rejectIssueCreditCardFrontUseCase, getCreditCardPdfDocumentFrontUseCase, navigation);
  }
}
