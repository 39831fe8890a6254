/*
 * Creates DepositInfoViewModel objects for Dagger from five providers: the plain and composite
 * deposit info use cases, a ProductOperationViewModelApi, the navigation dependencies and a
 * PrefsManager. The constructor only keeps the providers, so none of the five dependencies is
 * resolved until get(). get() takes one value from each provider in constructor order and forwards
 * them to newInstance, which calls the view model constructor, and no instance is cached. The two
 * create overloads let callers holding either javax.inject or Dagger providers obtain the factory.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoCompositeUseCase;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoUseCase;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositInfoViewModel_Factory implements Factory<DepositInfoViewModel> {
  private final Provider<DepositInfoUseCase> depositInfoUseCaseProvider;

  /**
   * Provides the operations view model, typed as ProductOperationViewModelApi, that
   * DepositInfoViewModel receives as its second argument.
   */
  private final Provider<ProductOperationViewModelApi> operationViewModelProvider;

  private final Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider;

  private final Provider<DepositInfoNavDependencies> navigationProvider;

  /**
   * Supplies the PrefsManager, which is the last constructor argument.
   */
  private final Provider<PrefsManager> prefsManagerProvider;

  public DepositInfoViewModel_Factory(Provider<DepositInfoUseCase> depositInfoUseCaseProvider,
      Provider<ProductOperationViewModelApi> operationViewModelProvider,
      Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider,
      Provider<DepositInfoNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.depositInfoUseCaseProvider = depositInfoUseCaseProvider;
    this.operationViewModelProvider = operationViewModelProvider;
    this.depositInfoCompositeUseCaseProvider = depositInfoCompositeUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * Each provider is read once per call, in this order: depositInfoUseCase, operationViewModel,
   * the composite use case, navigation, then the prefs manager. If any provider throws, no view
   * model is built and the exception propagates to the caller.
   */
  @Override
  public DepositInfoViewModel get() {
    return newInstance(depositInfoUseCaseProvider.get(), operationViewModelProvider.get(), depositInfoCompositeUseCaseProvider.get(), navigationProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Each javax.inject provider gets its own Providers.asDaggerProvider wrapper before it reaches
   * the constructor.
   */
  public static DepositInfoViewModel_Factory create(
      javax.inject.Provider<DepositInfoUseCase> depositInfoUseCaseProvider,
      javax.inject.Provider<ProductOperationViewModelApi> operationViewModelProvider,
      javax.inject.Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider,
      javax.inject.Provider<DepositInfoNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new DepositInfoViewModel_Factory(Providers.asDaggerProvider(depositInfoUseCaseProvider), Providers.asDaggerProvider(operationViewModelProvider), Providers.asDaggerProvider(depositInfoCompositeUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static DepositInfoViewModel_Factory create(
      Provider<DepositInfoUseCase> depositInfoUseCaseProvider,
      Provider<ProductOperationViewModelApi> operationViewModelProvider,
      Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider,
      Provider<DepositInfoNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new DepositInfoViewModel_Factory(depositInfoUseCaseProvider, operationViewModelProvider, depositInfoCompositeUseCaseProvider, navigationProvider, prefsManagerProvider);
  }

  /**
   * Values are passed purely by position. When a view model dependency is added or reordered, this
   * signature, the fields, the constructor, get() and both create overloads must change together.
   */
  public static DepositInfoViewModel newInstance(DepositInfoUseCase depositInfoUseCase,
      ProductOperationViewModelApi operationViewModel,
      DepositInfoCompositeUseCase depositInfoCompositeUseCase,
      DepositInfoNavDependencies navigation, PrefsManager prefsManager) {
    return new DepositInfoViewModel(depositInfoUseCase, operationViewModel, depositInfoCompositeUseCase, navigation, prefsManager);
  }
}
