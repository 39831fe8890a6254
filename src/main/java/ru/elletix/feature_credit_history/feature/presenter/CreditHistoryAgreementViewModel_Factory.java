/*
 * Builds CreditHistoryAgreementViewModel instances from two providers, one for
 * CreateCreditHistoryAgreementUseCase and one for CreditHistoryNavDependencies. The constructor
 * stores both providers once. Each get() asks both for a value and passes them to newInstance,
 * which calls the view model constructor, so every call yields a new view model.
 */
package ru.elletix.feature_credit_history.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryAgreementUseCase;
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditHistoryAgreementViewModel_Factory implements Factory<CreditHistoryAgreementViewModel> {
  private final Provider<CreateCreditHistoryAgreementUseCase> createCreditHistoryAgreementUseCaseProvider;

  private final Provider<CreditHistoryNavDependencies> navigationProvider;

  public CreditHistoryAgreementViewModel_Factory(
      Provider<CreateCreditHistoryAgreementUseCase> createCreditHistoryAgreementUseCaseProvider,
      Provider<CreditHistoryNavDependencies> navigationProvider) {
    this.createCreditHistoryAgreementUseCaseProvider = createCreditHistoryAgreementUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CreditHistoryAgreementViewModel get() {
    // Both providers are asked again on every call, use case first and then navigation, because
    // Java evaluates arguments left to right; nothing here caches the result.
    return newInstance(createCreditHistoryAgreementUseCaseProvider.get(), navigationProvider.get());
  }

  // This overload is for callers holding javax.inject.Provider values: each one is adapted with
  // Providers.asDaggerProvider before reaching the constructor, which accepts only
  // dagger.internal.Provider.
  public static CreditHistoryAgreementViewModel_Factory create(
      javax.inject.Provider<CreateCreditHistoryAgreementUseCase> createCreditHistoryAgreementUseCaseProvider,
      javax.inject.Provider<CreditHistoryNavDependencies> navigationProvider) {
    return new CreditHistoryAgreementViewModel_Factory(Providers.asDaggerProvider(createCreditHistoryAgreementUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CreditHistoryAgreementViewModel_Factory create(
      Provider<CreateCreditHistoryAgreementUseCase> createCreditHistoryAgreementUseCaseProvider,
      Provider<CreditHistoryNavDependencies> navigationProvider) {
    return new CreditHistoryAgreementViewModel_Factory(createCreditHistoryAgreementUseCaseProvider, navigationProvider);
  }

  // Lets callers that already hold both dependencies build the view model without providers; the
  // argument order must match the view model constructor's parameters.
  public static CreditHistoryAgreementViewModel newInstance(
      CreateCreditHistoryAgreementUseCase createCreditHistoryAgreementUseCase,
      CreditHistoryNavDependencies navigation) {
    return new CreditHistoryAgreementViewModel(createCreditHistoryAgreementUseCase, navigation);
  }
}
