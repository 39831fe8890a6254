/*
 * Creates GetterAdditionalAgreementUseCase instances for Dagger from one RefinanceRepository
 * provider. get() pulls the repository and gives it to newInstance, which calls the constructor.
 * The javax.inject create overload adapts its argument and then reaches the same constructor as
 * the Dagger-typed overload.
 */
package ru.elletix.feature_refinance.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetterAdditionalAgreementUseCase_Factory implements Factory<GetterAdditionalAgreementUseCase> {
  /**
   * Sole injected dependency, read again each time get() is called.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  public GetterAdditionalAgreementUseCase_Factory(Provider<RefinanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetterAdditionalAgreementUseCase get() {
    // No caching: every call resolves the provider and constructs a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetterAdditionalAgreementUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider) {
    // Adapts the javax.inject provider so the one constructor can accept it.
    return new GetterAdditionalAgreementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetterAdditionalAgreementUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider) {
    return new GetterAdditionalAgreementUseCase_Factory(repositoryProvider);
  }

  public static GetterAdditionalAgreementUseCase newInstance(RefinanceRepository repository) {
    // Lets tests or other callers that hold a repository build the use case without a provider.
    return new GetterAdditionalAgreementUseCase(repository);
  }
}
