/*
 * Builds ApplicationOnCardChooseServicesViewModel instances from five dependencies: the
 * order-detail use case, the front rejection use case, two PDF-document use cases and the
 * issue-card navigation dependencies. The factory holds one provider per dependency, fixed through
 * the constructor or either create overload. Each get() call resolves every provider and passes
 * the results to newInstance, which calls the view model constructor. Nothing is cached here, so
 * each get() yields a new view model and a fresh get() on each provider.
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
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentUseCase;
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
public final class ApplicationOnCardChooseServicesViewModel_Factory implements Factory<ApplicationOnCardChooseServicesViewModel> {
  // Providers are read only inside get(), so each dependency is fetched per view model rather than
  // once when the factory is built.
  private final Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider;

  private final Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider;

  // This GetCreditCardPdfDocumentUseCase comes from the application_on_card domain package, not
  // the issue_credit_card one that ApplicationOnCardViewModel_Factory imports under the same
  // simple name.
  private final Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider;

  private final Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider;

  private final Provider<IssueCardNavDependencies> navigationProvider;

  // Stores the providers without null checks; a null provider only fails, with a
  // NullPointerException, when get() first dereferences it.
  public ApplicationOnCardChooseServicesViewModel_Factory(
      Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider,
      Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider,
      Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider,
      Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider,
      Provider<IssueCardNavDependencies> navigationProvider) {
    this.getCardOrderDetailUseCaseProvider = getCardOrderDetailUseCaseProvider;
    this.rejectIssueCreditCardFrontUseCaseProvider = rejectIssueCreditCardFrontUseCaseProvider;
    this.getCreditCardPdfDocumentUseCaseProvider = getCreditCardPdfDocumentUseCaseProvider;
    this.getCreditCardPdfDocumentFrontUseCaseProvider = getCreditCardPdfDocumentFrontUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ApplicationOnCardChooseServicesViewModel get() {
    // Java evaluates arguments left to right, so providers are queried in field order and a
    // throwing provider stops construction before later ones are touched.
    return newInstance(getCardOrderDetailUseCaseProvider.get(), rejectIssueCreditCardFrontUseCaseProvider.get(), getCreditCardPdfDocumentUseCaseProvider.get(), getCreditCardPdfDocumentFrontUseCaseProvider.get(), navigationProvider.get());
  }

  // Wraps each plain javax.inject provider with Providers.asDaggerProvider so the fields can keep
  // the dagger.internal.Provider type.
  public static ApplicationOnCardChooseServicesViewModel_Factory create(
      javax.inject.Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider,
      javax.inject.Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider,
      javax.inject.Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider,
      javax.inject.Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider,
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider) {
    return new ApplicationOnCardChooseServicesViewModel_Factory(Providers.asDaggerProvider(getCardOrderDetailUseCaseProvider), Providers.asDaggerProvider(rejectIssueCreditCardFrontUseCaseProvider), Providers.asDaggerProvider(getCreditCardPdfDocumentUseCaseProvider), Providers.asDaggerProvider(getCreditCardPdfDocumentFrontUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Passes dagger.internal.Provider instances straight through without wrapping.
  public static ApplicationOnCardChooseServicesViewModel_Factory create(
      Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider,
      Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider,
      Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider,
      Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider,
      Provider<IssueCardNavDependencies> navigationProvider) {
    return new ApplicationOnCardChooseServicesViewModel_Factory(getCardOrderDetailUseCaseProvider, rejectIssueCreditCardFrontUseCaseProvider, getCreditCardPdfDocumentUseCaseProvider, getCreditCardPdfDocumentFrontUseCaseProvider, navigationProvider);
  }

  // Lets callers build the view model from already resolved dependencies; get() also goes through
  // here, so both paths share one argument order, and because all five parameter types differ, a
  // reordered constructor fails to compile instead of silently swapping values.
  public static ApplicationOnCardChooseServicesViewModel newInstance(
      GetCardOrderDetailUseCase getCardOrderDetailUseCase,
      RejectIssueCreditCardFrontUseCase rejectIssueCreditCardFrontUseCase,
      GetCreditCardPdfDocumentUseCase getCreditCardPdfDocumentUseCase,
      GetCreditCardPdfDocumentFrontUseCase getCreditCardPdfDocumentFrontUseCase,
      IssueCardNavDependencies navigation) {
    return new ApplicationOnCardChooseServicesViewModel(getCardOrderDetailUseCase, rejectIssueCreditCardFrontUseCase, getCreditCardPdfDocumentUseCase, getCreditCardPdfDocumentFrontUseCase, navigation);
  }
}
