/*
 * Creates ReferenceInfoViewModel objects for Dagger from five stored providers: a references
 * repository, a FileHelp helper, profile navigation, a balance cache from the payments-help API,
 * and the create-reference use case. The constructor only stores the providers; get() resolves
 * them in field order and delegates to newInstance, which calls the ViewModel constructor. Callers
 * can build the factory through either create overload, depending on whether they hold
 * javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.profile.featureProfile.domain.CreateReferenceUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferenceInfoViewModel_Factory implements Factory<ReferenceInfoViewModel> {
  /**
   * These five providers are the factory's only state and are never reassigned. A null one passes
   * the constructor unnoticed and throws NullPointerException on the first get().
   */
  private final Provider<ReferencesRepository> repositoryProvider;

  private final Provider<FileHelp> fileHelpProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<CreateReferenceUseCase> createReferenceUseCaseProvider;

  public ReferenceInfoViewModel_Factory(Provider<ReferencesRepository> repositoryProvider,
      Provider<FileHelp> fileHelpProvider, Provider<ProfileNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateReferenceUseCase> createReferenceUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileHelpProvider = fileHelpProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.createReferenceUseCaseProvider = createReferenceUseCaseProvider;
  }

  /**
   * Pulls from the providers in this order: repository, file helper, navigation, balance cache,
   * create-reference use case. For example, if the balance cache provider throws, the repository,
   * FileHelp and navigation values have already been obtained, but no ViewModel is made.
   */
  @Override
  public ReferenceInfoViewModel get() {
    return newInstance(repositoryProvider.get(), fileHelpProvider.get(), navigationProvider.get(), balanceCacheProvider.get(), createReferenceUseCaseProvider.get());
  }

  /**
   * Each of the five javax.inject providers is adapted with Providers.asDaggerProvider so that
   * both overloads yield the same field types.
   */
  public static ReferenceInfoViewModel_Factory create(
      javax.inject.Provider<ReferencesRepository> repositoryProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreateReferenceUseCase> createReferenceUseCaseProvider) {
    return new ReferenceInfoViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(fileHelpProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(createReferenceUseCaseProvider));
  }

  public static ReferenceInfoViewModel_Factory create(
      Provider<ReferencesRepository> repositoryProvider, Provider<FileHelp> fileHelpProvider,
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateReferenceUseCase> createReferenceUseCaseProvider) {
    return new ReferenceInfoViewModel_Factory(repositoryProvider, fileHelpProvider, navigationProvider, balanceCacheProvider, createReferenceUseCaseProvider);
  }

  /**
   * The parameters go to the constructor unchanged and in the same order, and every call creates a
   * separate ReferenceInfoViewModel.
   */
  public static ReferenceInfoViewModel newInstance(ReferencesRepository repository, FileHelp fileHelp,
      ProfileNavDependencies navigation, BalanceCache balanceCache,
      CreateReferenceUseCase createReferenceUseCase) {
    return new ReferenceInfoViewModel(repository, fileHelp, navigation, balanceCache, createReferenceUseCase);
  }
}
