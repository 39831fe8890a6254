/*
 * Fills the viewModelFactory field of BottomMainMenuFragment from a provider of
 * ViewModelProvider.Factory. An injector made by create reads its provider on each injectMembers
 * call and writes through the static injectViewModelFactory. The main-menu component calls that
 * static method directly with its cached factory. Because injection is a plain field write, it
 * must happen before the fragment first reads viewModelFactory.
 */
package ru.melsarel.brs2.feature_main_menu.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomMainMenuFragment_MembersInjector implements MembersInjector<BottomMainMenuFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BottomMainMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BottomMainMenuFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BottomMainMenuFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<BottomMainMenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BottomMainMenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BottomMainMenuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_main_menu.feature.ui.BottomMainMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(BottomMainMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field must be at least package-visible in BottomMainMenuFragment,
    // and a null factory would be stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
