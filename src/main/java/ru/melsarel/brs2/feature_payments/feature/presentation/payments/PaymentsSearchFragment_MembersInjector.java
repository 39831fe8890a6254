/*
 * Injects a ViewModelFactory into the viewModelFactory field of a PaymentsSearchFragment.
 * Construction, through the constructor or either create overload, only records a provider. The
 * work happens in injectMembers, which fetches one factory per call and delegates the assignment
 * to the static injectViewModelFactory. Code that already holds a factory can call that helper
 * directly.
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
public final class PaymentsSearchFragment_MembersInjector implements MembersInjector<PaymentsSearchFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsSearchFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsSearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsSearchFragment instance) {
    // Fetching inside this method, rather than in the constructor, means each injection sees
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string gives the fully qualified field this method assigns:
   * PaymentsSearchFragment.viewModelFactory.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PaymentsSearchFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Adapter overload: the javax.inject.Provider is converted with Providers.asDaggerProvider
    // before reaching the constructor.
    return new PaymentsSearchFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
