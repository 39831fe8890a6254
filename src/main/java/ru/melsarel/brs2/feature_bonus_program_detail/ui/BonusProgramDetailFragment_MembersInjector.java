/*
 * Gives BonusProgramDetailFragment its single injected field, an androidx
 * ViewModelProvider.Factory, taken from the stored provider each time injectMembers runs. The
 * create overloads differ only in the provider type they accept, adapting the javax.inject form
 * before storing it.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BonusProgramDetailFragment_MembersInjector implements MembersInjector<BonusProgramDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BonusProgramDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusProgramDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BonusProgramDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<BonusProgramDetailFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BonusProgramDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(BonusProgramDetailFragment instance) {
    // The factory is resolved here, so every injection call reads the provider again; the fragment
    // keeps the object, not the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(BonusProgramDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires the field to be non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
