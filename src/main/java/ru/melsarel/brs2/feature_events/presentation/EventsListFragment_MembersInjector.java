/*
 * Injects an existing EventsListFragment by giving it a lazily resolved
 * EventsListViewModel.Factory; no fragment is created here. Either create overload builds the
 * injector, with a javax.inject.Provider adapted before it is stored.
 */
package ru.melsarel.brs2.feature_events.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventsListViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  // Not called while injecting; the provider is only reached when the fragment first calls get()
  // on the Lazy it receives.
  private final Provider<EventsListViewModel.Factory> viewModelFactoryProvider;

  public EventsListFragment_MembersInjector(
      Provider<EventsListViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventsListFragment> create(
      javax.inject.Provider<EventsListViewModel.Factory> viewModelFactoryProvider) {
    return new EventsListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<EventsListFragment> create(
      Provider<EventsListViewModel.Factory> viewModelFactoryProvider) {
    return new EventsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    // Each injection wraps the provider in a new DoubleCheck, so the factory is fetched at most
    // once per injected fragment and reused for later get() calls on that fragment.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_events.presentation.EventsListFragment.viewModelFactory")
  public static void injectViewModelFactory(EventsListFragment instance,
      Lazy<EventsListViewModel.Factory> viewModelFactory) {
    // Assigns the package-visible field directly with no null check; the annotation records which
    // field this method writes.
    instance.viewModelFactory = viewModelFactory;
  }
}
