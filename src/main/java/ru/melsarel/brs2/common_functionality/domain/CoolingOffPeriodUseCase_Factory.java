/*
 * Builds CoolingOffPeriodUseCase objects from a single CommonFunctionalityRepository provider.
 * get() queries that provider on every call and passes the result to newInstance. The javax.inject
 * create overload adapts its argument with Providers.asDaggerProvider, and the dagger overload
 * keeps it unchanged.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoolingOffPeriodUseCase_Factory implements Factory<CoolingOffPeriodUseCase> {
  /**
   * This field is typed to the repository interface, so any provider of an implementation can back
   * it. Whether use cases share one repository depends on that provider.
   */
  private final Provider<CommonFunctionalityRepository> repositoryProvider;

  public CoolingOffPeriodUseCase_Factory(Provider<CommonFunctionalityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoolingOffPeriodUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CoolingOffPeriodUseCase_Factory create(
      javax.inject.Provider<CommonFunctionalityRepository> repositoryProvider) {
    return new CoolingOffPeriodUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CoolingOffPeriodUseCase_Factory create(
      Provider<CommonFunctionalityRepository> repositoryProvider) {
    return new CoolingOffPeriodUseCase_Factory(repositoryProvider);
  }

  public static CoolingOffPeriodUseCase newInstance(CommonFunctionalityRepository repository) {
    return new CoolingOffPeriodUseCase(repository);
  }
}
