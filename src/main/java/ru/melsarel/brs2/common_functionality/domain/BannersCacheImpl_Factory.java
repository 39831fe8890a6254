/*
 * Produces BannersCacheImpl objects, each built around a CommonFunctionalityRepositoryImpl taken
 * from the stored provider at get() time. The javax.inject create overload adapts its argument
 * with Providers.asDaggerProvider, while the other passes the provider through unchanged.
 * newInstance lets a caller supply the repository directly, without a provider.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannersCacheImpl_Factory implements Factory<BannersCacheImpl> {
  /**
   * This field is typed to the implementation class rather than the repository interface, so
   * callers must supply a provider of CommonFunctionalityRepositoryImpl specifically.
   */
  private final Provider<CommonFunctionalityRepositoryImpl> repositoryProvider;

  public BannersCacheImpl_Factory(Provider<CommonFunctionalityRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BannersCacheImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static BannersCacheImpl_Factory create(
      javax.inject.Provider<CommonFunctionalityRepositoryImpl> repositoryProvider) {
    return new BannersCacheImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BannersCacheImpl_Factory create(
      Provider<CommonFunctionalityRepositoryImpl> repositoryProvider) {
    return new BannersCacheImpl_Factory(repositoryProvider);
  }

  public static BannersCacheImpl newInstance(CommonFunctionalityRepositoryImpl repository) {
    return new BannersCacheImpl(repository);
  }
}
