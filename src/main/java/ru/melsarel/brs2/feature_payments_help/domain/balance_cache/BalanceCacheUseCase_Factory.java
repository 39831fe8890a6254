/*
 * Supplies BalanceCacheUseCase objects to the Dagger graph. It keeps one provider for each
 * constructor argument, and each get() pulls a value from all three and passes them to the
 * use-case constructor. The two static create overloads differ only in the provider type they
 * accept. newInstance builds an instance from values the caller already has, with no providers
 * involved.
 */
package ru.melsarel.brs2.feature_payments_help.domain.balance_cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceCacheUseCase_Factory implements Factory<BalanceCacheUseCase> {
  // The providers are queried on every get(). Whether the repository is shared or freshly made
  // therefore depends on how that provider is bound, not on this factory.
  private final Provider<PaymentHelpRepository> repositoryProvider;

  private final Provider<BalanceCacheRepository> cacheRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public BalanceCacheUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCacheRepository> cacheRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public BalanceCacheUseCase get() {
    // Nothing is cached here, so two calls to get() give two separate BalanceCacheUseCase objects.
    // Each one holds whatever the three providers returned at that moment.
    return newInstance(repositoryProvider.get(), cacheRepositoryProvider.get(), prefsManagerProvider.get());
  }

  public static BalanceCacheUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<BalanceCacheRepository> cacheRepositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor
    // only ever stores the Dagger Provider type.
    return new BalanceCacheUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(cacheRepositoryProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static BalanceCacheUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCacheRepository> cacheRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new BalanceCacheUseCase_Factory(repositoryProvider, cacheRepositoryProvider, prefsManagerProvider);
  }

  public static BalanceCacheUseCase newInstance(PaymentHelpRepository repository,
      BalanceCacheRepository cacheRepository, PrefsManager prefsManager) {
    return new BalanceCacheUseCase(repository, cacheRepository, prefsManager);
  }
}
