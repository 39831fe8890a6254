/*
 * Fills the viewModelFactory field of a SubscriptionsListFragment with a lazily resolved
 * SubscriptionsListViewModel.Factory. Whatever creates the fragment calls injectMembers
 * afterwards. That method wraps the stored provider in a caching Lazy and passes it to the static
 * setter, which does the assignment.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.subscriptions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.profile.featureProfile.viewModel.SubscriptionsListViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionsListFragment_MembersInjector implements MembersInjector<SubscriptionsListFragment> {
  private final Provider<SubscriptionsListViewModel.Factory> viewModelFactoryProvider;

  public SubscriptionsListFragment_MembersInjector(
      Provider<SubscriptionsListViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionsListFragment> create(
      Provider<SubscriptionsListViewModel.Factory> viewModelFactoryProvider) {
    return new SubscriptionsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SubscriptionsListFragment> create(
      javax.inject.Provider<SubscriptionsListViewModel.Factory> viewModelFactoryProvider) {
    // Providers.asDaggerProvider adapts a plain javax.inject.Provider, so both create overloads
    // store the same field type and behave the same afterwards.
    return new SubscriptionsListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SubscriptionsListFragment instance) {
    // DoubleCheck.lazy makes a new Lazy on each call, so each fragment gets its own one. The
    // provider is not called here; that happens on the first Lazy.get, and later calls reuse the
    // result.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.SubscriptionsListFragment.viewModelFactory")
  public static void injectViewModelFactory(SubscriptionsListFragment instance,
      Lazy<SubscriptionsListViewModel.Factory> viewModelFactory) {
    // The field is written directly, so it cannot be private. It must stay visible from this
    // package, or this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
