/*
 * Supplies EventsApi by resolving EventsDependencies and handing them to
 * EventsModule.provideEventsApi, with a null check on the result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_events.di.EventsDependencies;
import ru.melsarel.brs2.feature_events_api.EventsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final EventsModule module;

  private final Provider<EventsDependencies> dependenciesProvider;

  public EventsModule_ProvideEventsApiFactory(EventsModule module,
      Provider<EventsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public EventsApi get() {
    // The dependencies are resolved eagerly and the module is invoked again on every call, since
    // no instance is kept here.
    return provideEventsApi(module, dependenciesProvider.get());
  }

  public static EventsModule_ProvideEventsApiFactory create(EventsModule module,
      javax.inject.Provider<EventsDependencies> dependenciesProvider) {
    return new EventsModule_ProvideEventsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static EventsModule_ProvideEventsApiFactory create(EventsModule module,
      Provider<EventsDependencies> dependenciesProvider) {
    return new EventsModule_ProvideEventsApiFactory(module, dependenciesProvider);
  }

  /**
   * Static variant callable with an already built EventsDependencies; a null from the module
   * causes NullPointerException.
   */
  public static EventsApi provideEventsApi(EventsModule instance, EventsDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsApi(dependencies));
  }
}
