/*
 * Writes one AndroidX ViewModelProvider.Factory into a RegularPayHistoryFragment. A caller creates
 * the injector with a Dagger or a javax.inject provider, the latter converted by
 * Providers.asDaggerProvider. The caller then invokes injectMembers for each fragment, which takes
 * a factory from the provider and passes it to the static setter.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegularPayHistoryFragment_MembersInjector implements MembersInjector<RegularPayHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegularPayHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegularPayHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegularPayHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<RegularPayHistoryFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegularPayHistoryFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(RegularPayHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment with no checks: a null factory is stored as is. The annotation names
   * the target field, and that field must be visible from this package for the assignment to
   * compile.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(RegularPayHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
