/*
 * Supplies UserActivityEventSuggestionOpenUseCase instances to Dagger from one
 * ProductShowcaseRepository provider. get() resolves the repository on every call and passes it to
 * newInstance, so each call yields a new use case. The two create overloads differ only in the
 * provider type they accept.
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
public final class UserActivityEventSuggestionOpenUseCase_Factory implements Factory<UserActivityEventSuggestionOpenUseCase> {
  /**
   * Kept unresolved; a repository is requested only inside get(), once per call.
   */
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  public UserActivityEventSuggestionOpenUseCase_Factory(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventSuggestionOpenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts the javax.inject provider through Providers.asDaggerProvider to match the constructor's
   * Dagger-internal parameter.
   */
  public static UserActivityEventSuggestionOpenUseCase_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider) {
    return new UserActivityEventSuggestionOpenUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventSuggestionOpenUseCase_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    return new UserActivityEventSuggestionOpenUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventSuggestionOpenUseCase newInstance(
      ProductShowcaseRepository repository) {
    return new UserActivityEventSuggestionOpenUseCase(repository);
  }
}
