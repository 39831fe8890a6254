/*
 * Creates RegularPayHistoryViewModel instances from two providers, one for navigation dependencies
 * and one for GetRegularOperationDocumentUseCase. get() resolves both, navigation first, and
 * forwards them to newInstance, which constructs a new view model on every call.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.domain.GetRegularOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegularPayHistoryViewModel_Factory implements Factory<RegularPayHistoryViewModel> {
  private final Provider<PaymentHelpNavDependencies> navigationProvider;

  /**
   * The use case is obtained only when get() runs, not when the factory is created.
   */
  private final Provider<GetRegularOperationDocumentUseCase> getOperationDocumentProvider;

  public RegularPayHistoryViewModel_Factory(
      Provider<PaymentHelpNavDependencies> navigationProvider,
      Provider<GetRegularOperationDocumentUseCase> getOperationDocumentProvider) {
    this.navigationProvider = navigationProvider;
    this.getOperationDocumentProvider = getOperationDocumentProvider;
  }

  @Override
  public RegularPayHistoryViewModel get() {
    return newInstance(navigationProvider.get(), getOperationDocumentProvider.get());
  }

  public static RegularPayHistoryViewModel_Factory create(
      javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider,
      javax.inject.Provider<GetRegularOperationDocumentUseCase> getOperationDocumentProvider) {
    // Wraps both javax.inject providers so the fields hold Dagger's provider type; the sibling
    // overload takes that type directly and stores it unchanged.
    return new RegularPayHistoryViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getOperationDocumentProvider));
  }

  public static RegularPayHistoryViewModel_Factory create(
      Provider<PaymentHelpNavDependencies> navigationProvider,
      Provider<GetRegularOperationDocumentUseCase> getOperationDocumentProvider) {
    return new RegularPayHistoryViewModel_Factory(navigationProvider, getOperationDocumentProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies; get() creates its view model
   * through this same method.
   */
  public static RegularPayHistoryViewModel newInstance(PaymentHelpNavDependencies navigation,
      GetRegularOperationDocumentUseCase getOperationDocument) {
    return new RegularPayHistoryViewModel(navigation, getOperationDocument);
  }
}
