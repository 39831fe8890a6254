/*
 * Provides GetTemplateInfoUseCase to the Dagger graph by constructing one per get() call around
 * the MobilePaymentRepository its provider returns. Two static create overloads accept either kind
 * of provider, and newInstance exposes the bare construction step.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTemplateInfoUseCase_Factory implements Factory<GetTemplateInfoUseCase> {
  // Kept as a provider rather than a repository, so the repository is looked up on each request
  // instead of once when the factory is created.
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public GetTemplateInfoUseCase_Factory(Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTemplateInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTemplateInfoUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    return new GetTemplateInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetTemplateInfoUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    return new GetTemplateInfoUseCase_Factory(repositoryProvider);
  }

  public static GetTemplateInfoUseCase newInstance(MobilePaymentRepository repository) {
    // Nothing is cached, so repeated calls return different use case objects.
    return new GetTemplateInfoUseCase(repository);
  }
}
