/*
 * Supplies ClientInfoConfirmationViewModel instances built from three parts: a
 * CashCreditNavDependencies object, a GetCreditClientInfoUseCase and a
 * ConfirmCreditClientInfoUseCase. The factory keeps one provider per part. get() draws a value
 * from each and hands all three to newInstance, which calls the view model constructor. The create
 * overloads either adapt javax.inject providers with Providers.asDaggerProvider or take Dagger
 * providers as they are.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_cash_credit.domain.ConfirmCreditClientInfoUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditClientInfoUseCase;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientInfoConfirmationViewModel_Factory implements Factory<ClientInfoConfirmationViewModel> {
  private final Provider<CashCreditNavDependencies> navigationProvider;

  private final Provider<GetCreditClientInfoUseCase> getCreditClientInfoUseCaseProvider;

  private final Provider<ConfirmCreditClientInfoUseCase> confirmCreditClientInfoUseCaseProvider;

  // Does no work beyond storing the providers, so it triggers no dependency creation.
  public ClientInfoConfirmationViewModel_Factory(Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditClientInfoUseCase> getCreditClientInfoUseCaseProvider,
      Provider<ConfirmCreditClientInfoUseCase> confirmCreditClientInfoUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getCreditClientInfoUseCaseProvider = getCreditClientInfoUseCaseProvider;
    this.confirmCreditClientInfoUseCaseProvider = confirmCreditClientInfoUseCaseProvider;
  }

  @Override
  public ClientInfoConfirmationViewModel get() {
    // Asks the providers in the order navigation, get-info, confirm on every call. Two calls
    // therefore return two separate view models, even if the providers return shared use cases.
    return newInstance(navigationProvider.get(), getCreditClientInfoUseCaseProvider.get(), confirmCreditClientInfoUseCaseProvider.get());
  }

  public static ClientInfoConfirmationViewModel_Factory create(
      javax.inject.Provider<CashCreditNavDependencies> navigationProvider,
      javax.inject.Provider<GetCreditClientInfoUseCase> getCreditClientInfoUseCaseProvider,
      javax.inject.Provider<ConfirmCreditClientInfoUseCase> confirmCreditClientInfoUseCaseProvider) {
    // Wrapping happens once here, when the factory is made, not on each get() call.
    return new ClientInfoConfirmationViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getCreditClientInfoUseCaseProvider), Providers.asDaggerProvider(confirmCreditClientInfoUseCaseProvider));
  }

  public static ClientInfoConfirmationViewModel_Factory create(
      Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditClientInfoUseCase> getCreditClientInfoUseCaseProvider,
      Provider<ConfirmCreditClientInfoUseCase> confirmCreditClientInfoUseCaseProvider) {
    return new ClientInfoConfirmationViewModel_Factory(navigationProvider, getCreditClientInfoUseCaseProvider, confirmCreditClientInfoUseCaseProvider);
  }

  public static ClientInfoConfirmationViewModel newInstance(CashCreditNavDependencies navigation,
      GetCreditClientInfoUseCase getCreditClientInfoUseCase,
      ConfirmCreditClientInfoUseCase confirmCreditClientInfoUseCase) {
    // The get-info use case precedes the confirm use case in the constructor call. Both have
    // distinct types, so a mismatched order would not compile.
    return new ClientInfoConfirmationViewModel(navigation, getCreditClientInfoUseCase, confirmCreditClientInfoUseCase);
  }
}
