/*
 * Fills the viewModelFactory field of an AdditionalConditionsFragment from a provider held by this
 * injector. A caller builds the injector through either create overload, then calls injectMembers
 * on each fragment. injectMembers pulls one factory from the provider and hands it to the static
 * injectViewModelFactory, which does the assignment.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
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
    "KotlinInternalInJava",
    "cast"
})
public final class AdditionalConditionsFragment_MembersInjector implements MembersInjector<AdditionalConditionsFragment> {
  // Kept for the injector's lifetime, and get is called again on every injectMembers call, so each
  // fragment receives whatever the provider supplies at that moment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdditionalConditionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditionalConditionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdditionalConditionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Adapts a javax.inject.Provider to Dagger's own Provider type, so both kinds of caller end up
  // with the same injector.
  public static MembersInjector<AdditionalConditionsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdditionalConditionsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AdditionalConditionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.AdditionalConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdditionalConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writing the field directly from this class needs it to be non-private, and a null instance
    // throws NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
