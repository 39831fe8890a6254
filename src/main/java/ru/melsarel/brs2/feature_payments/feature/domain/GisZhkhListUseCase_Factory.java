/*
 * Supplies GisZhkhListUseCase objects, each built around the PaymentsRepository that the stored
 * provider returns at the moment get() runs; nothing is kept between calls, so repeated calls
 * construct separate use case objects.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GisZhkhListUseCase_Factory implements Factory<GisZhkhListUseCase> {
  // Asked for a repository on every get() call, not once when the factory is made.
  private final Provider<PaymentsRepository> repositoryProvider;

  public GisZhkhListUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GisZhkhListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GisZhkhListUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    // Wraps its argument so that both create overloads end up storing the same
    // dagger.internal.Provider field type.
    return new GisZhkhListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GisZhkhListUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new GisZhkhListUseCase_Factory(repositoryProvider);
  }

  // Direct construction with no provider involved, for callers that already have a repository.
  public static GisZhkhListUseCase newInstance(PaymentsRepository repository) {
    return new GisZhkhListUseCase(repository);
  }
}
