/*
 * Builds the object graph for the main-screen notifications feature from one outside
 * MainScreenNotificationsDependencies object. The Builder must receive that object before build,
 * which creates a component whose initialize wires providers in dependency order: bank network
 * into repository, repository into history use case, use case plus navigation and app link handler
 * into the view model, and the view model into a one-entry map that feeds a ViewModelFactory.
 * inject hands the cached factory to a NotificationsFragment, and starter returns a cached
 * starter. Three nested adapters read values from the dependencies object only when a provider is
 * asked, and reject a null result.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsStarter;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.MainScreenNotificationsRepository;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.NotificationsHistoryUseCase;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.domain.NotificationsHistoryUseCase_Factory;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter.NotificationsViewModel;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter.NotificationsViewModel_Factory;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.repository.MainScreenNotificationsRepositoryImpl;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.repository.MainScreenNotificationsRepositoryImpl_Factory;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.starter.MainScreenNotificationsStarterImpl_Factory;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.ui.NotificationsFragment;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.ui.NotificationsFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Only entry point to the component; the private constructor below stops instances, so callers go
 * through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainScreenNotificationsComponent {
  private DaggerMainScreenNotificationsComponent() {
  }

  // Each call returns a fresh Builder, and each component built from it keeps its own cached
  // instances, so two built components share no repository, factory or starter.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs; build refuses to proceed while it is still null.
     */
    private MainScreenNotificationsDependencies mainScreenNotificationsDependencies;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws at once on a null argument, so the error shows here rather
     * than at build; calling it again replaces the earlier value, and returning this allows
     * chaining.
     */
    public Builder mainScreenNotificationsDependencies(
        MainScreenNotificationsDependencies mainScreenNotificationsDependencies) {
      this.mainScreenNotificationsDependencies = Preconditions.checkNotNull(mainScreenNotificationsDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the dependencies were never set;
     * every successful call makes a new component with new singletons.
     */
    public MainScreenNotificationsComponent build() {
      Preconditions.checkBuilderRequirement(mainScreenNotificationsDependencies, MainScreenNotificationsDependencies.class);
      return new MainScreenNotificationsComponentImpl(mainScreenNotificationsDependencies);
    }
  }

  private static final class MainScreenNotificationsComponentImpl implements MainScreenNotificationsComponent {
    private final MainScreenNotificationsComponentImpl mainScreenNotificationsComponentImpl = this;

    private Provider<MainScreenNotificationsNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<MainScreenNotificationsRepositoryImpl> mainScreenNotificationsRepositoryImplProvider;

    private Provider<MainScreenNotificationsRepository> bindMainScreenNotificationsRepositoryProvider;

    private Provider<NotificationsHistoryUseCase> notificationsHistoryUseCaseProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    /**
     * Raw Provider because it yields a map from view model class to view model provider, which
     * ViewModelFactory_Factory takes as its input.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_main_screen_notifications_gmsReleaseProvider;

    private Provider<MainScreenNotificationsStarter> bindMainScreenNotificationsStarterProvider;

    private MainScreenNotificationsComponentImpl(
        MainScreenNotificationsDependencies mainScreenNotificationsDependencies) {
      initialize(mainScreenNotificationsDependencies);
    }

    /**
     * Each factory captures the provider fields it is given at creation, so a provider must be
     * assigned before any line that passes it on; moving a line above its inputs would hand a null
     * provider into a factory. No get is called here, so nothing is read from the dependencies
     * object during construction.
     */
    private void initialize(
        MainScreenNotificationsDependencies mainScreenNotificationsDependencies) {
      // DoubleCheck creates the starter on the first get and returns that same instance
      // afterwards, even across threads.
      this.bindMainScreenNotificationsStarterProvider = DoubleCheck.provider((Provider) MainScreenNotificationsStarterImpl_Factory.create());
      this.getNavigationProvider = new GetNavigationProvider(mainScreenNotificationsDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(mainScreenNotificationsDependencies);
      // This factory makes a new repository on every get; the DoubleCheck wrapper on the next line
      // is what limits the bound repository to one per component.
      this.mainScreenNotificationsRepositoryImplProvider = MainScreenNotificationsRepositoryImpl_Factory.create((Provider) bankRestApiProvider);
      this.bindMainScreenNotificationsRepositoryProvider = DoubleCheck.provider((Provider) mainScreenNotificationsRepositoryImplProvider);
      // The use case is not cached, so each view model gets a new use case, but all of them share
      // the single repository.
      this.notificationsHistoryUseCaseProvider = NotificationsHistoryUseCase_Factory.create((Provider) bindMainScreenNotificationsRepositoryProvider);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(mainScreenNotificationsDependencies);
      // Unscoped: every get builds a new NotificationsViewModel and re-reads navigation and the
      // app link handler from the dependencies object.
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create((Provider) getNavigationProvider, (Provider) notificationsHistoryUseCaseProvider, (Provider) appLinkHandlerProvider);
      // builder(1) sizes the map for exactly one entry; adding another view model means raising
      // the count and adding a put. Values are providers, so a view model is built only when the
      // factory asks for it.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider) mapOfClassOfAndProviderOfViewModelProvider);
      // The ViewModelFactory is cached, so every injected fragment receives the same factory
      // instance.
      this.bindViewModelFactory$feature_main_screen_notifications_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public MainScreenNotificationsStarter starter() {
      return bindMainScreenNotificationsStarterProvider.get();
    }

    /**
     * The first injection triggers creation of the cached ViewModelFactory; no view model is built
     * here, only the factory field is set on the fragment.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_screen_notifications_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Calls getNavigation on every get; checkNotNullFromComponent throws if it returns null, so a
     * missing value shows when the view model is first built, not at build time.
     */
    private static final class GetNavigationProvider implements Provider<MainScreenNotificationsNavDependencies> {
      private final MainScreenNotificationsDependencies mainScreenNotificationsDependencies;

      GetNavigationProvider(MainScreenNotificationsDependencies mainScreenNotificationsDependencies) {
        this.mainScreenNotificationsDependencies = mainScreenNotificationsDependencies;
      }

      @Override
      public MainScreenNotificationsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(mainScreenNotificationsDependencies.getNavigation());
      }
    }

    /**
     * Read through the uncached repository factory, so it runs once per component, when the cached
     * repository is first created.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final MainScreenNotificationsDependencies mainScreenNotificationsDependencies;

      BankRestApiProvider(MainScreenNotificationsDependencies mainScreenNotificationsDependencies) {
        this.mainScreenNotificationsDependencies = mainScreenNotificationsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(mainScreenNotificationsDependencies.bankRestApi());
      }
    }

    /**
     * Like the navigation adapter, it is asked again for every new view model and fails on a null
     * handler.
     */
    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final MainScreenNotificationsDependencies mainScreenNotificationsDependencies;

      AppLinkHandlerProvider(MainScreenNotificationsDependencies mainScreenNotificationsDependencies) {
        this.mainScreenNotificationsDependencies = mainScreenNotificationsDependencies;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(mainScreenNotificationsDependencies.appLinkHandler());
      }
    }
  }
}
