/*
 * Fills the viewModelFactory field of a DepositInfoFragment whose instance Dagger did not
 * construct itself. The injector keeps a provider, and each injectMembers call asks it for a
 * ViewModelFactory and writes that value into the fragment through the static
 * injectViewModelFactory helper. The assignment reaches the field directly, so the field must not
 * be private to this package.
 */
package ru.melsarel.brs2.feature_deposit_info.ui;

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
public final class DepositInfoFragment_MembersInjector implements MembersInjector<DepositInfoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DepositInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositInfoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<DepositInfoFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DepositInfoFragment instance) {
    // The provider is queried anew on every call, so two injected fragments get the same or
    // different factories depending on the provider's binding scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_deposit_info.ui.DepositInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
