/*
 * Builds GetSuggestionByIdUseCase objects on demand. Each get asks the stored provider for a
 * repository and wraps it in a new use case, so calls never share a use case instance.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSuggestionByIdUseCase_Factory implements Factory<GetSuggestionByIdUseCase> {
  private final Provider<PortfolioCompanyRepository> repositoryProvider;

  public GetSuggestionByIdUseCase_Factory(
      Provider<PortfolioCompanyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSuggestionByIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject Provider and adapts it with Providers.asDaggerProvider. The overload
   * below stores a Dagger Provider as is.
   */
  public static GetSuggestionByIdUseCase_Factory create(
      javax.inject.Provider<PortfolioCompanyRepository> repositoryProvider) {
    return new GetSuggestionByIdUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSuggestionByIdUseCase_Factory create(
      Provider<PortfolioCompanyRepository> repositoryProvider) {
    return new GetSuggestionByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds a use case from a repository directly, without going through any provider.
   */
  public static GetSuggestionByIdUseCase newInstance(PortfolioCompanyRepository repository) {
    return new GetSuggestionByIdUseCase(repository);
  }
}
