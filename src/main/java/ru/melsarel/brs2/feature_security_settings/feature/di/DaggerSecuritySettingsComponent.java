/*
 * Builds the object graph for the security settings screens from one SecuritySettingsDependencies
 * object supplied by the host. Callers go through builder(), set the dependencies and call
 * build(), and the component constructor then wires every provider in initialize. Fragments call
 * the inject overloads to receive a shared view model factory. Seven of the nine screens also get
 * an OTP dialog provider. starter() hands out the feature's entry point. State shared across calls
 * lives in four DoubleCheck-wrapped providers: the starter, biometric manager, repository and view
 * model factory. Each is created once per component and then reused.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsStarter;
import ru.melsarel.brs2.feature_security_settings.feature.domain.AllSecuritySettingsUseCase;
import ru.melsarel.brs2.feature_security_settings.feature.domain.AllSecuritySettingsUseCase_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeDigitalCodeViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeDigitalCodeViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeLetterCodeViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeLetterCodeViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangeLoginViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangeLoginViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangePassViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangePassViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.change_apin.ChangeApinViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.change_apin.ChangeApinViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.ActivitiesViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.ActivitiesViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.DevicesViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.DevicesViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.email_notification.EmailNotificationViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.email_notification.EmailNotificationViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings.SecuritySettingsViewModel;
import ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings.SecuritySettingsViewModel_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.repository.SecuritySettingsRepositoryImpl;
import ru.melsarel.brs2.feature_security_settings.feature.repository.SecuritySettingsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.starter.SecuritySettingsStarterImpl_Factory;
import ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeDigitalCodeFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeDigitalCodeFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeLetterCodeFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeLetterCodeFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangeLoginFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangeLoginFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangePassFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangePassFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.change_apin.ChangeApinFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.change_apin.ChangeApinFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.ActivitiesFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.ActivitiesFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.DevicesFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.DevicesFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.email_notification.EmailNotificationFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.email_notification.EmailNotificationFragment_MembersInjector;
import ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.SecuritySettingsFragment;
import ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.SecuritySettingsFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

/**
 * Only the static builder() can create a component, because the constructor is private; each built
 * component holds its own independent graph.
 */
@DaggerGenerated
public final class DaggerSecuritySettingsComponent {
  private DaggerSecuritySettingsComponent() {
  }

  public static Builder builder() {
    // Each call returns a fresh builder with no dependencies set, so builders are not shared
    // between components.
    return new Builder();
  }

  /**
   * Holds the single required input; build() refuses to run until it has been set.
   */
  public static final class Builder {
    private SecuritySettingsDependencies securitySettingsDependencies;

    private Builder() {
    }

    public Builder securitySettingsDependencies(
        SecuritySettingsDependencies securitySettingsDependencies) {
      // A null argument throws NullPointerException here rather than later; calling the setter
      // again replaces the earlier value, so the last call wins.
      this.securitySettingsDependencies = Preconditions.checkNotNull(securitySettingsDependencies);
      return this;
    }

    public SecuritySettingsComponent build() {
      // If the setter was never called, this throws IllegalStateException, so a half-configured
      // component cannot exist. Two build() calls give two separate components, and their cached
      // objects are not shared.
      Preconditions.checkBuilderRequirement(securitySettingsDependencies, SecuritySettingsDependencies.class);
      return new SecuritySettingsComponentImpl(securitySettingsDependencies);
    }
  }

  /**
   * All provider fields are assigned once in the constructor via initialize and only read
   * afterwards; scoping comes from which of them are wrapped in DoubleCheck.
   */
  private static final class SecuritySettingsComponentImpl implements SecuritySettingsComponent {
    private final SecuritySettingsComponentImpl securitySettingsComponentImpl = this;

    /**
     * The providers for context, bank API, session manager, prefs manager, OTP verification and
     * navigation are thin adapters that query the dependencies object on every get() without
     * caching.
     */
    private Provider<Context> appContextProvider;

    private Provider<BiometricAuthManager> provideBiometricManagerProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    /**
     * Unscoped: each get() constructs a new SecuritySettingsRepositoryImpl, so consumers go
     * through bindSecuritySettingsRepositoryProvider instead, which caches one.
     */
    private Provider<SecuritySettingsRepositoryImpl> securitySettingsRepositoryImplProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<SecuritySettingsNavDependencies> getNavigationProvider;

    /**
     * Unscoped: each get() builds a new OtpDialog from a freshly looked-up OtpVerificationApi.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * A new use case is built whenever SecuritySettingsViewModel is created, but every one wraps
     * the same cached repository.
     */
    private Provider<AllSecuritySettingsUseCase> allSecuritySettingsUseCaseProvider;

    /**
     * This and the other view model providers up to changeDigitalCodeViewModelProvider are
     * unscoped; each get() constructs a new view model, pulling its dependencies at that moment.
     */
    private Provider<SecuritySettingsViewModel> securitySettingsViewModelProvider;

    private Provider<DevicesViewModel> devicesViewModelProvider;

    private Provider<ActivitiesViewModel> activitiesViewModelProvider;

    private Provider<ChangeLoginViewModel> changeLoginViewModelProvider;

    private Provider<ChangePassViewModel> changePassViewModelProvider;

    private Provider<ChangeApinViewModel> changeApinViewModelProvider;

    private Provider<EmailNotificationViewModel> emailNotificationViewModelProvider;

    private Provider<ChangeLetterCodeViewModel> changeLetterCodeViewModelProvider;

    private Provider<ChangeDigitalCodeViewModel> changeDigitalCodeViewModelProvider;

    /**
     * Raw-typed map provider keyed by view model class, whose values are the nine view model
     * providers; ViewModelFactory is built from it.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Caches one ViewModelFactory for the component; every fragment inject method reads this same
     * instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_security_settings_gmsReleaseProvider;

    /**
     * Cached view of the repository; the use case and every view model in this component receive
     * the same repository instance.
     */
    private Provider<SecuritySettingsRepository> bindSecuritySettingsRepositoryProvider;

    /**
     * Cached starter, so starter() returns the same object for the life of the component.
     */
    private Provider<SecuritySettingsStarter> bindStarterProvider;

    /**
     * Assignment order matters, because each factory stores the provider reference it is given at
     * create time. For example, moving the bindSecuritySettingsRepositoryProvider line below the
     * use case line would hand AllSecuritySettingsUseCase_Factory a null provider, failing on its
     * first get(). No dependency method is called here: factories, DoubleCheck and the map builder
     * only store providers. Nothing is read from the host until a fragment is injected or
     * starter() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SecuritySettingsDependencies securitySettingsDependencies) {
      // The raw cast lets the starter impl factory be stored as a Provider of the
      // SecuritySettingsStarter interface; DoubleCheck constructs it on first get() and reuses it
      // afterwards.
      this.bindStarterProvider = DoubleCheck.provider((Provider) SecuritySettingsStarterImpl_Factory.create());
      this.appContextProvider = new AppContextProvider(securitySettingsDependencies);
      // Scoped: the biometric manager is built once, and it reads the app context only on that
      // first get().
      this.provideBiometricManagerProvider = DoubleCheck.provider(SecuritySettingsModule_Companion_ProvideBiometricManagerFactory.create(appContextProvider));
      this.bankRestApiProvider = new BankRestApiProvider(securitySettingsDependencies);
      this.sessionManagerProvider = new SessionManagerProvider(securitySettingsDependencies);
      this.prefsManagerProvider = new PrefsManagerProvider(securitySettingsDependencies);
      // The repository implementation depends only on the bank network API.
      this.securitySettingsRepositoryImplProvider = SecuritySettingsRepositoryImpl_Factory.create(bankRestApiProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(securitySettingsDependencies);
      this.getNavigationProvider = new GetNavigationProvider(securitySettingsDependencies);
      // Left unwrapped, so every get() produces a new OtpDialog rather than a shared one.
      this.provideOtpDialogProvider = SecuritySettingsModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      // Generics reject storing a Provider of SecuritySettingsRepositoryImpl as a Provider of
      // SecuritySettingsRepository, hence the raw cast. DoubleCheck then makes one repository
      // instance shared by the use case and all view models.
      this.bindSecuritySettingsRepositoryProvider = DoubleCheck.provider((Provider) securitySettingsRepositoryImplProvider);
      this.allSecuritySettingsUseCaseProvider = AllSecuritySettingsUseCase_Factory.create(bindSecuritySettingsRepositoryProvider);
      // Argument order must match the factory's create signature: navigation, use case, session
      // manager, biometric manager, repository and prefs manager. Passing two providers of the
      // same kind in swapped places would not compile, but reordering the parameters in the view
      // model would require matching changes here.
      this.securitySettingsViewModelProvider = SecuritySettingsViewModel_Factory.create(getNavigationProvider, allSecuritySettingsUseCaseProvider, sessionManagerProvider, provideBiometricManagerProvider, bindSecuritySettingsRepositoryProvider, prefsManagerProvider);
      this.devicesViewModelProvider = DevicesViewModel_Factory.create(getNavigationProvider, bindSecuritySettingsRepositoryProvider);
      this.activitiesViewModelProvider = ActivitiesViewModel_Factory.create(getNavigationProvider, bindSecuritySettingsRepositoryProvider);
      this.changeLoginViewModelProvider = ChangeLoginViewModel_Factory.create(bindSecuritySettingsRepositoryProvider);
      this.changePassViewModelProvider = ChangePassViewModel_Factory.create(bindSecuritySettingsRepositoryProvider, getNavigationProvider, sessionManagerProvider);
      this.changeApinViewModelProvider = ChangeApinViewModel_Factory.create(bindSecuritySettingsRepositoryProvider, getNavigationProvider, sessionManagerProvider);
      this.emailNotificationViewModelProvider = EmailNotificationViewModel_Factory.create(bindSecuritySettingsRepositoryProvider, getNavigationProvider);
      this.changeLetterCodeViewModelProvider = ChangeLetterCodeViewModel_Factory.create(getNavigationProvider, bindSecuritySettingsRepositoryProvider);
      this.changeDigitalCodeViewModelProvider = ChangeDigitalCodeViewModel_Factory.create(getNavigationProvider, bindSecuritySettingsRepositoryProvider);
      // Nine entries, one per view model class, and builder(9) presizes the map for them. The raw
      // casts let providers of different view model types share one map value type. Adding a
      // screen means a new provider field, a factory line above, a put here and an inject method.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(9).put(SecuritySettingsViewModel.class, (Provider) securitySettingsViewModelProvider)
          .put(DevicesViewModel.class, (Provider) devicesViewModelProvider)
          .put(ActivitiesViewModel.class, (Provider) activitiesViewModelProvider)
          .put(ChangeLoginViewModel.class, (Provider) changeLoginViewModelProvider)
          .put(ChangePassViewModel.class, (Provider) changePassViewModelProvider)
          .put(ChangeApinViewModel.class, (Provider) changeApinViewModelProvider)
          .put(EmailNotificationViewModel.class, (Provider) emailNotificationViewModelProvider)
          .put(ChangeLetterCodeViewModel.class, (Provider) changeLetterCodeViewModelProvider)
          .put(ChangeDigitalCodeViewModel.class, (Provider) changeDigitalCodeViewModelProvider)
          .build();
      // The factory receives the whole map provider rather than the individual view model
      // providers.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Wrapped so every fragment gets the same factory instance, although each view model it
      // hands out still comes from an unscoped provider.
      this.bindViewModelFactory$feature_security_settings_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public SecuritySettingsStarter starter() {
      // The first call constructs the starter and later calls return that cached instance.
      return bindStarterProvider.get();
    }

    /**
     * Each inject overload delegates to a private helper that mutates the fragment in place; the
     * returned instance is not used by the caller.
     */
    @Override
    public void inject(SecuritySettingsFragment securitySettingsFragment) {
      injectSecuritySettingsFragment(securitySettingsFragment);
    }

    @Override
    public void inject(DevicesFragment devicesFragment) {
      injectDevicesFragment(devicesFragment);
    }

    @Override
    public void inject(ActivitiesFragment activitiesFragment) {
      injectActivitiesFragment(activitiesFragment);
    }

    @Override
    public void inject(ChangeLoginFragment changeLoginFragment) {
      injectChangeLoginFragment(changeLoginFragment);
    }

    @Override
    public void inject(ChangePassFragment changePassFragment) {
      injectChangePassFragment(changePassFragment);
    }

    @Override
    public void inject(ChangeApinFragment changeApinFragment) {
      injectChangeApinFragment(changeApinFragment);
    }

    @Override
    public void inject(EmailNotificationFragment emailNotificationFragment) {
      injectEmailNotificationFragment(emailNotificationFragment);
    }

    @Override
    public void inject(ChangeLetterCodeFragment changeLetterCodeFragment) {
      injectChangeLetterCodeFragment(changeLetterCodeFragment);
    }

    @Override
    public void inject(ChangeDigitalCodeFragment changeDigitalCodeFragment) {
      injectChangeDigitalCodeFragment(changeDigitalCodeFragment);
    }

    /**
     * The OTP dialog provider itself is passed rather than the result of get(), so no OtpDialog is
     * built during injection.
     */
    private SecuritySettingsFragment injectSecuritySettingsFragment(
        SecuritySettingsFragment instance) {
      SecuritySettingsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      SecuritySettingsFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Devices and activities screens receive only the view model factory and no OTP dialog.
     */
    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      DevicesFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      return instance;
    }

    private ActivitiesFragment injectActivitiesFragment(ActivitiesFragment instance) {
      ActivitiesFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      return instance;
    }

    private ChangeLoginFragment injectChangeLoginFragment(ChangeLoginFragment instance) {
      ChangeLoginFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      ChangeLoginFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private ChangePassFragment injectChangePassFragment(ChangePassFragment instance) {
      ChangePassFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      ChangePassFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private ChangeApinFragment injectChangeApinFragment(ChangeApinFragment instance) {
      ChangeApinFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      ChangeApinFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private EmailNotificationFragment injectEmailNotificationFragment(
        EmailNotificationFragment instance) {
      EmailNotificationFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      EmailNotificationFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private ChangeLetterCodeFragment injectChangeLetterCodeFragment(
        ChangeLetterCodeFragment instance) {
      ChangeLetterCodeFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      ChangeLetterCodeFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private ChangeDigitalCodeFragment injectChangeDigitalCodeFragment(
        ChangeDigitalCodeFragment instance) {
      ChangeDigitalCodeFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_security_settings_gmsReleaseProvider.get());
      ChangeDigitalCodeFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Calls initialize immediately, so every provider field is set before any inject or starter()
     * call can reach it.
     */
    private SecuritySettingsComponentImpl(
        SecuritySettingsDependencies securitySettingsDependencies) {

      initialize(securitySettingsDependencies);
    }

    /**
     * All six nested providers follow this pattern: they hold the dependencies object and call its
     * matching method on every get(). Since they never cache, whether a value is shared depends
     * only on the DoubleCheck wrappers in initialize.
     */
    private static final class AppContextProvider implements Provider<Context> {
      private final SecuritySettingsDependencies securitySettingsDependencies;

      AppContextProvider(SecuritySettingsDependencies securitySettingsDependencies) {
        this.securitySettingsDependencies = securitySettingsDependencies;
      }

      @Override
      public Context get() {
        // Throws NullPointerException if the host's dependency method returns null, so a missing
        // context fails at the first get() rather than later inside a consumer.
        return Preconditions.checkNotNullFromComponent(securitySettingsDependencies.appContext());
      }
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final SecuritySettingsDependencies securitySettingsDependencies;

      BankRestApiProvider(SecuritySettingsDependencies securitySettingsDependencies) {
        this.securitySettingsDependencies = securitySettingsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(securitySettingsDependencies.bankRestApi());
      }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final SecuritySettingsDependencies securitySettingsDependencies;

      SessionManagerProvider(SecuritySettingsDependencies securitySettingsDependencies) {
        this.securitySettingsDependencies = securitySettingsDependencies;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(securitySettingsDependencies.sessionManager());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final SecuritySettingsDependencies securitySettingsDependencies;

      PrefsManagerProvider(SecuritySettingsDependencies securitySettingsDependencies) {
        this.securitySettingsDependencies = securitySettingsDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(securitySettingsDependencies.prefsManager());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final SecuritySettingsDependencies securitySettingsDependencies;

      OtpVerificationProvider(SecuritySettingsDependencies securitySettingsDependencies) {
        this.securitySettingsDependencies = securitySettingsDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(securitySettingsDependencies.otpVerification());
      }
    }

    /**
     * Reads getNavigation() on every get(), so each new view model receives whatever the host
     * returns at that moment.
     */
    private static final class GetNavigationProvider implements Provider<SecuritySettingsNavDependencies> {
      private final SecuritySettingsDependencies securitySettingsDependencies;

      GetNavigationProvider(SecuritySettingsDependencies securitySettingsDependencies) {
        this.securitySettingsDependencies = securitySettingsDependencies;
      }

      @Override
      public SecuritySettingsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(securitySettingsDependencies.getNavigation());
      }
    }
  }
}
