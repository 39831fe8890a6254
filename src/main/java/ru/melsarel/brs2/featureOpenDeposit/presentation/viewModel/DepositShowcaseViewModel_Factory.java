/*
 * Produces DepositShowcaseViewModel objects from three providers: navigation dependencies, the
 * all-deposits use case and a passport-check view model API. create or the constructor stores the
 * providers; each get reads one value from each and passes them to newInstance, which calls the
 * view model constructor in that same order.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.featureOpenDeposit.domain.AllDepositsUseCase;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositShowcaseViewModel_Factory implements Factory<DepositShowcaseViewModel> {
  private final Provider<OpenDepositNavDependencies> navigationProvider;

  private final Provider<AllDepositsUseCase> allDepositsUseCaseProvider;

  /**
   * Supplies the CheckPassportViewModelApi, a type from another package, that is passed third to
   * the view model.
   */
  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  public DepositShowcaseViewModel_Factory(Provider<OpenDepositNavDependencies> navigationProvider,
      Provider<AllDepositsUseCase> allDepositsUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    this.navigationProvider = navigationProvider;
    this.allDepositsUseCaseProvider = allDepositsUseCaseProvider;
    this.checkPassportProvider = checkPassportProvider;
  }

  @Override
  public DepositShowcaseViewModel get() {
    // Providers are queried left to right on every call, so each view model gets whatever the
    // providers return at that moment.
    return newInstance(navigationProvider.get(), allDepositsUseCaseProvider.get(), checkPassportProvider.get());
  }

  public static DepositShowcaseViewModel_Factory create(
      Provider<OpenDepositNavDependencies> navigationProvider,
      Provider<AllDepositsUseCase> allDepositsUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    return new DepositShowcaseViewModel_Factory(navigationProvider, allDepositsUseCaseProvider, checkPassportProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so this overload ends in the
   * same constructor as the other.
   */
  public static DepositShowcaseViewModel_Factory create(
      javax.inject.Provider<OpenDepositNavDependencies> navigationProvider,
      javax.inject.Provider<AllDepositsUseCase> allDepositsUseCaseProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider) {
    return new DepositShowcaseViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(allDepositsUseCaseProvider), Providers.asDaggerProvider(checkPassportProvider));
  }

  /**
   * Lets callers build the view model straight from objects they hold, skipping the providers
   * entirely.
   */
  public static DepositShowcaseViewModel newInstance(OpenDepositNavDependencies dependencies,
      AllDepositsUseCase aduc, CheckPassportViewModelApi api) {
    return new DepositShowcaseViewModel(dependencies, aduc, api);
  }
}
