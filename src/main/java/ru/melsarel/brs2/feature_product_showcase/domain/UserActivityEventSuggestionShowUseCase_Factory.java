/*
 * Supplies UserActivityEventSuggestionShowUseCase instances to Dagger from a
 * ProductShowcaseRepository provider. Every get() fetches a repository from that provider and
 * constructs a new use case through newInstance. newInstance can also be called directly with a
 * repository, bypassing the provider.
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
public final class UserActivityEventSuggestionShowUseCase_Factory implements Factory<UserActivityEventSuggestionShowUseCase> {
  /**
   * Not resolved at construction; each get() call asks it for a repository.
   */
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  public UserActivityEventSuggestionShowUseCase_Factory(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventSuggestionShowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The javax.inject argument is wrapped by Providers.asDaggerProvider before it is stored, since
   * the field has the Dagger-internal type.
   */
  public static UserActivityEventSuggestionShowUseCase_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider) {
    return new UserActivityEventSuggestionShowUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventSuggestionShowUseCase_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    return new UserActivityEventSuggestionShowUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventSuggestionShowUseCase newInstance(
      ProductShowcaseRepository repository) {
    return new UserActivityEventSuggestionShowUseCase(repository);
  }
}
