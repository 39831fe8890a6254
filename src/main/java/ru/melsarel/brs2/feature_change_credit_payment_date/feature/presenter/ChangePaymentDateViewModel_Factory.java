/*
 * Builds ChangePaymentDateViewModel objects for Dagger from three providers: the repository, the
 * navigation dependencies and the create use case. get() pulls one value from each provider and
 * hands them to newInstance, which calls the view model constructor in that same order. The two
 * create overloads differ only in whether they take Dagger or javax.inject providers, and the
 * javax.inject ones are wrapped first.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateCreateUseCase;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateRepository;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePaymentDateViewModel_Factory implements Factory<ChangePaymentDateViewModel> {
  private final Provider<ChangePaymentDateRepository> repositoryProvider;

  private final Provider<ChangeCreditPaymentDateNavDependencies> navigationProvider;

  private final Provider<ChangePaymentDateCreateUseCase> changePaymentDateCreateUseCaseProvider;

  public ChangePaymentDateViewModel_Factory(
      Provider<ChangePaymentDateRepository> repositoryProvider,
      Provider<ChangeCreditPaymentDateNavDependencies> navigationProvider,
      Provider<ChangePaymentDateCreateUseCase> changePaymentDateCreateUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.changePaymentDateCreateUseCaseProvider = changePaymentDateCreateUseCaseProvider;
  }

  @Override
  public ChangePaymentDateViewModel get() {
    // The providers are read left to right as the arguments are evaluated. The factory keeps no
    // instance, so each call makes a fresh view model with whatever each provider yields at that
    // moment.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), changePaymentDateCreateUseCaseProvider.get());
  }

  public static ChangePaymentDateViewModel_Factory create(
      javax.inject.Provider<ChangePaymentDateRepository> repositoryProvider,
      javax.inject.Provider<ChangeCreditPaymentDateNavDependencies> navigationProvider,
      javax.inject.Provider<ChangePaymentDateCreateUseCase> changePaymentDateCreateUseCaseProvider) {
    // Each javax.inject provider is wrapped through Providers.asDaggerProvider before it reaches
    // the constructor, so the fields hold only Dagger Provider types.
    return new ChangePaymentDateViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(changePaymentDateCreateUseCaseProvider));
  }

  public static ChangePaymentDateViewModel_Factory create(
      Provider<ChangePaymentDateRepository> repositoryProvider,
      Provider<ChangeCreditPaymentDateNavDependencies> navigationProvider,
      Provider<ChangePaymentDateCreateUseCase> changePaymentDateCreateUseCaseProvider) {
    return new ChangePaymentDateViewModel_Factory(repositoryProvider, navigationProvider, changePaymentDateCreateUseCaseProvider);
  }

  /**
   * Static entry for building the view model directly from ready values without the providers. The
   * argument order must match the constructor's.
   */
  public static ChangePaymentDateViewModel newInstance(
      ChangePaymentDateRepository repository, ChangeCreditPaymentDateNavDependencies dependencies,
      ChangePaymentDateCreateUseCase changePaymentDateCreateUseCase) {
    return new ChangePaymentDateViewModel(repository, dependencies, changePaymentDateCreateUseCase);
  }
}
