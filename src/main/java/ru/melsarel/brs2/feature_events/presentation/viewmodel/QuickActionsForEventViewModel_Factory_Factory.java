/*
 * Produces QuickActionsForEventViewModel.Factory objects from four providers: operation documents,
 * event reiteration data, the reiteration navigation helper and navigation dependencies. Unlike
 * the details factories it takes no details use case and no repository. get() creates a new nested
 * Factory on each call and hands it the stored providers unresolved, leaving it to fetch
 * dependencies when it needs them. Callers can build this class from Dagger or javax.inject
 * providers; the latter are wrapped with Providers.asDaggerProvider, so both paths store the same
 * field type.
 */
package ru.melsarel.brs2.feature_events.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class QuickActionsForEventViewModel_Factory_Factory implements Factory<QuickActionsForEventViewModel.Factory> {
  // The operation document provider comes first here, unlike in the details factories; the
  // constructor, newInstance and the nested Factory constructor all keep this same order.
  private final Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider;

  private final Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider;

  private final Provider<EventsNavigationDependencies> navigationProvider;

  // Stores the four providers without querying any of them, so constructing this object creates no
  // dependency.
  public QuickActionsForEventViewModel_Factory_Factory(
      Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getEventReiterationDataUseCaseProvider = getEventReiterationDataUseCaseProvider;
    this.eventReiterationNavHelperProvider = eventReiterationNavHelperProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public QuickActionsForEventViewModel.Factory get() {
    // The four providers are passed as objects in constructor order; nothing is resolved during
    // get(), and repeated calls produce separate Factory objects sharing these providers.
    return newInstance(getOperationDocumentUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, navigationProvider);
  }

  // Overload taking Dagger providers, stored unchanged.
  public static QuickActionsForEventViewModel_Factory_Factory create(
      Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      Provider<EventsNavigationDependencies> navigationProvider) {
    return new QuickActionsForEventViewModel_Factory_Factory(getOperationDocumentUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, navigationProvider);
  }

  // Each javax.inject.Provider is adapted individually, in parameter order, before the constructor
  // stores it.
  public static QuickActionsForEventViewModel_Factory_Factory create(
      javax.inject.Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      javax.inject.Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new QuickActionsForEventViewModel_Factory_Factory(Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getEventReiterationDataUseCaseProvider), Providers.asDaggerProvider(eventReiterationNavHelperProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Accepts javax.inject.Provider so that both get(), with its Dagger provider fields, and outside
  // callers can use it. The result depends only on the arguments, not on any instance state.
  public static QuickActionsForEventViewModel.Factory newInstance(
      javax.inject.Provider<OperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider,
      javax.inject.Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider,
      javax.inject.Provider<EventsNavigationDependencies> navigationProvider) {
    return new QuickActionsForEventViewModel.Factory(getOperationDocumentUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, navigationProvider);
  }
}
