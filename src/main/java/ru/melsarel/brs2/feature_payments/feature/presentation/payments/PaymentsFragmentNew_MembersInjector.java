/*
 * Sets the viewModelFactory field of a PaymentsFragmentNew built outside Dagger. The stored
 * ViewModelFactory provider is resolved inside injectMembers, and the value goes to the static
 * injectViewModelFactory, which assigns the field directly. The field stays unset until then. The
 * static setter takes no injector, so it can also receive a factory directly.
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
public final class PaymentsFragmentNew_MembersInjector implements MembersInjector<PaymentsFragmentNew> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsFragmentNew_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsFragmentNew> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PaymentsFragmentNew> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsFragmentNew_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PaymentsFragmentNew instance) {
    // One provider lookup per injection; the injector caches nothing.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragmentNew.viewModelFactory")
  public static void injectViewModelFactory(PaymentsFragmentNew instance, ViewModelFactory viewModelFactory) {
    // Replaces any value set earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}
