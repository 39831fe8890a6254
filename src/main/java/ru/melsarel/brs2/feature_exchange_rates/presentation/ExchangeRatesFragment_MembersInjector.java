/*
 * Injects ExchangeRatesFragment by writing a Lazy over the view-model factory provider into the
 * fragment's viewModelFactory field. The factory is not resolved during injection; it is fetched
 * the first time the fragment calls get on that Lazy.
 */
package ru.melsarel.brs2.feature_exchange_rates.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExchangeRatesFragment_MembersInjector implements MembersInjector<ExchangeRatesFragment> {
  private final Provider<ExchangeRatesViewModel.Factory> viewModelFactoryProvider;

  public ExchangeRatesFragment_MembersInjector(
      Provider<ExchangeRatesViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ExchangeRatesFragment instance) {
    // DoubleCheck.lazy caches the first provider result, so repeated get calls on the same Lazy
    // return one factory; each injectMembers call builds a new Lazy, so that cache lasts per
    // injection, not across injections.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static MembersInjector<ExchangeRatesFragment> create(
      Provider<ExchangeRatesViewModel.Factory> viewModelFactoryProvider) {
    return new ExchangeRatesFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ExchangeRatesFragment> create(
      javax.inject.Provider<ExchangeRatesViewModel.Factory> viewModelFactoryProvider) {
    return new ExchangeRatesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesFragment.viewModelFactory")
  public static void injectViewModelFactory(ExchangeRatesFragment instance,
      Lazy<ExchangeRatesViewModel.Factory> viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private in
    // ExchangeRatesFragment for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
