/*
 * Supplies LoadGeoPromoObjects to Dagger from a repository provider and a LoadPromoItemIcons
 * provider. When the icon provider is backed by LoadPromoItemIcons_Factory, each get here also
 * builds a new icon loader, which in turn resolves its own URL builder, icon map and HTTP client.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadGeoPromoObjects_Factory implements Factory<LoadGeoPromoObjects> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  private final Provider<LoadPromoItemIcons> loadPromoItemIconsProvider;

  public LoadGeoPromoObjects_Factory(Provider<Discounts2020Repository> repositoryProvider,
      Provider<LoadPromoItemIcons> loadPromoItemIconsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadPromoItemIconsProvider = loadPromoItemIconsProvider;
  }

  @Override
  public LoadGeoPromoObjects get() {
    // Arguments go in constructor order, repository first and icon loader second, and both
    // providers are asked again on every call.
    return newInstance(repositoryProvider.get(), loadPromoItemIconsProvider.get());
  }

  public static LoadGeoPromoObjects_Factory create(
      Provider<Discounts2020Repository> repositoryProvider,
      Provider<LoadPromoItemIcons> loadPromoItemIconsProvider) {
    return new LoadGeoPromoObjects_Factory(repositoryProvider, loadPromoItemIconsProvider);
  }

  public static LoadGeoPromoObjects newInstance(Discounts2020Repository repository,
      LoadPromoItemIcons loadPromoItemIcons) {
    return new LoadGeoPromoObjects(repository, loadPromoItemIcons);
  }
}
