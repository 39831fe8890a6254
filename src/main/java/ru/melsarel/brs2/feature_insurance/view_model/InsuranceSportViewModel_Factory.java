/*
 * Produces InsuranceSportViewModel objects from a sport detail use case, a sport sum use case and
 * navigation dependencies. Providers for the three are stored at construction and resolved only
 * when get runs. The results go to newInstance, which calls the view model constructor with them
 * in the same order. The two create overloads differ only in the provider type they accept;
 * javax.inject.Provider values are wrapped before storing.
 */
package ru.melsarel.brs2.feature_insurance.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportDetailUseCase;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportSumUseCase;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceSportViewModel_Factory implements Factory<InsuranceSportViewModel> {
  /**
   * Held until get runs, and the factory never caches what these providers return, so no
   * dependency is requested when the factory is built.
   */
  private final Provider<InsuranceSportDetailUseCase> insuranceSportDetailUseCaseProvider;

  private final Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider;

  private final Provider<InsuranceNavDependencies> navigationProvider;

  public InsuranceSportViewModel_Factory(
      Provider<InsuranceSportDetailUseCase> insuranceSportDetailUseCaseProvider,
      Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider,
      Provider<InsuranceNavDependencies> navigationProvider) {
    this.insuranceSportDetailUseCaseProvider = insuranceSportDetailUseCaseProvider;
    this.insuranceSportSumUseCaseProvider = insuranceSportSumUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public InsuranceSportViewModel get() {
    // Each call requests all three dependencies again, the detail use case first, and returns a
    // new view model built from them.
    return newInstance(insuranceSportDetailUseCaseProvider.get(), insuranceSportSumUseCaseProvider.get(), navigationProvider.get());
  }

  public static InsuranceSportViewModel_Factory create(
      javax.inject.Provider<InsuranceSportDetailUseCase> insuranceSportDetailUseCaseProvider,
      javax.inject.Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider,
      javax.inject.Provider<InsuranceNavDependencies> navigationProvider) {
    return new InsuranceSportViewModel_Factory(Providers.asDaggerProvider(insuranceSportDetailUseCaseProvider), Providers.asDaggerProvider(insuranceSportSumUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static InsuranceSportViewModel_Factory create(
      Provider<InsuranceSportDetailUseCase> insuranceSportDetailUseCaseProvider,
      Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider,
      Provider<InsuranceNavDependencies> navigationProvider) {
    // The dagger.internal.Provider arguments go straight to the constructor.
    return new InsuranceSportViewModel_Factory(insuranceSportDetailUseCaseProvider, insuranceSportSumUseCaseProvider, navigationProvider);
  }

  public static InsuranceSportViewModel newInstance(
      InsuranceSportDetailUseCase insuranceSportDetailUseCase,
      InsuranceSportSumUseCase insuranceSportSumUseCase, InsuranceNavDependencies navigation) {
    // Parameters pass through unchanged and in declaration order.
    return new InsuranceSportViewModel(insuranceSportDetailUseCase, insuranceSportSumUseCase, navigation);
  }
}
