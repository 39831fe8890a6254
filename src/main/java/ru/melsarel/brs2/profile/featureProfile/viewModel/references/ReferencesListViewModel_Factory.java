/*
 * Builds ReferencesListViewModel for Dagger from six stored providers: the appeals/references list
 * use case, use cases for ordered references and for an ordered reference's document, the
 * shown-appeal use case, a FileHelp helper and profile navigation. The constructor stores them;
 * get() resolves all six in that order on each call and hands the values to newInstance, which
 * calls the ViewModel constructor. The two create overloads differ only in accepting javax.inject
 * or Dagger providers. Any change to the ViewModel's constructor signature has to be reflected in
 * the constructor, get(), both create methods and newInstance, which all follow the same argument
 * order.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.AppealShowedUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferenceDocumentUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferencesUseCase;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencesListViewModel_Factory implements Factory<ReferencesListViewModel> {
  /**
   * Every field is final and set only in the constructor, so the providers a factory uses cannot
   * change after creation.
   */
  private final Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider;

  private final Provider<GetOrderedReferencesUseCase> getOrderedReferencesUseCaseProvider;

  /**
   * Two similarly named providers sit side by side: this one for the ordered reference document
   * use case, the one above for the ordered references use case. The Java types keep them from
   * being swapped in get().
   */
  private final Provider<GetOrderedReferenceDocumentUseCase> getOrderedReferenceDocumentUseCaseProvider;

  private final Provider<AppealShowedUseCase> appealShowedUseCaseProvider;

  private final Provider<FileHelp> fileHelpProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependencies
   * and triggers no work in them. A null argument is accepted here and fails only when get()
   * reaches it.
   */
  public ReferencesListViewModel_Factory(
      Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider,
      Provider<GetOrderedReferencesUseCase> getOrderedReferencesUseCaseProvider,
      Provider<GetOrderedReferenceDocumentUseCase> getOrderedReferenceDocumentUseCaseProvider,
      Provider<AppealShowedUseCase> appealShowedUseCaseProvider,
      Provider<FileHelp> fileHelpProvider, Provider<ProfileNavDependencies> navigationProvider) {
    this.appealsReferencesListUseCaseProvider = appealsReferencesListUseCaseProvider;
    this.getOrderedReferencesUseCaseProvider = getOrderedReferencesUseCaseProvider;
    this.getOrderedReferenceDocumentUseCaseProvider = getOrderedReferenceDocumentUseCaseProvider;
    this.appealShowedUseCaseProvider = appealShowedUseCaseProvider;
    this.fileHelpProvider = fileHelpProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * With left-to-right argument evaluation, the providers are asked in order: list, ordered
   * references, ordered document, shown appeal, file helper, navigation. If the fourth throws, the
   * first three values are already resolved and no ViewModel is built. A successful call always
   * returns a fresh instance.
   */
  @Override
  public ReferencesListViewModel get() {
    return newInstance(appealsReferencesListUseCaseProvider.get(), getOrderedReferencesUseCaseProvider.get(), getOrderedReferenceDocumentUseCaseProvider.get(), appealShowedUseCaseProvider.get(), fileHelpProvider.get(), navigationProvider.get());
  }

  /**
   * Converts all six javax.inject providers through Providers.asDaggerProvider and forwards them
   * to the constructor in the same positions.
   */
  public static ReferencesListViewModel_Factory create(
      javax.inject.Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider,
      javax.inject.Provider<GetOrderedReferencesUseCase> getOrderedReferencesUseCaseProvider,
      javax.inject.Provider<GetOrderedReferenceDocumentUseCase> getOrderedReferenceDocumentUseCaseProvider,
      javax.inject.Provider<AppealShowedUseCase> appealShowedUseCaseProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new ReferencesListViewModel_Factory(Providers.asDaggerProvider(appealsReferencesListUseCaseProvider), Providers.asDaggerProvider(getOrderedReferencesUseCaseProvider), Providers.asDaggerProvider(getOrderedReferenceDocumentUseCaseProvider), Providers.asDaggerProvider(appealShowedUseCaseProvider), Providers.asDaggerProvider(fileHelpProvider), Providers.asDaggerProvider(navigationProvider));
  }

  /**
   * Takes Dagger providers as they are and adds nothing beyond calling the constructor.
   */
  public static ReferencesListViewModel_Factory create(
      Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider,
      Provider<GetOrderedReferencesUseCase> getOrderedReferencesUseCaseProvider,
      Provider<GetOrderedReferenceDocumentUseCase> getOrderedReferenceDocumentUseCaseProvider,
      Provider<AppealShowedUseCase> appealShowedUseCaseProvider,
      Provider<FileHelp> fileHelpProvider, Provider<ProfileNavDependencies> navigationProvider) {
    return new ReferencesListViewModel_Factory(appealsReferencesListUseCaseProvider, getOrderedReferencesUseCaseProvider, getOrderedReferenceDocumentUseCaseProvider, appealShowedUseCaseProvider, fileHelpProvider, navigationProvider);
  }

  /**
   * Gives callers a way to build the ViewModel from ready values. The six parameters reach the
   * constructor unchanged and in the same order.
   */
  public static ReferencesListViewModel newInstance(
      AppealsReferencesListUseCase appealsReferencesListUseCase,
      GetOrderedReferencesUseCase getOrderedReferencesUseCase,
      GetOrderedReferenceDocumentUseCase getOrderedReferenceDocumentUseCase,
      AppealShowedUseCase appealShowedUseCase, FileHelp fileHelp,
      ProfileNavDependencies navigation) {
    return new ReferencesListViewModel(appealsReferencesListUseCase, getOrderedReferencesUseCase, getOrderedReferenceDocumentUseCase, appealShowedUseCase, fileHelp, navigation);
  }
}
