/*
 * Supplies a DepositSelectionFragment with its viewModelFactory field. One provider is kept per
 * injector; injectMembers pulls a factory from it and delegates to the static
 * injectViewModelFactory, which does the plain field assignment. Construct the injector through
 * either create overload before any injectMembers call.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class DepositSelectionFragment_MembersInjector implements MembersInjector<DepositSelectionFragment> {
  /**
   * Asked for a value on each injectMembers call; the injector keeps no factory of its own between
   * calls.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DepositSelectionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositSelectionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Same as the other create, but first converts the javax.inject.Provider with
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<DepositSelectionFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositSelectionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DepositSelectionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; a null argument
   * leaves the field null.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.DepositSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositSelectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
