/*
 * Injects the viewModelFactory field of BonusProgramSettingsFragment with the app's own
 * ViewModelFactory type rather than the androidx interface. injectMembers takes one instance from
 * the provider per call and writes it straight into the field through injectViewModelFactory.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class BonusProgramSettingsFragment_MembersInjector implements MembersInjector<BonusProgramSettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BonusProgramSettingsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusProgramSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BonusProgramSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Used when callers hold a javax.inject provider; it is wrapped with Providers.asDaggerProvider
   * so the stored field has one type.
   */
  public static MembersInjector<BonusProgramSettingsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BonusProgramSettingsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(BonusProgramSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(BonusProgramSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Needs the field visible from this package; a later injectMembers call overwrites it with a
    // freshly provided value.
    instance.viewModelFactory = viewModelFactory;
  }
}
