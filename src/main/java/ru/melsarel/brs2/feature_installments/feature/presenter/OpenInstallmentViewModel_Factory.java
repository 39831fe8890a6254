/*
 * Supplies OpenInstallmentViewModel objects that combine an InstallmentsRepository, a FileHelp
 * helper and InstallmentsNavDependencies. The factory keeps one provider per dependency and
 * resolves all three only inside get(). get() forwards them to newInstance and on to the view
 * model constructor in repository, file helper, navigation order. The javax.inject create overload
 * adapts each provider before construction, while the Dagger-typed one passes them through
 * unchanged.
 */
package ru.melsarel.brs2.feature_installments.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository;
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenInstallmentViewModel_Factory implements Factory<OpenInstallmentViewModel> {
  private final Provider<InstallmentsRepository> repositoryProvider;

  // Unlike the cancellation and detail-info factories, this one also needs FileHelp, placed
  // between the repository and navigation in every parameter list.
  private final Provider<FileHelp> fileHelpProvider;

  private final Provider<InstallmentsNavDependencies> navigationProvider;

  public OpenInstallmentViewModel_Factory(Provider<InstallmentsRepository> repositoryProvider,
      Provider<FileHelp> fileHelpProvider,
      Provider<InstallmentsNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileHelpProvider = fileHelpProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OpenInstallmentViewModel get() {
    // Builds a new view model per call, querying the three providers in the same order as the
    // constructor parameters.
    return newInstance(repositoryProvider.get(), fileHelpProvider.get(), navigationProvider.get());
  }

  public static OpenInstallmentViewModel_Factory create(
      javax.inject.Provider<InstallmentsRepository> repositoryProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider,
      javax.inject.Provider<InstallmentsNavDependencies> navigationProvider) {
    return new OpenInstallmentViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(fileHelpProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static OpenInstallmentViewModel_Factory create(
      Provider<InstallmentsRepository> repositoryProvider, Provider<FileHelp> fileHelpProvider,
      Provider<InstallmentsNavDependencies> navigationProvider) {
    return new OpenInstallmentViewModel_Factory(repositoryProvider, fileHelpProvider, navigationProvider);
  }

  public static OpenInstallmentViewModel newInstance(InstallmentsRepository repository,
      FileHelp fileHelp, InstallmentsNavDependencies navigation) {
    // Because the parameter types are distinct, a reorder here that disagrees with the view model
    // constructor fails to compile.
    return new OpenInstallmentViewModel(repository, fileHelp, navigation);
  }
}
