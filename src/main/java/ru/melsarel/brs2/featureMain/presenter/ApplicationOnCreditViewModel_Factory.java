/*
 * Builds ApplicationOnCreditViewModel objects for Dagger out of five dependencies: a
 * credit-application repository, the main navigation, two registration use cases for credit order
 * approval and a user-activity event use case. Each arrives as a provider stored at construction;
 * get() resolves all five in field order and passes them by position to newInstance, which holds
 * the only constructor call. The factory keeps no instance, so every get() returns a new view
 * model, while sharing of the five dependencies is left to their own bindings.
 */
package ru.melsarel.brs2.featureMain.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.domain.application.ApplicationOnCreditRepository;
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepTwoDocumentsUseCase;
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepUseCase;
import ru.melsarel.brs2.featureMain.domain.application.UserActivityEventApplicationOnCreditUseCase;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationOnCreditViewModel_Factory implements Factory<ApplicationOnCreditViewModel> {
  private final Provider<ApplicationOnCreditRepository> repositoryProvider;

  private final Provider<MainNavDependencies> navigationProvider;

  /**
   * Provider for the single-document approval use case; the next field holds the two-documents
   * variant, and the two are told apart only by their types.
   */
  private final Provider<RegisterCreditOrderApprovalPepUseCase> regsCreditOrderApprovalPepUseCaseProvider;

  private final Provider<RegisterCreditOrderApprovalPepTwoDocumentsUseCase> regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider;

  private final Provider<UserActivityEventApplicationOnCreditUseCase> userActivityEventApplicationOnCreditUseCaseProvider;

  /**
   * Parameter order here, in both create overloads and in newInstance must stay the same, because
   * each stage forwards its arguments by position.
   */
  public ApplicationOnCreditViewModel_Factory(
      Provider<ApplicationOnCreditRepository> repositoryProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<RegisterCreditOrderApprovalPepUseCase> regsCreditOrderApprovalPepUseCaseProvider,
      Provider<RegisterCreditOrderApprovalPepTwoDocumentsUseCase> regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider,
      Provider<UserActivityEventApplicationOnCreditUseCase> userActivityEventApplicationOnCreditUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.regsCreditOrderApprovalPepUseCaseProvider = regsCreditOrderApprovalPepUseCaseProvider;
    this.regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider = regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider;
    this.userActivityEventApplicationOnCreditUseCaseProvider = userActivityEventApplicationOnCreditUseCaseProvider;
  }

  @Override
  public ApplicationOnCreditViewModel get() {
    // Resolves all five providers left to right before the constructor runs, so an exception from
    // any provider ends the call and no view model is built. For example, if the third provider
    // throws, the repository and navigation have already been fetched but are passed nowhere.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), regsCreditOrderApprovalPepUseCaseProvider.get(), regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider.get(), userActivityEventApplicationOnCreditUseCaseProvider.get());
  }

  public static ApplicationOnCreditViewModel_Factory create(
      javax.inject.Provider<ApplicationOnCreditRepository> repositoryProvider,
      javax.inject.Provider<MainNavDependencies> navigationProvider,
      javax.inject.Provider<RegisterCreditOrderApprovalPepUseCase> regsCreditOrderApprovalPepUseCaseProvider,
      javax.inject.Provider<RegisterCreditOrderApprovalPepTwoDocumentsUseCase> regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider,
      javax.inject.Provider<UserActivityEventApplicationOnCreditUseCase> userActivityEventApplicationOnCreditUseCaseProvider) {
    // Each javax.inject.Provider is adapted by Providers.asDaggerProvider with its own type
    // argument, so the fields keep the Dagger provider type whichever overload was called.
    return new ApplicationOnCreditViewModel_Factory(Providers.<ApplicationOnCreditRepository>asDaggerProvider(repositoryProvider), Providers.<MainNavDependencies>asDaggerProvider(navigationProvider), Providers.<RegisterCreditOrderApprovalPepUseCase>asDaggerProvider(regsCreditOrderApprovalPepUseCaseProvider), Providers.<RegisterCreditOrderApprovalPepTwoDocumentsUseCase>asDaggerProvider(regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider), Providers.<UserActivityEventApplicationOnCreditUseCase>asDaggerProvider(userActivityEventApplicationOnCreditUseCaseProvider));
  }

  public static ApplicationOnCreditViewModel_Factory create(
      Provider<ApplicationOnCreditRepository> repositoryProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<RegisterCreditOrderApprovalPepUseCase> regsCreditOrderApprovalPepUseCaseProvider,
      Provider<RegisterCreditOrderApprovalPepTwoDocumentsUseCase> regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider,
      Provider<UserActivityEventApplicationOnCreditUseCase> userActivityEventApplicationOnCreditUseCaseProvider) {
    // Dagger providers need no adapting and are stored as given.
    return new ApplicationOnCreditViewModel_Factory(repositoryProvider, navigationProvider, regsCreditOrderApprovalPepUseCaseProvider, regsCreditOrderApprovalPepTwoDocumentsUseCaseProvider, userActivityEventApplicationOnCreditUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from already resolved objects, for example in a
   * test, without going through any provider.
   */
  public static ApplicationOnCreditViewModel newInstance(ApplicationOnCreditRepository repository,
      MainNavDependencies navigation,
      RegisterCreditOrderApprovalPepUseCase regsCreditOrderApprovalPepUseCase,
      RegisterCreditOrderApprovalPepTwoDocumentsUseCase regsCreditOrderApprovalPepTwoDocumentsUseCase,
      UserActivityEventApplicationOnCreditUseCase userActivityEventApplicationOnCreditUseCase) {
    return new ApplicationOnCreditViewModel(repository, navigation, regsCreditOrderApprovalPepUseCase, regsCreditOrderApprovalPepTwoDocumentsUseCase, userActivityEventApplicationOnCreditUseCase);
  }
}
