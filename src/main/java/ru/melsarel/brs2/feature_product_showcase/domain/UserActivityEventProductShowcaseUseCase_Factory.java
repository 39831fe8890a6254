/*
 * Supplies UserActivityEventProductShowcaseUseCase instances to Dagger from a single
 * ProductShowcaseRepository provider. Each get() asks that provider for a repository and builds a
 * new use case around it. newInstance builds one directly from a repository the caller already
 * holds, with no provider involved.
 */
package ru.melsarel.brs2.feature_product_showcase.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserActivityEventProductShowcaseUseCase_Factory implements Factory<UserActivityEventProductShowcaseUseCase> {
  /**
   * The repository is not fetched here; get() asks this provider for it once per call.
   */
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  public UserActivityEventProductShowcaseUseCase_Factory(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventProductShowcaseUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider, so the field always holds the
   * Dagger-internal type the constructor declares.
   */
  public static UserActivityEventProductShowcaseUseCase_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider) {
    return new UserActivityEventProductShowcaseUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventProductShowcaseUseCase_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    return new UserActivityEventProductShowcaseUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventProductShowcaseUseCase newInstance(
      ProductShowcaseRepository repository) {
    return new UserActivityEventProductShowcaseUseCase(repository);
  }
}
