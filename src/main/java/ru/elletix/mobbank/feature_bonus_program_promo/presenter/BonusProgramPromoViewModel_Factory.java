/*
 * Builds BonusProgramPromoViewModel from a repository provider and a navigation provider. get()
 * pulls one value from each provider and passes them to newInstance. The two create overloads take
 * either javax.inject or Dagger providers, and the javax ones are wrapped first.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_bonus_program_promo.domain.BonusProgramPromoRepository;
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusProgramPromoViewModel_Factory implements Factory<BonusProgramPromoViewModel> {
  private final Provider<BonusProgramPromoRepository> repositoryProvider;

  private final Provider<BonusProgramPromoNavDependencies> navigationProvider;

  public BonusProgramPromoViewModel_Factory(Provider<BonusProgramPromoRepository> repositoryProvider,
      Provider<BonusProgramPromoNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public BonusProgramPromoViewModel get() {
    // Arguments are evaluated left to right, so the repository is fetched first; if that fails,
    // navigation is never requested. Each call yields a new view model.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static BonusProgramPromoViewModel_Factory create(
      javax.inject.Provider<BonusProgramPromoRepository> repositoryProvider,
      javax.inject.Provider<BonusProgramPromoNavDependencies> navigationProvider) {
    // Wraps each javax.inject provider so the fields always hold Dagger Provider instances.
    return new BonusProgramPromoViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static BonusProgramPromoViewModel_Factory create(
      Provider<BonusProgramPromoRepository> repositoryProvider,
      Provider<BonusProgramPromoNavDependencies> navigationProvider) {
    return new BonusProgramPromoViewModel_Factory(repositoryProvider, navigationProvider);
  }

  // Static, so a view model can also be built directly from ready objects without going through
  // any providers.
  public static BonusProgramPromoViewModel newInstance(BonusProgramPromoRepository repository,
      BonusProgramPromoNavDependencies navigation) {
    return new BonusProgramPromoViewModel(repository, navigation);
  }
}
