/*
 * Produces InstallmentCancellationViewModel instances from two providers, one for
 * InstallmentsRepository and one for InstallmentsNavDependencies. get() resolves both and forwards
 * them to newInstance, which calls the view model constructor in repository-then-navigation order.
 * The two create overloads differ only in whether the providers arrive as javax.inject or Dagger
 * types, and the javax ones are wrapped first.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstallmentCancellationViewModel_Factory implements Factory<InstallmentCancellationViewModel> {
  private final Provider<InstallmentsRepository> repositoryProvider;

  private final Provider<InstallmentsNavDependencies> navigationProvider;

  public InstallmentCancellationViewModel_Factory(
      Provider<InstallmentsRepository> repositoryProvider,
      Provider<InstallmentsNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public InstallmentCancellationViewModel get() {
    // Each call constructs a new view model; only the providers decide whether the repository and
    // navigation objects inside it are shared.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static InstallmentCancellationViewModel_Factory create(
      javax.inject.Provider<InstallmentsRepository> repositoryProvider,
      javax.inject.Provider<InstallmentsNavDependencies> navigationProvider) {
    return new InstallmentCancellationViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static InstallmentCancellationViewModel_Factory create(
      Provider<InstallmentsRepository> repositoryProvider,
      Provider<InstallmentsNavDependencies> navigationProvider) {
    return new InstallmentCancellationViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static InstallmentCancellationViewModel newInstance(InstallmentsRepository repository,
      InstallmentsNavDependencies navigation) {
    // Argument order must match the view model constructor, so changing that constructor means
    // updating this method, get() and both create overloads together.
    return new InstallmentCancellationViewModel(repository, navigation);
  }
}
