/*
 * Creates a GetEventDetailsUseCase on each get() call by fetching an EventsRepository from the
 * stored provider and passing it through newInstance. Either create overload can build the
 * factory; the javax.inject one wraps its provider with Providers.asDaggerProvider before storing
 * it.
 */
package ru.melsarel.brs2.feature_events.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the EventsListUseCase factory, this scope entry names no scope, and get() caches nothing,
 * so every call yields a fresh use case and a fresh repository lookup.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEventDetailsUseCase_Factory implements Factory<GetEventDetailsUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public GetEventDetailsUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEventDetailsUseCase_Factory create(
      javax.inject.Provider<EventsRepository> repositoryProvider) {
    return new GetEventDetailsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetEventDetailsUseCase_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new GetEventDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetEventDetailsUseCase newInstance(EventsRepository repository) {
    return new GetEventDetailsUseCase(repository);
  }
}
