/*
 * Gives a RenameRegularPayFragment its ViewModelProvider.Factory. The injector holds a single
 * provider, set through the constructor or either create overload. On each injectMembers call it
 * fetches one factory from that provider and stores it on the fragment via the static setter,
 * which can also be called directly with any factory.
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
public final class RenameRegularPayFragment_MembersInjector implements MembersInjector<RenameRegularPayFragment> {
  /**
   * Never read at construction. get is called only inside injectMembers, so errors from the
   * binding surface at injection time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RenameRegularPayFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RenameRegularPayFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RenameRegularPayFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<RenameRegularPayFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RenameRegularPayFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(RenameRegularPayFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RenameRegularPayFragment.viewModelFactory")
  public static void injectViewModelFactory(RenameRegularPayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
