/*
 * Supplies LoadGeoPromoPoints to Dagger, pairing a repository with a LoadPromoItemIcons loader. It
 * has the same two dependencies as the geo objects factory, but each keeps its own provider
 * fields, so the two interactors share a repository or loader only if the bindings behind the
 * providers do.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadGeoPromoPoints_Factory implements Factory<LoadGeoPromoPoints> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  private final Provider<LoadPromoItemIcons> loadPromoItemIconsProvider;

  public LoadGeoPromoPoints_Factory(Provider<Discounts2020Repository> repositoryProvider,
      Provider<LoadPromoItemIcons> loadPromoItemIconsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadPromoItemIconsProvider = loadPromoItemIconsProvider;
  }

  @Override
  public LoadGeoPromoPoints get() {
    // The repository is resolved before the icon loader, and a fresh LoadGeoPromoPoints is
    // returned each time rather than a cached one.
    return newInstance(repositoryProvider.get(), loadPromoItemIconsProvider.get());
  }

  public static LoadGeoPromoPoints_Factory create(
      Provider<Discounts2020Repository> repositoryProvider,
      Provider<LoadPromoItemIcons> loadPromoItemIconsProvider) {
    return new LoadGeoPromoPoints_Factory(repositoryProvider, loadPromoItemIconsProvider);
  }

  public static LoadGeoPromoPoints newInstance(Discounts2020Repository repository,
      LoadPromoItemIcons loadPromoItemIcons) {
    return new LoadGeoPromoPoints(repository, loadPromoItemIcons);
  }
}
