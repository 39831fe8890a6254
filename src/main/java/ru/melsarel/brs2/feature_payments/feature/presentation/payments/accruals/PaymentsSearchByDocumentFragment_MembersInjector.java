/*
 * Assigns the viewModelFactory field of a PaymentsSearchByDocumentFragment. A provider stored at
 * construction is the only state. injectMembers asks that provider for a ViewModelFactory each
 * time it runs and forwards the result to the static injectViewModelFactory, which writes it onto
 * the fragment. The javax.inject create overload converts its argument with
 * Providers.asDaggerProvider, so both factory methods yield the same kind of injector.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PaymentsSearchByDocumentFragment_MembersInjector implements MembersInjector<PaymentsSearchByDocumentFragment> {
  /**
   * No null check on entry, so a null provider is accepted here and fails later on the first
   * get().
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsSearchByDocumentFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsSearchByDocumentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByDocumentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsSearchByDocumentFragment instance) {
    // Calling this twice on one fragment calls get() twice and overwrites the field with the
    // second result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByDocumentFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsSearchByDocumentFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field must be visible outside the fragment for this direct write to compile. A null
    // argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PaymentsSearchByDocumentFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByDocumentFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
