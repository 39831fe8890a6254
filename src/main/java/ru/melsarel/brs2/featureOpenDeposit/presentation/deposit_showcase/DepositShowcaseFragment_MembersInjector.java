/*
 * Injects the viewModelFactory field of a DepositShowcaseFragment. The stored provider is asked
 * for a factory inside injectMembers, and that factory is handed to the static
 * injectViewModelFactory, which sets the field. Create the injector through a create overload or
 * the constructor, then call injectMembers for each fragment.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class DepositShowcaseFragment_MembersInjector implements MembersInjector<DepositShowcaseFragment> {
  /**
   * Set once in the constructor and never replaced; each injectMembers call reads a value from it
   * anew.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DepositShowcaseFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositShowcaseFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositShowcaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Lets callers holding a javax.inject.Provider use this injector; the provider is adapted by
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<DepositShowcaseFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositShowcaseFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DepositShowcaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no checks; calling it again replaces the earlier factory.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase.DepositShowcaseFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositShowcaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
