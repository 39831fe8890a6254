/*
 * Wires the SIP feature's objects together with Dagger. The builder takes a required
 * SipDependencies and an optional SipNavModule. The component turns the host-supplied application,
 * network, database, preferences, notification and navigation objects into the feature's
 * repository, MelbevexManager, view models, notification helper and Cicerone router. initialize
 * assigns each provider once, in dependency order. The inject methods then set fields on the
 * fragments, the activity, a broadcast receiver and two services from those providers. Providers
 * wrapped in DoubleCheck give out one instance per component, so everything that one component
 * injects shares that instance; the other providers are asked again on each request.
 */
package ru.elletix.feature_sip.feature.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.core_notifications.api.NotificationHelper;
import ru.elletix.core_notifications.utils.SipPushHandler;
import ru.elletix.feature_sip.api.SipStarter;
import ru.elletix.feature_sip.api.SipUserRegisterUseCase;
import ru.elletix.feature_sip.feature.domain.AudioCallBroadcastReceiver;
import ru.elletix.feature_sip.feature.domain.AudioCallBroadcastReceiver_MembersInjector;
import ru.elletix.feature_sip.feature.domain.ManagingActiveCall;
import ru.elletix.feature_sip.feature.domain.ManagingActiveCall_Factory;
import ru.elletix.feature_sip.feature.domain.SipRepository;
import ru.elletix.feature_sip.feature.domain.MelbevexManager;
import ru.elletix.feature_sip.feature.domain.MelbevexManager_Factory;
import ru.elletix.feature_sip.feature.presenter.IncomingSipViewModel;
import ru.elletix.feature_sip.feature.presenter.IncomingSipViewModel_Factory;
import ru.elletix.feature_sip.feature.presenter.SipViewModel;
import ru.elletix.feature_sip.feature.presenter.SipViewModel_Factory;
import ru.elletix.feature_sip.feature.repository.SipRepositoryImpl;
import ru.elletix.feature_sip.feature.repository.SipRepositoryImpl_Factory;
import ru.elletix.feature_sip.feature.service.CallConnectionService;
import ru.elletix.feature_sip.feature.service.CallConnectionService_MembersInjector;
import ru.elletix.feature_sip.feature.service.CallService;
import ru.elletix.feature_sip.feature.service.CallService_MembersInjector;
import ru.elletix.feature_sip.feature.starter.SipStarterImpl_Factory;
import ru.elletix.feature_sip.feature.ui.IncomingSipFragment;
import ru.elletix.feature_sip.feature.ui.IncomingSipFragment_MembersInjector;
import ru.elletix.feature_sip.feature.ui.IntermediateToSipFragment;
import ru.elletix.feature_sip.feature.ui.IntermediateToSipFragment_MembersInjector;
import ru.elletix.feature_sip.feature.ui.SipActivity;
import ru.elletix.feature_sip.feature.ui.SipActivity_MembersInjector;
import ru.elletix.feature_sip.feature.ui.SipFragment;
import ru.elletix.feature_sip.feature.ui.SipFragment_MembersInjector;
import ru.elletix.feature_sip.utils.SipNotificationHelper;
import ru.elletix.feature_sip.utils.SipNotificationHelper_Factory;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerSipComponent {
  /**
   * Holds no state; builder() is the only way to get a component, and the private constructor
   * stops instantiation.
   */
  private DaggerSipComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's two inputs; the setters may be called in any order or more than once,
   * and the last value wins.
   */
  public static final class Builder {
    private SipDependencies sipDependencies;

    private SipNavModule sipNavModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than letting build() fail later.
     */
    public Builder sipDependencies(SipDependencies sipDependencies) {
      this.sipDependencies = Preconditions.checkNotNull(sipDependencies);
      return this;
    }

    public Builder sipNavModule(SipNavModule sipNavModule) {
      this.sipNavModule = Preconditions.checkNotNull(sipNavModule);
      return this;
    }

    public SipComponent build() {
      // A missing SipNavModule is allowed because one can be made here with no arguments. A
      // missing SipDependencies is not, and checkBuilderRequirement throws IllegalStateException
      // naming that class.
      if (sipNavModule == null) {
        this.sipNavModule = new SipNavModule();
      }
      Preconditions.checkBuilderRequirement(sipDependencies, SipDependencies.class);
      return new SipComponentImpl(sipNavModule, sipDependencies);
    }
  }

  /**
   * Each instance owns its own cached objects, so two components from separate build() calls get
   * separate repositories, managers and routers.
   */
  private static final class SipComponentImpl implements SipComponent {
    /**
     * Used by the methods that call the host directly (context, notificationHelper,
     * IntermediateToSipFragment navigation) instead of going through a provider.
     */
    private final SipDependencies sipDependencies;

    private final SipComponentImpl sipComponentImpl = this;

    private Provider<Application> getApplicationProvider;

    private Provider<SipRepositoryImpl> sipRepositoryImplProvider;

    private Provider<ManagingActiveCall> managingActiveCallProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PersonalDataDb> personalDataDbProvider;

    private Provider<SipRepository> bindSipRepositoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<SipNotificationHelper> sipNotificationHelperProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<MelbevexManager> melbevexManagerProvider;

    private Provider<SipViewModel> sipViewModelProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<IncomingSipViewModel> incomingSipViewModelProvider;

    /**
     * Raw type holding the two-entry map from view-model class to that view model's provider,
     * built by MapProviderFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<SipStarter> bindSipStarterProvider;

    private SipComponentImpl(SipNavModule sipNavModuleParam, SipDependencies sipDependenciesParam) {
      this.sipDependencies = sipDependenciesParam;
      initialize(sipNavModuleParam, sipDependenciesParam);
    }

    private void initialize(final SipNavModule sipNavModuleParam,
        final SipDependencies sipDependenciesParam) {
      // Needs no inputs; DoubleCheck makes every starter() call return the same SipStarterImpl.
      this.bindSipStarterProvider = DoubleCheck.provider((Provider) SipStarterImpl_Factory.create());
      // The host-backed providers come first because the factories built below capture these
      // provider references when they are created; assigning them later would hand those factories
      // null.
      this.getApplicationProvider = new GetApplicationProvider(sipDependenciesParam);
      this.provideContextProvider = SipModule_Companion_ProvideContextFactory.create(getApplicationProvider);
      this.notificationHelperProvider = new NotificationHelperProvider(sipDependenciesParam);
      this.sipNotificationHelperProvider = SipNotificationHelper_Factory.create(provideContextProvider, notificationHelperProvider);
      this.prefsManagerProvider = new PrefsManagerProvider(sipDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(sipDependenciesParam);
      this.personalDataDbProvider = new PersonalDataDbProvider(sipDependenciesParam);
      this.sipRepositoryImplProvider = SipRepositoryImpl_Factory.create(bankRestApiProvider, personalDataDbProvider);
      // Caching at the interface binding means one SipRepositoryImpl, fed by the host's
      // BankNetwork and PersonalDataDb, is shared by MelbevexManager and SipViewModel.
      this.bindSipRepositoryProvider = DoubleCheck.provider((Provider) sipRepositoryImplProvider);
      // One cached MelbevexManager serves view models, receivers, services, sipPushHandler() and
      // sipUserRegisterUseCase() alike.
      this.melbevexManagerProvider = DoubleCheck.provider(MelbevexManager_Factory.create(provideContextProvider, sipNotificationHelperProvider, prefsManagerProvider, bindSipRepositoryProvider));
      // Not wrapped in DoubleCheck, so nothing here reuses a ManagingActiveCall between
      // SipViewModel creations.
      this.managingActiveCallProvider = ManagingActiveCall_Factory.create(getApplicationProvider);
      this.sipViewModelProvider = SipViewModel_Factory.create(managingActiveCallProvider, bindSipRepositoryProvider, melbevexManagerProvider);
      // Cached and assigned before incomingSipViewModelProvider captures it, so
      // IncomingSipViewModel and SipActivity share one Router.
      this.provideRouterProvider = DoubleCheck.provider(SipNavModule_ProvideRouterFactory.create(sipNavModuleParam));
      this.incomingSipViewModelProvider = IncomingSipViewModel_Factory.create(melbevexManagerProvider, sipNotificationHelperProvider, provideRouterProvider);
      // Keys each view-model class to its provider; for example, SipViewModel.class maps to
      // sipViewModelProvider. A view model not put here has no entry in the map that
      // ViewModelFactory receives.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(SipViewModel.class, ((Provider) sipViewModelProvider)).put(IncomingSipViewModel.class, ((Provider) incomingSipViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so SipFragment and IncomingSipFragment get the same factory object, while the
      // view-model providers in its map stay uncached.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // Built from the same SipNavModule instance as the Router.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(SipNavModule_ProvideNavigatorHolderFactory.create(sipNavModuleParam));
    }

    @Override
    public SipStarter starter() {
      return bindSipStarterProvider.get();
    }

    @Override
    public void inject(SipFragment fragment) {
      injectSipFragment(fragment);
    }

    @Override
    public void inject(IntermediateToSipFragment fragment) {
      injectIntermediateToSipFragment(fragment);
    }

    @Override
    public void inject(IncomingSipFragment fragment) {
      injectIncomingSipFragment(fragment);
    }

    @Override
    public void inject(AudioCallBroadcastReceiver receiver) {
      injectAudioCallBroadcastReceiver(receiver);
    }

    @Override
    public void inject(CallConnectionService service) {
      injectCallConnectionService(service);
    }

    @Override
    public void inject(CallService service) {
      injectCallService(service);
    }

    @Override
    public void inject(SipActivity activity) {
      injectSipActivity(activity);
    }

    /**
     * Returns the cached MelbevexManager, the same object handed out by
     * sipUserRegisterUseCase().
     */
    @Override
    public SipPushHandler sipPushHandler() {
      return melbevexManagerProvider.get();
    }

    /**
     * Compiles only because MelbevexManager is both a SipPushHandler and a SipUserRegisterUseCase.
     */
    @Override
    public SipUserRegisterUseCase sipUserRegisterUseCase() {
      return melbevexManagerProvider.get();
    }

    /**
     * Builds a Context from the host Application on each call, with no provider or cache; a null
     * Application throws NullPointerException.
     */
    private Context context() {
      return SipModule_Companion_ProvideContextFactory.provideContext(Preconditions.checkNotNullFromComponent(sipDependencies.getApplication()));
    }

    private NotificationHelper notificationHelper() {
      return Preconditions.checkNotNullFromComponent(sipDependencies.notificationHelper());
    }

    /**
     * Unlike sipNotificationHelperProvider, this calls the constructor directly, so each
     * CallService injection gets a new SipNotificationHelper.
     */
    private SipNotificationHelper sipNotificationHelper() {
      return new SipNotificationHelper(context(), notificationHelper());
    }

    private SipFragment injectSipFragment(SipFragment instance) {
      // The first fetch of the cached factory creates it, and later injections reuse it.
      SipFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private IntermediateToSipFragment injectIntermediateToSipFragment(
        IntermediateToSipFragment instance) {
      // Navigation is read from the host on each injection and is never cached here; a null from
      // getNavigation throws.
      IntermediateToSipFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(sipDependencies.getNavigation()));
      return instance;
    }

    private IncomingSipFragment injectIncomingSipFragment(IncomingSipFragment instance) {
      IncomingSipFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private AudioCallBroadcastReceiver injectAudioCallBroadcastReceiver(
        AudioCallBroadcastReceiver instance) {
      // The receiver and CallConnectionService get the same MelbevexManager that the view models
      // and sipPushHandler() use.
      AudioCallBroadcastReceiver_MembersInjector.injectSetMelbevexManager(instance, melbevexManagerProvider.get());
      return instance;
    }

    private CallConnectionService injectCallConnectionService(CallConnectionService instance) {
      CallConnectionService_MembersInjector.injectSetMelbevexManager(instance, melbevexManagerProvider.get());
      return instance;
    }

    private CallService injectCallService(CallService instance) {
      // The only injection that skips the providers; see sipNotificationHelper().
      CallService_MembersInjector.injectSetSipNotificationHelper(instance, sipNotificationHelper());
      return instance;
    }

    private SipActivity injectSipActivity(SipActivity instance) {
      // The holder and Router both come from one SipNavModule and are cached, so every SipActivity
      // this component injects sees the same pair.
      SipActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      SipActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    /**
     * Turns the host's getApplication() into a Provider; each get calls the host again and throws
     * if it returns null.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final SipDependencies sipDependencies;

      GetApplicationProvider(SipDependencies sipDependencies) {
        this.sipDependencies = sipDependencies;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(sipDependencies.getApplication());
      }
    }

    /**
     * Same pattern as the Application provider, delegating to bankRestApi() on every get.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final SipDependencies sipDependencies;

      BankRestApiProvider(SipDependencies sipDependencies) {
        this.sipDependencies = sipDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(sipDependencies.bankRestApi());
      }
    }

    private static final class PersonalDataDbProvider implements Provider<PersonalDataDb> {
      private final SipDependencies sipDependencies;

      PersonalDataDbProvider(SipDependencies sipDependencies) {
        this.sipDependencies = sipDependencies;
      }

      @Override
      public PersonalDataDb get() {
        return Preconditions.checkNotNullFromComponent(sipDependencies.personalDataDb());
      }
    }

    /**
     * Delegates to notificationHelper() on every get; sipNotificationHelperProvider pulls from it
     * each time it builds a helper.
     */
    private static final class NotificationHelperProvider implements Provider<NotificationHelper> {
      private final SipDependencies sipDependencies;

      NotificationHelperProvider(SipDependencies sipDependencies) {
        this.sipDependencies = sipDependencies;
      }

      @Override
      public NotificationHelper get() {
        return Preconditions.checkNotNullFromComponent(sipDependencies.notificationHelper());
      }
    }

    /**
     * Delegates to prefsManager() on every get, feeding MelbevexManager's single construction.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final SipDependencies sipDependencies;

      PrefsManagerProvider(SipDependencies sipDependencies) {
        this.sipDependencies = sipDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(sipDependencies.prefsManager());
      }
    }
  }
}
