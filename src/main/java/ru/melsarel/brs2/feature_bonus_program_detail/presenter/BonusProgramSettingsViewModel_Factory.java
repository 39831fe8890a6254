/*
 * Assembles BonusProgramSettingsViewModel objects for Dagger from providers of the detail
 * repository, the navigation dependencies and GetDocumentByFullUrlUseCase. Each get() resolves the
 * three providers in that order and passes the values to newInstance, which builds a new view
 * model. Unlike the connect and detail view models, this view model takes the repository directly
 * rather than through a use case.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailRepository;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramSettingsViewModel_Factory implements Factory<BonusProgramSettingsViewModel> {
  private final Provider<BonusProgramDetailRepository> repositoryProvider;

  private final Provider<BonusProgramDetailNavDependencies> navigationProvider;

  /**
   * Supplies the document use case from the product detail feature's domain package. It is
   * resolved only when a view model is requested.
   */
  private final Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider;

  public BonusProgramSettingsViewModel_Factory(
      Provider<BonusProgramDetailRepository> repositoryProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.getDocumentByFullUrlUseCaseProvider = getDocumentByFullUrlUseCaseProvider;
  }

  @Override
  public BonusProgramSettingsViewModel get() {
    // A failure in any provider propagates out of get() unchanged, and the providers to its right
    // in the argument list are not called.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), getDocumentByFullUrlUseCaseProvider.get());
  }

  public static BonusProgramSettingsViewModel_Factory create(
      javax.inject.Provider<BonusProgramDetailRepository> repositoryProvider,
      javax.inject.Provider<BonusProgramDetailNavDependencies> navigationProvider,
      javax.inject.Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider) {
    return new BonusProgramSettingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getDocumentByFullUrlUseCaseProvider));
  }

  /**
   * Used when the caller already has Dagger providers. No wrapping is needed, so this overload
   * simply calls the constructor.
   */
  public static BonusProgramSettingsViewModel_Factory create(
      Provider<BonusProgramDetailRepository> repositoryProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider) {
    return new BonusProgramSettingsViewModel_Factory(repositoryProvider, navigationProvider, getDocumentByFullUrlUseCaseProvider);
  }

  /**
   * Arguments are forwarded by position, in the order repository, navigation, document use case,
   * to match the constructor.
   */
  public static BonusProgramSettingsViewModel newInstance(
      BonusProgramDetailRepository repository, BonusProgramDetailNavDependencies navigation,
      GetDocumentByFullUrlUseCase getDocumentByFullUrlUseCase) {
    return new BonusProgramSettingsViewModel(repository, navigation, getDocumentByFullUrlUseCase);
  }
}
