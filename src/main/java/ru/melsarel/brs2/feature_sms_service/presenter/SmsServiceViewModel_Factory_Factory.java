/*
 * Supplies SmsServiceViewModel.Factory objects wherever Dagger needs a view-model factory. Unlike
 * a factory that resolves its dependencies up front, get() hands the three providers themselves to
 * the new Factory. The repository, navigation dependencies and balance cache are therefore looked
 * up only when that Factory asks for them, and they can be asked for again on each later use. The
 * create overloads build this class from either javax.inject or Dagger providers, adapting the
 * former first.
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
public final class SmsServiceViewModel_Factory_Factory implements Factory<SmsServiceViewModel.Factory> {
  private final Provider<SmsServiceRepository> repositoryProvider;

  private final Provider<SmsServiceNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public SmsServiceViewModel_Factory_Factory(Provider<SmsServiceRepository> repositoryProvider,
      Provider<SmsServiceNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public SmsServiceViewModel.Factory get() {
    // The providers are passed as they are, not their get() results; calling get() here would
    // resolve all three dependencies when the factory is injected rather than when it builds a
    // view model.
    return newInstance(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  public static SmsServiceViewModel_Factory_Factory create(
      javax.inject.Provider<SmsServiceRepository> repositoryProvider,
      javax.inject.Provider<SmsServiceNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new SmsServiceViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SmsServiceViewModel_Factory_Factory create(
      Provider<SmsServiceRepository> repositoryProvider,
      Provider<SmsServiceNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SmsServiceViewModel_Factory_Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  /**
   * Takes javax.inject providers, and the Dagger Provider fields passed from get() are accepted
   * because that Dagger type is a subtype of javax.inject.Provider.
   */
  public static SmsServiceViewModel.Factory newInstance(
      javax.inject.Provider<SmsServiceRepository> repository,
      javax.inject.Provider<SmsServiceNavDependencies> navigation,
      javax.inject.Provider<BalanceCache> balanceCache) {
    return new SmsServiceViewModel.Factory(repository, navigation, balanceCache);
  }
}
