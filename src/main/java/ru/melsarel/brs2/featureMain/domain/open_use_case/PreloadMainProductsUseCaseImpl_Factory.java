/*
 * Builds PreloadMainProductsUseCaseImpl objects for Dagger from a MyBankRepository and a
 * BalanceCache, each drawn from its own provider. The two create overloads differ only in the
 * provider type they accept, and both lead to the same constructor. get() asks both providers and
 * then calls newInstance, so every get() yields a new use case object.
 */
package ru.melsarel.brs2.featureMain.domain.open_use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.domain.my_bank.MyBankRepository;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreloadMainProductsUseCaseImpl_Factory implements Factory<PreloadMainProductsUseCaseImpl> {
  private final Provider<MyBankRepository> myBankRepositoryProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public PreloadMainProductsUseCaseImpl_Factory(
      Provider<MyBankRepository> myBankRepositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.myBankRepositoryProvider = myBankRepositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public PreloadMainProductsUseCaseImpl get() {
    // Both providers are asked on every call, in constructor-parameter order: repository first,
    // then cache. Whether those two objects are shared between calls depends on their own
    // bindings, not on this factory.
    return newInstance(myBankRepositoryProvider.get(), balanceCacheProvider.get());
  }

  public static PreloadMainProductsUseCaseImpl_Factory create(
      javax.inject.Provider<MyBankRepository> myBankRepositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so the fields always hold
    // the Dagger provider type.
    return new PreloadMainProductsUseCaseImpl_Factory(Providers.<MyBankRepository>asDaggerProvider(myBankRepositoryProvider), Providers.<BalanceCache>asDaggerProvider(balanceCacheProvider));
  }

  public static PreloadMainProductsUseCaseImpl_Factory create(
      Provider<MyBankRepository> myBankRepositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new PreloadMainProductsUseCaseImpl_Factory(myBankRepositoryProvider, balanceCacheProvider);
  }

  public static PreloadMainProductsUseCaseImpl newInstance(MyBankRepository myBankRepository,
      BalanceCache balanceCache) {
    return new PreloadMainProductsUseCaseImpl(myBankRepository, balanceCache);
  }
}
