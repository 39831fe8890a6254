/*
 * Sets the viewModelFactory field of a PaymentReceiversFragment whose instance was made outside
 * Dagger. The injector stores a ViewModelFactory provider at construction. injectMembers asks that
 * provider for a value and passes it to the static injectViewModelFactory, which assigns the field
 * directly. The field must be visible from this package, and it holds nothing until injectMembers
 * has run.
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
public final class PaymentReceiversFragment_MembersInjector implements MembersInjector<PaymentReceiversFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentReceiversFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentReceiversFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentReceiversFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PaymentReceiversFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The javax provider is adapted, so the constructor only ever sees the Dagger provider type.
    return new PaymentReceiversFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PaymentReceiversFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentReceiversFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentReceiversFragment instance, ViewModelFactory viewModelFactory) {
    // A second injection overwrites the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
