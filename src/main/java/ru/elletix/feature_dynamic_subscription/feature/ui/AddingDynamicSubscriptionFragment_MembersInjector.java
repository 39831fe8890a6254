/*
 * Fills the viewModelFactory field of an AddingDynamicSubscriptionFragment from a stored provider.
 * Either create overload builds the injector; the javax.inject overload first adapts its argument
 * with Providers.asDaggerProvider, so both paths store the same Dagger Provider type.
 * injectMembers asks that provider for a factory and hands it to the static
 * injectViewModelFactory, which writes the field directly and can also be called on its own.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui;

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
    "KotlinInternalInJava"
})
public final class AddingDynamicSubscriptionFragment_MembersInjector implements MembersInjector<AddingDynamicSubscriptionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddingDynamicSubscriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddingDynamicSubscriptionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddingDynamicSubscriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<AddingDynamicSubscriptionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddingDynamicSubscriptionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AddingDynamicSubscriptionFragment instance) {
    // The factory is fetched on each injection, not when the injector is built, so whether
    // fragments share one factory or get new ones depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_dynamic_subscription.feature.ui.AddingDynamicSubscriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(AddingDynamicSubscriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
