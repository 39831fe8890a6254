/*
 * Builds IssuedInstallmentInfoViewModel instances from four providers: navigation dependencies,
 * the GetIssuedInstalmentInfoUseCase and CheckAdditionalAgreementUseCase use cases, and
 * InstallmentsRepository. Unlike the cancellation and detail-info factories, the navigation
 * provider comes first, and that order runs through the constructor, get(), both create overloads
 * and newInstance. get() resolves all four providers and hands the results to the view model
 * constructor. The view model receives the repository directly in addition to the two use cases,
 * each of which comes from its own provider.
 */
package ru.melsarel.brs2.feature_installments.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_installments.feature.domain.CheckAdditionalAgreementUseCase;
import ru.melsarel.brs2.feature_installments.feature.domain.GetIssuedInstalmentInfoUseCase;
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository;
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssuedInstallmentInfoViewModel_Factory implements Factory<IssuedInstallmentInfoViewModel> {
  // Comes first here, so call sites that pass providers positionally must not copy the
  // repository-first order used by the other view model factories.
  private final Provider<InstallmentsNavDependencies> navigationProvider;

  // Resolved on each get(); if it is bound to GetIssuedInstalmentInfoUseCase_Factory, every call
  // yields a new use case object.
  private final Provider<GetIssuedInstalmentInfoUseCase> getIssuedInstalmentInfoUseCaseProvider;

  private final Provider<CheckAdditionalAgreementUseCase> checkAdditionalAgreementUseCaseProvider;

  private final Provider<InstallmentsRepository> repositoryProvider;

  public IssuedInstallmentInfoViewModel_Factory(
      Provider<InstallmentsNavDependencies> navigationProvider,
      Provider<GetIssuedInstalmentInfoUseCase> getIssuedInstalmentInfoUseCaseProvider,
      Provider<CheckAdditionalAgreementUseCase> checkAdditionalAgreementUseCaseProvider,
      Provider<InstallmentsRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.getIssuedInstalmentInfoUseCaseProvider = getIssuedInstalmentInfoUseCaseProvider;
    this.checkAdditionalAgreementUseCaseProvider = checkAdditionalAgreementUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IssuedInstallmentInfoViewModel get() {
    // All four providers are queried on each call in navigation, info use case, agreement use
    // case, repository order; an exception from any of them propagates and no view model is built.
    return newInstance(navigationProvider.get(), getIssuedInstalmentInfoUseCaseProvider.get(), checkAdditionalAgreementUseCaseProvider.get(), repositoryProvider.get());
  }

  public static IssuedInstallmentInfoViewModel_Factory create(
      javax.inject.Provider<InstallmentsNavDependencies> navigationProvider,
      javax.inject.Provider<GetIssuedInstalmentInfoUseCase> getIssuedInstalmentInfoUseCaseProvider,
      javax.inject.Provider<CheckAdditionalAgreementUseCase> checkAdditionalAgreementUseCaseProvider,
      javax.inject.Provider<InstallmentsRepository> repositoryProvider) {
    // Each javax.inject provider is wrapped separately, and the argument positions line up with
    // the Dagger-typed overload below.
    return new IssuedInstallmentInfoViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getIssuedInstalmentInfoUseCaseProvider), Providers.asDaggerProvider(checkAdditionalAgreementUseCaseProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static IssuedInstallmentInfoViewModel_Factory create(
      Provider<InstallmentsNavDependencies> navigationProvider,
      Provider<GetIssuedInstalmentInfoUseCase> getIssuedInstalmentInfoUseCaseProvider,
      Provider<CheckAdditionalAgreementUseCase> checkAdditionalAgreementUseCaseProvider,
      Provider<InstallmentsRepository> repositoryProvider) {
    return new IssuedInstallmentInfoViewModel_Factory(navigationProvider, getIssuedInstalmentInfoUseCaseProvider, checkAdditionalAgreementUseCaseProvider, repositoryProvider);
  }

  public static IssuedInstallmentInfoViewModel newInstance(InstallmentsNavDependencies navigation,
      GetIssuedInstalmentInfoUseCase getIssuedInstalmentInfoUseCase,
      CheckAdditionalAgreementUseCase checkAdditionalAgreementUseCase,
      InstallmentsRepository repository) {
    // Because all four parameter types differ, a mismatch with the view model constructor's order
    // fails to compile rather than silently passing the wrong object.
    return new IssuedInstallmentInfoViewModel(navigation, getIssuedInstalmentInfoUseCase, checkAdditionalAgreementUseCase, repository);
  }
}
