/*
 * Supplies EventDetailsViewModel.Factory objects rather than view models. It stores the same six
 * kinds of dependency providers as the plain view model factory. Its get() passes the providers
 * themselves, unresolved, into the nested Factory's constructor, so no dependency is fetched when
 * the Factory object is made and fetching is left to that object. Each get() call builds a fresh
 * Factory around the same shared provider fields. The constructor and the two create overloads
 * differ only in the provider type they accept.
 */
package ru.melsarel.brs2.feature_events.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_events.domain.EventsRepository;
import ru.melsarel.brs2.feature_events.domain.GetEventDetailsUseCase;
import ru.melsarel.brs2.feature_events.domain.GetEventReiterationDataUseCase;
import ru.melsarel.brs2.feature_events.domain.OperationDocumentUseCase;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;
import ru.melsarel.brs2.feature_events.presentation.utils.EventReiterationNavHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventDetailsViewModel_Factory_Factory implements Factory<EventDetailsViewModel.Factory> {
  // Holds the provider for GetEventDetailsUseCase, passed first to the nested Factory to match its
  // first constructor slot.
  private final Provider<GetEventDetailsUseCase> eventDetailsUseCaseProvider;

  private final Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider;

  private final Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider;

  private final Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<EventsNavigationDependencies> navigationProvider;

  // Stores the six providers as given; no provider is queried here, so building this object never
  // triggers creation of any dependency.
  public EventDetailsViewModel_Factory_Factory(
      Provider<GetEventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<EventsRepository> repositoryProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.getEventReiterationDataUseCaseProvider = getEventReiterationDataUseCaseProvider;
    this.eventReiterationNavHelperProvider = eventReiterationNavHelperProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  // Calling get() twice yields two distinct nested Factory objects that wrap the very same
  // provider instances.
  @Override
  public EventDetailsViewModel.Factory get() {
    // Provider fields are handed over as objects, not through get(). They are declared as
    // dagger.internal.Provider yet accepted by newInstance's javax.inject.Provider parameters, so
    // the same instances reach the nested Factory without any extra wrapping.
    return newInstance(eventDetailsUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, getOperationDocumentUseCaseProvider, repositoryProvider, navigationProvider);
  }

  // Overload taking Dagger providers directly; they are stored as passed.
  public static EventDetailsViewModel_Factory_Factory create(Provider<GetEventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<EventsRepository> repositoryProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventDetailsViewModel_Factory_Factory(eventDetailsUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, getOperationDocumentUseCaseProvider, repositoryProvider, navigationProvider);
  }

  // Overload for javax.inject.Provider callers: each argument goes through
  // Providers.asDaggerProvider so all fields share the Dagger provider type that get() relies on.
  public static EventDetailsViewModel_Factory_Factory create(
      javax.inject.Provider<GetEventDetailsUseCase> eventDetailsUseCaseProvider,
      javax.inject.Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      javax.inject.Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      javax.inject.Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<EventsRepository> repositoryProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventDetailsViewModel_Factory_Factory(Providers.asDaggerProvider(eventDetailsUseCaseProvider), Providers.asDaggerProvider(getEventReiterationDataUseCaseProvider), Providers.asDaggerProvider(eventReiterationNavHelperProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Takes javax.inject.Provider parameters, so it can be fed either the stored Dagger providers
  // from get() or plain javax.inject providers from other callers. It performs no resolution and
  // reads no instance state; the result depends only on its arguments.
  public static EventDetailsViewModel.Factory newInstance(
      javax.inject.Provider<GetEventDetailsUseCase> eventDetailsUseCaseProvider,
      javax.inject.Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      javax.inject.Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      javax.inject.Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<EventsRepository> repositoryProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventDetailsViewModel.Factory(eventDetailsUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, getOperationDocumentUseCaseProvider, repositoryProvider, navigationProvider);
  }
}
