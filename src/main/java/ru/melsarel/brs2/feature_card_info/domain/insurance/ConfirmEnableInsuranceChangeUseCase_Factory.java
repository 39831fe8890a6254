/*
 * Builds ConfirmEnableInsuranceChangeUseCase objects on top of a DetailInfoRepository. A create
 * overload packs the repository provider into a factory. Each get then draws one repository and
 * passes it to the static newInstance, which calls the constructor. Repeated get calls therefore
 * return distinct use case objects.
 */
package ru.melsarel.brs2.feature_card_info.domain.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ConfirmEnableInsuranceChangeUseCase_Factory implements Factory<ConfirmEnableInsuranceChangeUseCase> {
  // Fetched from again on every get call, so this provider alone decides whether the use cases
  // share a repository.
  private final Provider<DetailInfoRepository> repositoryProvider;

  public ConfirmEnableInsuranceChangeUseCase_Factory(
      Provider<DetailInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmEnableInsuranceChangeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps a javax.inject provider using Providers.asDaggerProvider, so callers with either
  // provider type reach the same constructor.
  public static ConfirmEnableInsuranceChangeUseCase_Factory create(
      javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
    return new ConfirmEnableInsuranceChangeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmEnableInsuranceChangeUseCase_Factory create(
      Provider<DetailInfoRepository> repositoryProvider) {
    return new ConfirmEnableInsuranceChangeUseCase_Factory(repositoryProvider);
  }

  public static ConfirmEnableInsuranceChangeUseCase newInstance(DetailInfoRepository repository) {
    return new ConfirmEnableInsuranceChangeUseCase(repository);
  }
}
