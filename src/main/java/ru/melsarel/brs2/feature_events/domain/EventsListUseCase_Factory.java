/*
 * Builds EventsListUseCase objects for injection: get() asks the repository provider for an
 * EventsRepository and hands it to newInstance, which calls the use case constructor. The two
 * create overloads differ only in the provider type they accept; a javax.inject.Provider is
 * adapted first.
 */
package ru.melsarel.brs2.feature_events.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * EventsScope is recorded here, but get() keeps no instance and returns a new use case on every
 * call, so any reuse within that scope must happen outside this class.
 */
@ScopeMetadata("ru.melsarel.brs2.feature_events.di.EventsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListUseCase_Factory implements Factory<EventsListUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public EventsListUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventsListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EventsListUseCase_Factory create(
      javax.inject.Provider<EventsRepository> repositoryProvider) {
    return new EventsListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EventsListUseCase_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new EventsListUseCase_Factory(repositoryProvider);
  }

  public static EventsListUseCase newInstance(EventsRepository repository) {
    return new EventsListUseCase(repository);
  }
}
