/*
 * Sets the viewModelFactory field of an existing BonusProgramPromoFragment. A component builds
 * this injector around a ViewModelFactory provider. Each injectMembers call asks that provider for
 * a value and writes it straight into the fragment, so the field stays unset until injection runs.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusProgramPromoFragment_MembersInjector implements MembersInjector<BonusProgramPromoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BonusProgramPromoFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusProgramPromoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BonusProgramPromoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusProgramPromoFragment instance) {
    // The provider is queried on every call, so whether fragments share one ViewModelFactory
    // depends on the provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramPromoFragment.viewModelFactory")
  public static void injectViewModelFactory(BonusProgramPromoFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write, so the target field must not be private; the annotation above names the
    // exact field written.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<BonusProgramPromoFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Overload for javax.inject providers; wrapping them lets both create paths build the same
    // injector type.
    return new BonusProgramPromoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
