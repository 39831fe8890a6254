/*
 * Assembles PaymentUtilsDynamicSubscriptionUseCase from two dependencies: a
 * DynamicSubscriptionRepository and a BalanceCache, each held as its own provider. get() resolves
 * both and passes them to newInstance, which calls the two-argument constructor. The javax.inject
 * create overload wraps each provider separately before construction, while the Dagger overload
 * stores both unchanged. Argument order is fixed throughout: repository first, then balance cache.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentUtilsDynamicSubscriptionUseCase_Factory implements Factory<PaymentUtilsDynamicSubscriptionUseCase> {
  private final Provider<DynamicSubscriptionRepository> repositoryProvider;

  // The second dependency; unlike the other use case factories here, this one needs a BalanceCache
  // besides the repository.
  private final Provider<BalanceCache> balanceCacheProvider;

  public PaymentUtilsDynamicSubscriptionUseCase_Factory(
      Provider<DynamicSubscriptionRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public PaymentUtilsDynamicSubscriptionUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // balance cache provider on every get().
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static PaymentUtilsDynamicSubscriptionUseCase_Factory create(
      javax.inject.Provider<DynamicSubscriptionRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Both providers are converted independently, so a caller cannot mix one javax.inject and one
    // Dagger provider in a single call.
    return new PaymentUtilsDynamicSubscriptionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static PaymentUtilsDynamicSubscriptionUseCase_Factory create(
      Provider<DynamicSubscriptionRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new PaymentUtilsDynamicSubscriptionUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static PaymentUtilsDynamicSubscriptionUseCase newInstance(
      DynamicSubscriptionRepository repository, BalanceCache balanceCache) {
    // The parameter order must match the constructor; swapping the two would not compile because
    // their types differ.
    return new PaymentUtilsDynamicSubscriptionUseCase(repository, balanceCache);
  }
}
