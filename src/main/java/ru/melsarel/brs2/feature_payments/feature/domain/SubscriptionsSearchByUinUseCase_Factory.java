/*
 * Supplies SubscriptionsSearchByUinUseCase objects for dependency injection from a payments
 * repository provider. get pulls a repository from the stored provider and passes it to
 * newInstance, which can also be called on its own. No result is cached, so each get yields a
 * separate use case.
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
public final class SubscriptionsSearchByUinUseCase_Factory implements Factory<SubscriptionsSearchByUinUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public SubscriptionsSearchByUinUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionsSearchByUinUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionsSearchByUinUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionsSearchByUinUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscriptionsSearchByUinUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    // Keeps the given provider as is; the other overload exists only to adapt javax.inject
    // providers.
    return new SubscriptionsSearchByUinUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionsSearchByUinUseCase newInstance(PaymentsRepository repository) {
    return new SubscriptionsSearchByUinUseCase(repository);
  }
}
