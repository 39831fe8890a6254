/*
 * Builds ReportFraudBottomSheetViewModel objects from three providers: the use case that creates a
 * fraud report, the use case that confirms it, and the navigation dependencies. A factory comes
 * from one of two create overloads, the first wrapping javax.inject providers with
 * Providers.asDaggerProvider. Each get() resolves all three providers and passes the results to
 * newInstance, which calls the view model constructor, so every call returns a new view model. The
 * providers are only read inside get(), never while the factory is built.
 */
package ru.melsarel.brs2.feature_product_operations.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_operations.domain.ConfirmReportFraudUseCase;
import ru.melsarel.brs2.feature_product_operations.domain.CreateReportFraudUseCase;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;

/**
 * Both metadata annotations carry no values here, so no scope and no qualifiers are recorded for
 * this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportFraudBottomSheetViewModel_Factory implements Factory<ReportFraudBottomSheetViewModel> {
  // Fields are stored in constructor order: create use case, confirm use case, navigation.
  private final Provider<CreateReportFraudUseCase> createReportFraudUseCaseProvider;

  private final Provider<ConfirmReportFraudUseCase> confirmReportFraudUseCaseProvider;

  private final Provider<OperationsNavDependencies> navigationProvider;

  public ReportFraudBottomSheetViewModel_Factory(
      Provider<CreateReportFraudUseCase> createReportFraudUseCaseProvider,
      Provider<ConfirmReportFraudUseCase> confirmReportFraudUseCaseProvider,
      Provider<OperationsNavDependencies> navigationProvider) {
    this.createReportFraudUseCaseProvider = createReportFraudUseCaseProvider;
    this.confirmReportFraudUseCaseProvider = confirmReportFraudUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ReportFraudBottomSheetViewModel get() {
    // Arguments are evaluated left to right, so the create use case is resolved before the confirm
    // use case and navigation; the lookups run again on every get().
    return newInstance(createReportFraudUseCaseProvider.get(), confirmReportFraudUseCaseProvider.get(), navigationProvider.get());
  }

  public static ReportFraudBottomSheetViewModel_Factory create(
      javax.inject.Provider<CreateReportFraudUseCase> createReportFraudUseCaseProvider,
      javax.inject.Provider<ConfirmReportFraudUseCase> confirmReportFraudUseCaseProvider,
      javax.inject.Provider<OperationsNavDependencies> navigationProvider) {
    // Wraps each of the three javax.inject providers separately, preserving the constructor's
    // parameter order.
    return new ReportFraudBottomSheetViewModel_Factory(Providers.asDaggerProvider(createReportFraudUseCaseProvider), Providers.asDaggerProvider(confirmReportFraudUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static ReportFraudBottomSheetViewModel_Factory create(
      Provider<CreateReportFraudUseCase> createReportFraudUseCaseProvider,
      Provider<ConfirmReportFraudUseCase> confirmReportFraudUseCaseProvider,
      Provider<OperationsNavDependencies> navigationProvider) {
    // Providers already of the library's type are stored without conversion.
    return new ReportFraudBottomSheetViewModel_Factory(createReportFraudUseCaseProvider, confirmReportFraudUseCaseProvider, navigationProvider);
  }

  // Static construction for callers that already hold both use cases and the navigation
  // dependencies; no provider is involved.
  public static ReportFraudBottomSheetViewModel newInstance(
      CreateReportFraudUseCase createReportFraudUseCase,
      ConfirmReportFraudUseCase confirmReportFraudUseCase,
      OperationsNavDependencies navigation) {
    return new ReportFraudBottomSheetViewModel(createReportFraudUseCase, confirmReportFraudUseCase, navigation);
  }
}
