/*
 * Assembles BonusProgramDetailViewModel objects for Dagger from five providers: the detail use
 * case, the balances use case, the navigation dependencies, a BonusProgramOperationViewModelApi
 * and PrefsManager. The factory keeps the providers unresolved until get(). get() pulls one value
 * from each provider and forwards all five to newInstance and then to the constructor. The two
 * create overloads produce the same factory and differ only in whether each javax.inject provider
 * is first wrapped with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramBalancesUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramDetailViewModel_Factory implements Factory<BonusProgramDetailViewModel> {
  private final Provider<BonusProgramDetailUseCase> bonusProgramDetailUseCaseProvider;

  private final Provider<BonusProgramBalancesUseCase> bonusProgramBalancesUseCaseProvider;

  private final Provider<BonusProgramDetailNavDependencies> navigationProvider;

  /**
   * Supplies a collaborator of the operations API type from the product detail feature package. It
   * is resolved only when a view model is requested.
   */
  private final Provider<BonusProgramOperationViewModelApi> operationViewModelProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * The constructor only stores the five providers. No provider is called here, so building the
   * factory does not touch any dependency.
   */
  public BonusProgramDetailViewModel_Factory(
      Provider<BonusProgramDetailUseCase> bonusProgramDetailUseCaseProvider,
      Provider<BonusProgramBalancesUseCase> bonusProgramBalancesUseCaseProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider,
      Provider<BonusProgramOperationViewModelApi> operationViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.bonusProgramDetailUseCaseProvider = bonusProgramDetailUseCaseProvider;
    this.bonusProgramBalancesUseCaseProvider = bonusProgramBalancesUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.operationViewModelProvider = operationViewModelProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public BonusProgramDetailViewModel get() {
    // Arguments are evaluated left to right, so the five providers are asked in field order. For
    // example, if the balances use case provider throws, the navigation, operation and prefs
    // providers are never called and no view model is built. Every successful call returns a new
    // view model.
    return newInstance(bonusProgramDetailUseCaseProvider.get(), bonusProgramBalancesUseCaseProvider.get(), navigationProvider.get(), operationViewModelProvider.get(), prefsManagerProvider.get());
  }

  public static BonusProgramDetailViewModel_Factory create(
      javax.inject.Provider<BonusProgramDetailUseCase> bonusProgramDetailUseCaseProvider,
      javax.inject.Provider<BonusProgramBalancesUseCase> bonusProgramBalancesUseCaseProvider,
      javax.inject.Provider<BonusProgramDetailNavDependencies> navigationProvider,
      javax.inject.Provider<BonusProgramOperationViewModelApi> operationViewModelProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Wraps each of the five javax.inject providers separately, keeping the positional order the
    // constructor expects.
    return new BonusProgramDetailViewModel_Factory(Providers.asDaggerProvider(bonusProgramDetailUseCaseProvider), Providers.asDaggerProvider(bonusProgramBalancesUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(operationViewModelProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static BonusProgramDetailViewModel_Factory create(
      Provider<BonusProgramDetailUseCase> bonusProgramDetailUseCaseProvider,
      Provider<BonusProgramBalancesUseCase> bonusProgramBalancesUseCaseProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider,
      Provider<BonusProgramOperationViewModelApi> operationViewModelProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new BonusProgramDetailViewModel_Factory(bonusProgramDetailUseCaseProvider, bonusProgramBalancesUseCaseProvider, navigationProvider, operationViewModelProvider, prefsManagerProvider);
  }

  public static BonusProgramDetailViewModel newInstance(
      BonusProgramDetailUseCase bonusProgramDetailUseCase,
      BonusProgramBalancesUseCase bonusProgramBalancesUseCase,
      BonusProgramDetailNavDependencies navigation,
      BonusProgramOperationViewModelApi operationViewModel, PrefsManager prefsManager) {
    return new BonusProgramDetailViewModel(bonusProgramDetailUseCase, bonusProgramBalancesUseCase, navigation, operationViewModel, prefsManager);
  }
}
