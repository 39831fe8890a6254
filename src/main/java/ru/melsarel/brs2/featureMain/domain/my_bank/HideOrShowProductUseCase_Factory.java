/*
 * Creates HideOrShowProductUseCase objects from a MyBankRepository and a BalanceCache, each drawn
 * from its own provider. get reads the repository provider first and the balance cache provider
 * second, then passes both to newInstance, which calls the constructor in that order. The factory
 * stores only the two providers, so each get call produces a new use case.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

/**
 * The annotation names MainScope for this binding, yet get here holds no instance and builds a new
 * use case every time. Any reuse across calls is not done in this class.
 */
@ScopeMetadata("ru.melsarel.brs2.featureMain.di.MainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HideOrShowProductUseCase_Factory implements Factory<HideOrShowProductUseCase> {
  private final Provider<MyBankRepository> repositoryProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public HideOrShowProductUseCase_Factory(Provider<MyBankRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public HideOrShowProductUseCase get() {
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static HideOrShowProductUseCase_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps each javax.inject provider separately before construction.
    return new HideOrShowProductUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static HideOrShowProductUseCase_Factory create(Provider<MyBankRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new HideOrShowProductUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static HideOrShowProductUseCase newInstance(MyBankRepository repository,
      BalanceCache balanceCache) {
    return new HideOrShowProductUseCase(repository, balanceCache);
  }
}
