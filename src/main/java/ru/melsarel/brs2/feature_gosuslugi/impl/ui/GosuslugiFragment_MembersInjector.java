/*
 * Fills the viewModelFactory field of a GosuslugiFragment: injectMembers asks the held provider
 * for a ViewModelProvider.Factory each time it runs and writes it through the static
 * injectViewModelFactory, which a component can also call directly with a value it already has.
 * The field is assigned directly, so it must stay visible to this package, and it holds a value
 * only after injection runs, not from construction.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GosuslugiFragment_MembersInjector implements MembersInjector<GosuslugiFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GosuslugiFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GosuslugiFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GosuslugiFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so both provider kinds lead to
   * the same injector.
   */
  public static MembersInjector<GosuslugiFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GosuslugiFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(GosuslugiFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_gosuslugi.impl.ui.GosuslugiFragment.viewModelFactory")
  public static void injectViewModelFactory(GosuslugiFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
