/*
 * Builds OperationDetailsViewModel objects from three providers: the report-fraud-form use case,
 * the card-info repository and the navigation dependencies. A create overload stores the
 * providers, wrapping javax.inject ones first. Each get() resolves all three and passes them to
 * newInstance, which calls the view model constructor, so every call yields a new view model. No
 * provider is read before get(), so creating the factory builds none of the dependencies.
 */
package ru.melsarel.brs2.feature_product_operations.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository;
import ru.melsarel.brs2.feature_product_operations.domain.GetReportFraudFormUseCase;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperationDetailsViewModel_Factory implements Factory<OperationDetailsViewModel> {
  // The three provider fields follow the same order as the constructor and newInstance parameters:
  // use case, repository, navigation.
  private final Provider<GetReportFraudFormUseCase> getReportFraudFormUseCaseProvider;

  private final Provider<CardInfoRepository> repositoryProvider;

  private final Provider<OperationsNavDependencies> navigationProvider;

  public OperationDetailsViewModel_Factory(
      Provider<GetReportFraudFormUseCase> getReportFraudFormUseCaseProvider,
      Provider<CardInfoRepository> repositoryProvider,
      Provider<OperationsNavDependencies> navigationProvider) {
    this.getReportFraudFormUseCaseProvider = getReportFraudFormUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OperationDetailsViewModel get() {
    // Java evaluates arguments left to right, so the use case is resolved first, then the
    // repository, then navigation; every get() repeats all three lookups.
    return newInstance(getReportFraudFormUseCaseProvider.get(), repositoryProvider.get(), navigationProvider.get());
  }

  public static OperationDetailsViewModel_Factory create(
      javax.inject.Provider<GetReportFraudFormUseCase> getReportFraudFormUseCaseProvider,
      javax.inject.Provider<CardInfoRepository> repositoryProvider,
      javax.inject.Provider<OperationsNavDependencies> navigationProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, in the
    // same positional order the constructor expects.
    return new OperationDetailsViewModel_Factory(Providers.asDaggerProvider(getReportFraudFormUseCaseProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static OperationDetailsViewModel_Factory create(
      Provider<GetReportFraudFormUseCase> getReportFraudFormUseCaseProvider,
      Provider<CardInfoRepository> repositoryProvider,
      Provider<OperationsNavDependencies> navigationProvider) {
    // Takes providers already of the library's type, so they are stored as given.
    return new OperationDetailsViewModel_Factory(getReportFraudFormUseCaseProvider, repositoryProvider, navigationProvider);
  }

  // Static path for callers holding all three dependencies; it skips the providers and builds the
  // view model directly.
  public static OperationDetailsViewModel newInstance(
      GetReportFraudFormUseCase getReportFraudFormUseCase, CardInfoRepository repository,
      OperationsNavDependencies navigation) {
    return new OperationDetailsViewModel(getReportFraudFormUseCase, repository, navigation);
  }
}
