/*
 * Builds CreditDetailViewModel instances from six providers: the credit detail repository,
 * navigation dependencies, a PrefsManager, a cooling off period use case, and the full and part
 * repayment APIs. The providers are stored at construction. Each get() call resolves all six and
 * passes them to newInstance, which calls the view model constructor. Both create overloads lead
 * to the same constructor, one wrapping javax.inject providers first.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi;
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi;

/**
 * Empty scope and qualifier metadata: neither annotation names a scope or a qualifier.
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
    "deprecation"
})
public final class CreditDetailViewModel_Factory implements Factory<CreditDetailViewModel> {
  private final Provider<CreditDetailRepository> repositoryProvider;

  private final Provider<CreditDetailNavDependencies> navigationProvider;

  // PrefsManager and the cooling off period use case come from packages outside credit detail,
  // unlike the repository and navigation.
  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider;

  // The same full and part repayment API types are also injected into
  // CreditDetailRepaymentInfoViewModel by its own factory.
  private final Provider<FullRepaymentViewModelApi> fullRepaymentProvider;

  private final Provider<PartRepaymentViewModelApi> partRepaymentProvider;

  public CreditDetailViewModel_Factory(Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider,
      Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      Provider<PartRepaymentViewModelApi> partRepaymentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.coolingOffPeriodUseCaseProvider = coolingOffPeriodUseCaseProvider;
    this.fullRepaymentProvider = fullRepaymentProvider;
    this.partRepaymentProvider = partRepaymentProvider;
  }

  @Override
  public CreditDetailViewModel get() {
    // The six dependencies are requested in argument order, from the repository to part repayment.
    // If one provider throws, the remaining ones are not asked and no view model is created.
    // newInstance always uses new, so each call returns a distinct view model.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), prefsManagerProvider.get(), coolingOffPeriodUseCaseProvider.get(), fullRepaymentProvider.get(), partRepaymentProvider.get());
  }

  public static CreditDetailViewModel_Factory create(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider,
      javax.inject.Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      javax.inject.Provider<PartRepaymentViewModelApi> partRepaymentProvider) {
    // All six javax.inject providers are adapted with Providers.asDaggerProvider, keeping the
    // field types uniform.
    return new CreditDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(coolingOffPeriodUseCaseProvider), Providers.asDaggerProvider(fullRepaymentProvider), Providers.asDaggerProvider(partRepaymentProvider));
  }

  public static CreditDetailViewModel_Factory create(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider,
      Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      Provider<PartRepaymentViewModelApi> partRepaymentProvider) {
    // Dagger providers go straight into the constructor unchanged.
    return new CreditDetailViewModel_Factory(repositoryProvider, navigationProvider, prefsManagerProvider, coolingOffPeriodUseCaseProvider, fullRepaymentProvider, partRepaymentProvider);
  }

  // The parameter order is repository, navigation, prefs manager, cooling off period use case,
  // full repayment, part repayment. CreditDetailViewModel_Factory_Factory takes the same six in a
  // different order, so argument order must not be copied from one class to the other.
  public static CreditDetailViewModel newInstance(CreditDetailRepository repository,
      CreditDetailNavDependencies navigation, PrefsManager prefsManager,
      CoolingOffPeriodUseCase coolingOffPeriodUseCase,
      FullRepaymentViewModelApi fullRepayment, PartRepaymentViewModelApi partRepayment) {
    // The arguments follow the CreditDetailViewModel constructor's order. Every parameter has its
    // own type, so a mistaken order fails to compile rather than swapping dependencies.
    return new CreditDetailViewModel(repository, navigation, prefsManager, coolingOffPeriodUseCase, fullRepayment, partRepayment);
  }
}
