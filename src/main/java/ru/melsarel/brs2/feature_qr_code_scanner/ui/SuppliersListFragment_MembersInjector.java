/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a SuppliersListFragment.
 * The factory is fetched eagerly from its provider on each injectMembers call and assigned
 * directly, so the fragment has it as soon as injection returns.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuppliersListFragment_MembersInjector implements MembersInjector<SuppliersListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuppliersListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so the injector can store the
   * dagger.internal.Provider type its constructor expects.
   */
  public static MembersInjector<SuppliersListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuppliersListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<SuppliersListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuppliersListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuppliersListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_scanner.ui.SuppliersListFragment.viewModelFactory")
  public static void injectViewModelFactory(SuppliersListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
