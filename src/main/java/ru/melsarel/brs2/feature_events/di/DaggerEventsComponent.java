/*
 * Builds the events feature's object graph from an EventsDependencies instance, then uses it to
 * inject the three events fragments and to supply the starter. The builder requires the
 * dependencies. The component then wires all providers once in initialize: providers that read the
 * network, navigation and OTP objects from the dependencies, a repository shared by the use cases,
 * and view-model factories that combine use cases with navigation. Fragments receive their
 * factories wrapped as lazy values, so nothing in a chain is built until a fragment first asks for
 * its factory.
 */
package ru.melsarel.brs2.feature_events.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_events.api_impl.EventsStarterImpl_Factory;
import ru.melsarel.brs2.feature_events.data.EventsRepositoryImpl;
import ru.melsarel.brs2.feature_events.data.EventsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_events.domain.EventsListUseCase;
import ru.melsarel.brs2.feature_events.domain.EventsListUseCase_Factory;
import ru.melsarel.brs2.feature_events.domain.EventsRepository;
import ru.melsarel.brs2.feature_events.domain.GetEventDetailsUseCase;
import ru.melsarel.brs2.feature_events.domain.GetEventDetailsUseCase_Factory;
import ru.melsarel.brs2.feature_events.domain.GetEventReiterationDataUseCase;
import ru.melsarel.brs2.feature_events.domain.GetEventReiterationDataUseCase_Factory;
import ru.melsarel.brs2.feature_events.domain.OperationDocumentUseCase;
import ru.melsarel.brs2.feature_events.domain.OperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_events.presentation.EventDetailsFragment;
import ru.melsarel.brs2.feature_events.presentation.EventDetailsFragment_MembersInjector;
import ru.melsarel.brs2.feature_events.presentation.EventsListFragment;
import ru.melsarel.brs2.feature_events.presentation.EventsListFragment_MembersInjector;
import ru.melsarel.brs2.feature_events.presentation.QuickActionsForEventFragment;
import ru.melsarel.brs2.feature_events.presentation.QuickActionsForEventFragment_MembersInjector;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;
import ru.melsarel.brs2.feature_events.presentation.utils.EventReiterationNavHelper;
import ru.melsarel.brs2.feature_events.presentation.utils.EventReiterationNavHelper_Factory;
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventDetailsViewModel;
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventDetailsViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventsListViewModel;
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventsListViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_events.presentation.viewmodel.QuickActionsForEventViewModel;
import ru.melsarel.brs2.feature_events.presentation.viewmodel.QuickActionsForEventViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_events_api.EventsStarter;

@DaggerGenerated
public final class DaggerEventsComponent {
  /**
   * Private, so instances are only obtained through builder().
   */
  private DaggerEventsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EventsDependencies eventsDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * value.
     */
    public Builder eventsDependencies(EventsDependencies eventsDependencies) {
      this.eventsDependencies = Preconditions.checkNotNull(eventsDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException when eventsDependencies was never set, so every built component
     * holds a dependencies object.
     */
    public EventsComponent build() {
      Preconditions.checkBuilderRequirement(eventsDependencies, EventsDependencies.class);
      return new EventsComponentImpl(eventsDependencies);
    }
  }

  private static final class EventsComponentImpl implements EventsComponent {
    private final EventsComponentImpl eventsComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so starter() creates one instance on first use and
     * returns it for this component's lifetime.
     */
    private Provider<EventsStarter> bindEventsStarterProvider;

    private Provider<BankNetwork> networkProvider;

    /**
     * Not wrapped in DoubleCheck itself; caching happens in bindEventsRepositoryProvider, which is
     * the provider every use case receives.
     */
    private Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

    private Provider<EventsRepository> bindEventsRepositoryProvider;

    private Provider<EventsListUseCase> eventsListUseCaseProvider;

    private Provider<EventsNavigationDependencies> navDependenciesProvider;

    private Provider<GetEventDetailsUseCase> getEventDetailsUseCaseProvider;

    private Provider<GetEventReiterationDataUseCase> getEventReiterationDataUseCaseProvider;

    private Provider<OperationDocumentUseCase> operationDocumentUseCaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<EventReiterationNavHelper> eventReiterationNavHelperProvider;

    private Provider<EventsListViewModel.Factory> eventsListViewModelFactoryProvider;

    private Provider<EventDetailsViewModel.Factory> eventDetailsViewModelFactoryProvider;

    private Provider<QuickActionsForEventViewModel.Factory> quickActionsViewModelFactoryProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private EventsComponentImpl(EventsDependencies eventsDependenciesParam) {
      initialize(eventsDependenciesParam);
    }

    /**
     * Order matters: each create call receives a field's current value, so a provider assigned
     * later than the line that passes it on would be handed over as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventsDependencies eventsDependenciesParam) {
      this.bindEventsStarterProvider = DoubleCheck.provider((Provider) EventsStarterImpl_Factory.create());
      // Reads network() from the dependencies on each get rather than once here, so a null shows
      // up at use time, not at build time.
      this.networkProvider = new NetworkProvider(eventsDependenciesParam);
      this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(networkProvider);
      // The implementation provider is bound to the repository interface
      this.bindEventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
      // Because the repository binding is memoized, this and every later use case share one
      // repository per component; the list use case is memoized too, unlike the details,
      // reiteration and document use cases below.
      this.eventsListUseCaseProvider = DoubleCheck.provider(EventsListUseCase_Factory.create(bindEventsRepositoryProvider));
      this.navDependenciesProvider = new NavDependenciesProvider(eventsDependenciesParam);
      this.eventsListViewModelFactoryProvider = EventsListViewModel_Factory_Factory.create(eventsListUseCaseProvider, navDependenciesProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(eventsDependenciesParam);
      // Not memoized, so each get on this provider calls the module's provideOtpDialog again.
      this.provideOtpDialogProvider = EventsModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.getEventDetailsUseCaseProvider = GetEventDetailsUseCase_Factory.create(bindEventsRepositoryProvider);
      this.getEventReiterationDataUseCaseProvider = GetEventReiterationDataUseCase_Factory.create(bindEventsRepositoryProvider);
      this.eventReiterationNavHelperProvider = EventReiterationNavHelper_Factory.create(navDependenciesProvider);
      this.operationDocumentUseCaseProvider = OperationDocumentUseCase_Factory.create(bindEventsRepositoryProvider);
      // The details and quick-actions factories share the reiteration data use case, navigation
      // helper, document use case and navigation providers; only the details factory also gets the
      // repository directly.
      this.eventDetailsViewModelFactoryProvider = EventDetailsViewModel_Factory_Factory.create(getEventDetailsUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, operationDocumentUseCaseProvider, bindEventsRepositoryProvider, navDependenciesProvider);
      this.quickActionsViewModelFactoryProvider = QuickActionsForEventViewModel_Factory_Factory.create(operationDocumentUseCaseProvider, getEventReiterationDataUseCaseProvider, eventReiterationNavHelperProvider, navDependenciesProvider);
    }

    /**
     * DoubleCheck.lazy gives each injected fragment its own Lazy, which calls the factory provider
     * once on its first get and then returns that value.
     */
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
      EventsListFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(eventsListViewModelFactoryProvider));
      return instance;
    }

    private EventDetailsFragment injectEventDetailsFragment(EventDetailsFragment instance) {
      // The provider itself is injected rather than a dialog, so the fragment decides when and how
      // often a dialog is built.
      EventDetailsFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      EventDetailsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(eventDetailsViewModelFactoryProvider));
      return instance;
    }

    private QuickActionsForEventFragment injectQuickActionsForEventFragment(
        QuickActionsForEventFragment instance) {
      QuickActionsForEventFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(quickActionsViewModelFactoryProvider));
      return instance;
    }

    /**
     * The three inject overloads are chosen by the argument's static type and fill the fragment in
     * place.
     */
    @Override
    public void inject(EventsListFragment fragment) {
      injectEventsListFragment(fragment);
    }

    @Override
    public void inject(EventDetailsFragment fragment) {
      injectEventDetailsFragment(fragment);
    }

    @Override
    public void inject(QuickActionsForEventFragment fragment) {
      injectQuickActionsForEventFragment(fragment);
    }

    @Override
    public EventsStarter starter() {
      return bindEventsStarterProvider.get();
    }

    /**
     * Each of the three nested providers calls its EventsDependencies accessor on every get;
     * checkNotNullFromComponent turns a null result into a NullPointerException.
     */
    private static final class NetworkProvider implements Provider<BankNetwork> {
      private final EventsDependencies eventsDependencies;

      NetworkProvider(EventsDependencies eventsDependencies) {
        this.eventsDependencies = eventsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(eventsDependencies.network());
      }
    }

    private static final class NavDependenciesProvider implements Provider<EventsNavigationDependencies> {
      private final EventsDependencies eventsDependencies;

      NavDependenciesProvider(EventsDependencies eventsDependencies) {
        this.eventsDependencies = eventsDependencies;
      }

      @Override
      public EventsNavigationDependencies get() {
        return Preconditions.checkNotNullFromComponent(eventsDependencies.navDependencies());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final EventsDependencies eventsDependencies;

      OtpVerificationProvider(EventsDependencies eventsDependencies) {
        this.eventsDependencies = eventsDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(eventsDependencies.otpVerification());
      }
    }
  }
}
