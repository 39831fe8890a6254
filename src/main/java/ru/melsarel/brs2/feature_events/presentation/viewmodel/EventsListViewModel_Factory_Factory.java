/*
 * Produces EventsListViewModel.Factory objects that carry the two providers unresolved. get()
 * builds a new nested Factory on each call and passes the stored provider fields straight through
 * newInstance, so neither the list use case nor the navigation dependencies are fetched here. The
 * two create overloads differ only in accepting Dagger or javax.inject providers, the latter being
 * adapted before storage.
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
public final class EventsListViewModel_Factory_Factory implements Factory<EventsListViewModel.Factory> {
  private final Provider<EventsListUseCase> eventsListUseCaseProvider;

  private final Provider<EventsNavigationDependencies> navigationProvider;

  public EventsListViewModel_Factory_Factory(Provider<EventsListUseCase> eventsListUseCaseProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    this.eventsListUseCaseProvider = eventsListUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EventsListViewModel.Factory get() {
    // Passes the providers rather than their values. The dagger.internal.Provider fields fit the
    // javax.inject.Provider parameters of newInstance, so no adaptation is needed in this
    // direction.
    return newInstance(eventsListUseCaseProvider, navigationProvider);
  }

  public static EventsListViewModel_Factory_Factory create(
      Provider<EventsListUseCase> eventsListUseCaseProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventsListViewModel_Factory_Factory(eventsListUseCaseProvider, navigationProvider);
  }

  // Both javax.inject arguments are adapted with Providers.asDaggerProvider before the constructor
  // stores them.
  public static EventsListViewModel_Factory_Factory create(
      javax.inject.Provider<EventsListUseCase> eventsListUseCaseProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventsListViewModel_Factory_Factory(Providers.asDaggerProvider(eventsListUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Static path for building the nested Factory directly from javax.inject providers, without this
  // class's stored fields; it resolves nothing itself.
  public static EventsListViewModel.Factory newInstance(
      javax.inject.Provider<EventsListUseCase> eventsListUseCaseProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventsListViewModel.Factory(eventsListUseCaseProvider, navigationProvider);
  }
}
