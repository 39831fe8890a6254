/*
 * Injects OfficesAndATMsFragment by writing its viewModelFactory field. injectMembers() wraps the
 * stored provider in a Lazy, so the fragment obtains its OfficesAndATMsViewModel.Factory only when
 * it first asks for it, and reuses that value after that. The create() overloads accept either a
 * Dagger or a javax provider.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.view_model.OfficesAndATMsViewModel;

@DaggerGenerated
@QualifierMetadata
public final class OfficesAndATMsFragment_MembersInjector implements MembersInjector<OfficesAndATMsFragment> {
  private final Provider<OfficesAndATMsViewModel.Factory> viewModelFactoryProvider;

  public OfficesAndATMsFragment_MembersInjector(
      Provider<OfficesAndATMsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OfficesAndATMsFragment> create(
      Provider<OfficesAndATMsViewModel.Factory> viewModelFactoryProvider) {
    return new OfficesAndATMsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<OfficesAndATMsFragment> create(
      javax.inject.Provider<OfficesAndATMsViewModel.Factory> viewModelFactoryProvider) {
    // The javax provider is adapted with Providers.asDaggerProvider to fit the field type.
    return new OfficesAndATMsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(OfficesAndATMsFragment instance) {
    // DoubleCheck.lazy calls the provider on the first Lazy.get() and caches the result, so later
    // reads return the same Factory. Each injectMembers call creates a fresh Lazy.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  /**
   * Assigns the field directly, so the fragment's viewModelFactory field must be reachable from
   * this package. It is overwritten on every injection.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_offices_and_ATMs.ui.OfficesAndATMsFragment.viewModelFactory")
  public static void injectViewModelFactory(OfficesAndATMsFragment instance,
      Lazy<OfficesAndATMsViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
