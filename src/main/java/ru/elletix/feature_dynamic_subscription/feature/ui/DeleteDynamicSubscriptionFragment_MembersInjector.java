/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of a
 * DeleteDynamicSubscriptionFragment. The injector keeps one Dagger Provider; the javax.inject
 * create overload wraps its argument with Providers.asDaggerProvider before storing it. On
 * injectMembers the provider is queried and the result is passed to the static
 * injectViewModelFactory, which can also set the field without any provider.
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
public final class DeleteDynamicSubscriptionFragment_MembersInjector implements MembersInjector<DeleteDynamicSubscriptionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeleteDynamicSubscriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteDynamicSubscriptionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteDynamicSubscriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<DeleteDynamicSubscriptionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeleteDynamicSubscriptionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DeleteDynamicSubscriptionFragment instance) {
    // get is called at injection time, so a provider bound to a scope or to fresh instances
    // decides what each fragment receives.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_dynamic_subscription.feature.ui.DeleteDynamicSubscriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(DeleteDynamicSubscriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
