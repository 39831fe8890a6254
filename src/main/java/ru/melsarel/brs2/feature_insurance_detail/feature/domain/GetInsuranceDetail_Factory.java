/*
 * Creates GetInsuranceDetail objects from a repository provider. Each get pulls a repository and
 * passes it to newInstance, so every call builds a new GetInsuranceDetail, while the repository's
 * lifetime depends on the provider supplied.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInsuranceDetail_Factory implements Factory<GetInsuranceDetail> {
  private final Provider<InsuranceDetailRepository> repositoryProvider;

  public GetInsuranceDetail_Factory(Provider<InsuranceDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInsuranceDetail get() {
    return newInstance(repositoryProvider.get());
  }

  // Overload for javax.inject providers; it wraps the argument so that both provider kinds end up
  // stored the same way.
  public static GetInsuranceDetail_Factory create(
      javax.inject.Provider<InsuranceDetailRepository> repositoryProvider) {
    return new GetInsuranceDetail_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetInsuranceDetail_Factory create(
      Provider<InsuranceDetailRepository> repositoryProvider) {
    return new GetInsuranceDetail_Factory(repositoryProvider);
  }

  // Builds directly from a repository, bypassing any provider.
  public static GetInsuranceDetail newInstance(InsuranceDetailRepository repository) {
    return new GetInsuranceDetail(repository);
  }
}
