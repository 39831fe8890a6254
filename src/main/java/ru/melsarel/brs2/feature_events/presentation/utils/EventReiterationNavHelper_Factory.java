/*
 * Builds EventReiterationNavHelper objects from the navigation dependencies: each get() resolves
 * an EventsNavigationDependencies from the stored provider and constructs a new helper around it.
 * Either create overload builds the factory, with a javax.inject.Provider adapted first.
 */
package ru.melsarel.brs2.feature_events.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class EventReiterationNavHelper_Factory implements Factory<EventReiterationNavHelper> {
  private final Provider<EventsNavigationDependencies> navigationProvider;

  public EventReiterationNavHelper_Factory(
      Provider<EventsNavigationDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EventReiterationNavHelper get() {
    // The navigation dependencies are looked up again on every call and nothing is cached, so two
    // get() calls return two helpers.
    return newInstance(navigationProvider.get());
  }

  public static EventReiterationNavHelper_Factory create(
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventReiterationNavHelper_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static EventReiterationNavHelper_Factory create(
      Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventReiterationNavHelper_Factory(navigationProvider);
  }

  // Constructs the helper directly from navigation dependencies the caller already has, bypassing
  // the provider.
  public static EventReiterationNavHelper newInstance(EventsNavigationDependencies navigation) {
    return new EventReiterationNavHelper(navigation);
  }
}
