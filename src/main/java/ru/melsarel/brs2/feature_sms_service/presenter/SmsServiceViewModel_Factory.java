/*
 * Builds SmsServiceViewModel instances for Dagger from three providers: a repository, navigation
 * dependencies and a balance cache. The constructor only stores the providers, and nothing is
 * fetched from them until get() is called. At that point each provider is asked once, and the
 * three results go to newInstance. The two create overloads differ only in whether the providers
 * must first be adapted from javax.inject to Dagger's own Provider type.
 */
package ru.melsarel.brs2.feature_sms_service.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_sms_service.domain.SmsServiceRepository;
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsServiceViewModel_Factory implements Factory<SmsServiceViewModel> {
  private final Provider<SmsServiceRepository> repositoryProvider;

  private final Provider<SmsServiceNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public SmsServiceViewModel_Factory(Provider<SmsServiceRepository> repositoryProvider,
      Provider<SmsServiceNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public SmsServiceViewModel get() {
    // Each call asks every provider afresh, so whether view models share a repository, navigation
    // object or cache depends on how those providers are scoped, not on this class; arguments are
    // resolved left to right, and a throwing provider stops construction.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), balanceCacheProvider.get());
  }

  public static SmsServiceViewModel_Factory create(
      javax.inject.Provider<SmsServiceRepository> repositoryProvider,
      javax.inject.Provider<SmsServiceNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so it fits the Dagger
    // Provider fields, then delegates to the constructor.
    return new SmsServiceViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SmsServiceViewModel_Factory create(
      Provider<SmsServiceRepository> repositoryProvider,
      Provider<SmsServiceNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SmsServiceViewModel_Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values and no provider lookup; get() goes
   * through here as well.
   */
  public static SmsServiceViewModel newInstance(SmsServiceRepository repository,
      SmsServiceNavDependencies navigation, BalanceCache balanceCache) {
    return new SmsServiceViewModel(repository, navigation, balanceCache);
  }
}
