/*
 * Creates ChangeInsuranceProgramUseCase objects wired to a DetailInfoRepository. create stores the
 * repository provider in a factory, and get turns it into a fresh use case per call by passing the
 * fetched repository to newInstance. Because newInstance is static, code that already has a
 * repository can build the use case without a factory.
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
public final class ChangeInsuranceProgramUseCase_Factory implements Factory<ChangeInsuranceProgramUseCase> {
  // Queried anew in each get, so any sharing of the repository comes from this provider's own
  // behavior.
  private final Provider<DetailInfoRepository> repositoryProvider;

  public ChangeInsuranceProgramUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeInsuranceProgramUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Adapts the javax.inject provider with Providers.asDaggerProvider so the factory always stores
  // the dagger.internal type.
  public static ChangeInsuranceProgramUseCase_Factory create(
      javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
    return new ChangeInsuranceProgramUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangeInsuranceProgramUseCase_Factory create(
      Provider<DetailInfoRepository> repositoryProvider) {
    return new ChangeInsuranceProgramUseCase_Factory(repositoryProvider);
  }

  public static ChangeInsuranceProgramUseCase newInstance(DetailInfoRepository repository) {
    return new ChangeInsuranceProgramUseCase(repository);
  }
}
