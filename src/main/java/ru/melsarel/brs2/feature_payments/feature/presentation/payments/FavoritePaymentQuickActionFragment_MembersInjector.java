/*
 * Fills the viewModelFactory field of a FavoritePaymentQuickActionFragment that Dagger did not
 * construct itself. The injector keeps a provider of ViewModelFactory. injectMembers resolves it
 * at that moment and hands the value to the static injectViewModelFactory, which writes the field
 * directly. That field must therefore be visible from this package, and it stays unset until
 * injectMembers runs, so the fragment must be injected before it reads the factory.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class FavoritePaymentQuickActionFragment_MembersInjector implements MembersInjector<FavoritePaymentQuickActionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FavoritePaymentQuickActionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritePaymentQuickActionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FavoritePaymentQuickActionFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<FavoritePaymentQuickActionFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FavoritePaymentQuickActionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FavoritePaymentQuickActionFragment instance) {
    // The provider is asked once per injectMembers call, so injecting twice asks it twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritePaymentQuickActionFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoritePaymentQuickActionFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value without checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
