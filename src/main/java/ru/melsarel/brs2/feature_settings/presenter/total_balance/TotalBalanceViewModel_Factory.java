/*
 * Builds TotalBalanceViewModel instances from two providers, one per constructor argument. Each
 * get() call pulls a PrefsManager and a BalanceCache from those providers and hands both to
 * newInstance. The two create overloads differ only in the provider type they accept. javax.inject
 * providers are first wrapped into Dagger's own Provider type, so the fields always hold Dagger
 * providers.
 */
package ru.melsarel.brs2.feature_settings.presenter.total_balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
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
public final class TotalBalanceViewModel_Factory implements Factory<TotalBalanceViewModel> {
  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public TotalBalanceViewModel_Factory(Provider<PrefsManager> prefsManagerProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public TotalBalanceViewModel get() {
    // Both providers are queried again on every call. Whether view models share a PrefsManager or
    // BalanceCache therefore depends on how those providers are scoped, not on this factory.
    return newInstance(prefsManagerProvider.get(), balanceCacheProvider.get());
  }

  public static TotalBalanceViewModel_Factory create(
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wrapping lets callers that only have javax.inject providers reach the same constructor as
    // the overload below.
    return new TotalBalanceViewModel_Factory(Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static TotalBalanceViewModel_Factory create(
      Provider<PrefsManager> prefsManagerProvider, Provider<BalanceCache> balanceCacheProvider) {
    return new TotalBalanceViewModel_Factory(prefsManagerProvider, balanceCacheProvider);
  }

  public static TotalBalanceViewModel newInstance(PrefsManager prefsManager,
      BalanceCache balanceCache) {
    // Static, so code that already holds both dependencies can build the view model without
    // creating a factory.
    return new TotalBalanceViewModel(prefsManager, balanceCache);
  }
}
