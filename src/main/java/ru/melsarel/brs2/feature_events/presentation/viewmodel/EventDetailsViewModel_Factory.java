/*
 * Builds EventDetailsViewModel instances for the dependency graph from six dependency providers.
 * The constructor or either static create overload stores the providers in final fields. Each
 * get() call asks every provider for a current value and hands the six results to newInstance,
 * which calls the view model constructor. The same provider fields serve every view model this
 * object produces, so whether two view models share a dependency instance depends on what each
 * provider returns, not on this class.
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

/**
 * Implements the Factory contract so the graph can use it wherever an EventDetailsViewModel is
 * needed; it holds no state besides the six providers and caches no view model.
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
public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  // Each provider field is set once in the constructor and only read afterwards, in get().
  private final Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider;

  private final Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider;

  private final Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider;

  private final Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<EventsNavigationDependencies> navigationProvider;

  public EventDetailsViewModel_Factory(
      Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider,
      Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<EventsRepository> repositoryProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    this.getEventDetailsUseCaseProvider = getEventDetailsUseCaseProvider;
    this.getEventReiterationDataUseCaseProvider = getEventReiterationDataUseCaseProvider;
    this.eventReiterationNavHelperProvider = eventReiterationNavHelperProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EventDetailsViewModel get() {
    // Providers are read one per dependency in constructor order, so a view model created later
    // receives whatever each provider returns at that moment rather than values captured when this
    // factory was built. Calling get() twice runs newInstance twice and yields two separate view
    // model objects.
    return newInstance(getEventDetailsUseCaseProvider.get(), getEventReiterationDataUseCaseProvider.get(), eventReiterationNavHelperProvider.get(), getOperationDocumentUseCaseProvider.get(), repositoryProvider.get(), navigationProvider.get());
  }

  // Overload taking Dagger's own Provider type; the arguments are stored unchanged, with no
  // wrapping.
  public static EventDetailsViewModel_Factory create(Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider,
      Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<EventsRepository> repositoryProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventDetailsViewModel_Factory(getEventDetailsUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, getOperationDocumentUseCaseProvider, repositoryProvider, navigationProvider);
  }

  // Overload for callers holding javax.inject.Provider instances: each one is adapted with
  // Providers.asDaggerProvider before the constructor stores it, so the fields have one type
  // whichever create overload is used.
  public static EventDetailsViewModel_Factory create(
      javax.inject.Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider,
      javax.inject.Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      javax.inject.Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      javax.inject.Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<EventsRepository> repositoryProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new EventDetailsViewModel_Factory(Providers.asDaggerProvider(getEventDetailsUseCaseProvider), Providers.asDaggerProvider(getEventReiterationDataUseCaseProvider), Providers.asDaggerProvider(eventReiterationNavHelperProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Static path that builds the view model from dependencies that are already resolved, with no
  // providers involved. get() also goes through it, so a change to the view model constructor's
  // parameters needs matching changes here, in get() and in the fields.
  public static EventDetailsViewModel newInstance(GetEventDetailsUseCase getEventDetailsUseCase,
      GetEventReiterationDataUseCase getEventReiterationDataUseCase,
      EventReiterationNavHelper eventReiterationNavHelper,
      OperationDocumentUseCase getOperationDocumentUseCase, EventsRepository repository,
      EventsNavigationDependencies navigation) {
    return new EventDetailsViewModel(getEventDetailsUseCase, getEventReiterationDataUseCase, eventReiterationNavHelper, getOperationDocumentUseCase, repository, navigation);
  }
}
