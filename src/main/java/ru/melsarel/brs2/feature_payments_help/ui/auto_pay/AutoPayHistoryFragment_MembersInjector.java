/*
 * Fills the viewModelFactory field of an AutoPayHistoryFragment from a stored provider. A caller
 * builds the injector through one of the create overloads, then calls injectMembers with each
 * fragment instance. injectMembers asks the provider for a ViewModelFactory and hands it to the
 * static setter. The setter writes the field directly, so the field must be reachable from this
 * package.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayHistoryFragment_MembersInjector implements MembersInjector<AutoPayHistoryFragment> {
  /**
   * Queried on every injectMembers call and never at construction, so building the injector does
   * not create a factory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AutoPayHistoryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoPayHistoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AutoPayHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<AutoPayHistoryFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AutoPayHistoryFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AutoPayHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.auto_pay.AutoPayHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(AutoPayHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
