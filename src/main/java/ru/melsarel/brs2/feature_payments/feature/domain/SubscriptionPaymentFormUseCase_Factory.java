/*
 * Supplies SubscriptionPaymentFormUseCase objects for dependency injection, each built around a
 * payments repository. The factory stores only the repository provider. get reads it anew on each
 * call and passes the result to newInstance, so a fresh use case comes back every time while
 * sharing of the repository is left to the provider.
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
public final class SubscriptionPaymentFormUseCase_Factory implements Factory<SubscriptionPaymentFormUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public SubscriptionPaymentFormUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionPaymentFormUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionPaymentFormUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionPaymentFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscriptionPaymentFormUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionPaymentFormUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case directly, without a
   * provider or a factory.
   */
  public static SubscriptionPaymentFormUseCase newInstance(PaymentsRepository repository) {
    return new SubscriptionPaymentFormUseCase(repository);
  }
}
