/*
 * Creates EventsListViewModel instances from two providers, one for the list use case and one for
 * navigation dependencies. get() resolves both providers on every call and passes the values to
 * newInstance, which calls the view model constructor. The create overloads build this object from
 * either Dagger or javax.inject providers.
 */
package ru.melsarel.brs2.feature_events.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_events.domain.EventsListUseCase;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListViewModel_Factory implements Factory<EventsListViewModel> {
  private final Provider<EventsListUseCase> eventsListUseCaseProvider;

  private final Provider<EventsNavigationDependencies> navigationProvider;

  public EventsListViewModel_Factory(Provider<EventsListUseCase> eventsListUseCaseProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    this.eventsListUseCaseProvider = eventsListUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EventsListViewModel get() {
    // Both providers are queried per call, so each view model receives the values current at its
    // creation, and each call returns a new view model object.
    return newInstance(eventsListUseCaseProvider.get(), navigationProvider.get());
  }

  public static EventsListViewModel_Factory create(
      Provider<EventsListUseCase> eventsListUseCaseProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventsListViewModel_Factory(eventsListUseCaseProvider, navigationProvider);
  }

  public static EventsListViewModel_Factory create(
      javax.inject.Provider<EventsListUseCase> eventsListUseCaseProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider so the fields keep one
    // type regardless of which overload built the factory.
    return new EventsListViewModel_Factory(Providers.asDaggerProvider(eventsListUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Direct construction from resolved values; get() depends on this method, so its parameters must
  // track the view model constructor.
  public static EventsListViewModel newInstance(EventsListUseCase eventsListUseCase,
      EventsNavigationDependencies navigation) {
    return new EventsListViewModel(eventsListUseCase, navigation);
  }
}
