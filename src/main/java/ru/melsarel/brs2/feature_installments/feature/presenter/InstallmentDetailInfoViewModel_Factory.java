/*
 * Creates InstallmentDetailInfoViewModel objects for injection. It stores providers for
 * InstallmentsRepository and InstallmentsNavDependencies, resolves both only when get() is called,
 * and passes them to newInstance in repository-then-navigation order. Either create overload
 * yields an equivalent factory, since the javax.inject variant wraps each provider with
 * Providers.asDaggerProvider first.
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
public final class InstallmentDetailInfoViewModel_Factory implements Factory<InstallmentDetailInfoViewModel> {
  private final Provider<InstallmentsRepository> repositoryProvider;

  private final Provider<InstallmentsNavDependencies> navigationProvider;

  // The constructor only stores the providers, so nothing is looked up until get() runs.
  public InstallmentDetailInfoViewModel_Factory(Provider<InstallmentsRepository> repositoryProvider,
      Provider<InstallmentsNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public InstallmentDetailInfoViewModel get() {
    // Returns a distinct view model on every call; whether the repository or navigation object is
    // reused depends on how their providers are bound.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static InstallmentDetailInfoViewModel_Factory create(
      javax.inject.Provider<InstallmentsRepository> repositoryProvider,
      javax.inject.Provider<InstallmentsNavDependencies> navigationProvider) {
    return new InstallmentDetailInfoViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static InstallmentDetailInfoViewModel_Factory create(
      Provider<InstallmentsRepository> repositoryProvider,
      Provider<InstallmentsNavDependencies> navigationProvider) {
    return new InstallmentDetailInfoViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static InstallmentDetailInfoViewModel newInstance(InstallmentsRepository repository,
      InstallmentsNavDependencies navigation) {
    // Keeps the view model constructor's parameter order, which get() relies on when forwarding
    // the resolved values.
    return new InstallmentDetailInfoViewModel(repository, navigation);
  }
}
