/*
 * Fills the viewModelFactory field of a TotalBalanceFragment. The injector holds a provider of
 * ViewModelProvider.Factory, and injectMembers fetches one factory per call and hands it to the
 * static injectViewModelFactory, which performs the assignment.
 */
package ru.melsarel.brs2.feature_settings.ui.total_balance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TotalBalanceFragment_MembersInjector implements MembersInjector<TotalBalanceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TotalBalanceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TotalBalanceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TotalBalanceFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The javax.inject overload wraps its argument with Providers.asDaggerProvider and otherwise
   * behaves like the create method above.
   */
  public static MembersInjector<TotalBalanceFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TotalBalanceFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(TotalBalanceFragment instance) {
    // Each injected fragment triggers a new get(); whether one factory is reused across fragments
    // depends on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_settings.ui.total_balance.TotalBalanceFragment.viewModelFactory")
  public static void injectViewModelFactory(TotalBalanceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment, which needs the field to be visible from this package; nothing checks
    // the argument for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
