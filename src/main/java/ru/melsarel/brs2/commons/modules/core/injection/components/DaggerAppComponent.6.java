package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.RestoreAccessV2RepositoryImpl;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.RestoreAccessV2RepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.api.RestoreAccessV2Api;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.repository.RestoreAccessV2Repository;
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.usecase.RestoreAccessUseCase;
import ru.melsarel.brs2.commons.modules.authextra.password.data.ChangePasswordRepositoryImpl;
import ru.melsarel.brs2.commons.modules.authextra.password.data.ChangePasswordRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.authextra.password.data.server.api.ChangePasswordApi;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.repository.ChangePasswordRepository;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.ChangePasswordUseCase;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.ChangePasswordUseCase_Factory;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.SetOnePasswordUseCase;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.SetOnePasswordUseCase_Factory;
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager;
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager_Factory;
import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade;
import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDeviceActivity;
import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDeviceActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDevicePresenter;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionActivity;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.auth.checksession.injection.CheckSessionActivityModule_ProvideVersionCheckApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeUnlockBiometricActivity;
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeUnlockBiometricActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeVerifyBiometricPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintPrefsHelper;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.injection.FingerprintModule_ProvideFingerprintPrefsHelperFactory;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.injection.FingerprintModule_ProvideFingerprintUtilsFactory;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric.FingerprintUnlockBiometricActivity;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric.FingerprintUnlockBiometricActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.VerifyGraphkeyBiometricActivity;
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.VerifyGraphkeyBiometricActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent;
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginActivity;
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginPresenterV2Impl;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.repository.SetMbCodeRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.repository.SetMbCodeRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.api.SetMbCodeApi;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeService;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeServiceImpl;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.service.SetMbCodeServiceImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.repository.SetMbCodeRepository;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.usecases.SetMbCodeUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.injection.SetMBCodeModule_ProvideSetMbCodeApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodePresenterImpl;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.injection.ChangePasswordModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordActivity;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.injection.RestoreAccessV2Module_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2Activity;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2PresenterImpl;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsComponent;

// Dagger wiring for the app.
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> provideAppProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<UserSessionUseCase> userSessionUseCaseProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AuthFacade> authFacadeProvider;

  private final AppModule appModule;

  /**
   * Subcomponent reads its dependencies through the enclosing DaggerAppComponent instance, so it
   * is only valid while created from that component.
   */
  private final class GeoObjectsComponentImpl implements GeoObjectsComponent {

    private PoiDetailsActivity injectPoiDetailsActivity(PoiDetailsActivity instance) {
      // The presenter is created by the call made at injection time, so each PoiDetailsActivity
      // receives a fresh instance.
      PoiDetailsActivity_MembersInjector.injectPresenter(instance, poiDetailsPresenter());
      return instance;
    }
  }

  /**
   * Inner non-static subcomponent: it reaches the outer component's providers through
   * DaggerAppComponent.this, so those providers must already be initialised when any inject method
   * runs.
   */
  private final class LoginAndUnlockComponentImpl implements LoginAndUnlockComponent {
    private Provider<FingerprintPrefsHelper> provideFingerprintPrefsHelperProvider;

    private Provider<FingerprintUtils> provideFingerprintUtilsProvider;

    private Provider<RestoreAccessV2Api> provideApiProvider;

    private Provider<RestoreAccessV2RepositoryImpl> restoreAccessV2RepositoryImplProvider;

    private Provider<RestoreAccessV2Repository> provideRepositoryProvider;

    private Provider<ChangePasswordApi> provideApiProvider2;

    private Provider<ChangePasswordRepositoryImpl> changePasswordRepositoryImplProvider;

    private Provider<SetMbCodeApi> provideSetMbCodeApiProvider;

    private Provider<SetMbCodeServiceImpl> setMbCodeServiceImplProvider;

    private Provider<SetMbCodeService> provideMbCodeServiceProvider;

    private Provider<SetMbCodeRepositoryImpl> setMbCodeRepositoryImplProvider;

    private Provider<SetMbCodeRepository> provideMbCodeRepositoryProvider;

    private Provider<VersionCheckResultApi> provideVersionCheckApiProvider;

    private Provider<VersionCheckDataManager> versionCheckDataManagerProvider;

    private Provider<ChangePasswordRepository> provideRepositoryProvider2;

    private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    private Provider<SetOnePasswordUseCase> setOnePasswordUseCaseProvider;

    /**
     * All providers are wired eagerly in the constructor, but only the DoubleCheck and SingleCheck
     * wrappers cache instances, and only after their first get().
     */
    private LoginAndUnlockComponentImpl() {
      initialize();
    }

    private void initialize() {
      // Built first because the fingerprint utils provider on the next line takes it as a
      // dependency; SingleCheck caches the first helper created but does not lock, so two threads
      // racing on the first get() may each build one.
      this.provideFingerprintPrefsHelperProvider = SingleCheck.provider(FingerprintModule_ProvideFingerprintPrefsHelperFactory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.appInfoProvider, DaggerAppComponent.this.provideGsonProvider));
      // DoubleCheck makes this a component-wide singleton with locked initialisation, so every
      // activity injected here shares one FingerprintUtils instance for the life of this
      // LoginAndUnlockComponentImpl.
      this.provideFingerprintUtilsProvider = DoubleCheck.provider(FingerprintModule_ProvideFingerprintUtilsFactory.create(DaggerAppComponent.this.provideContextProvider, provideFingerprintPrefsHelperProvider));
      this.provideApiProvider = DoubleCheck.provider(RestoreAccessV2Module_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The unscoped impl factory is kept separate from the scoped provider below: calling this
      // factory directly would build a new repository each time, while provideRepositoryProvider
      // always returns the one cached instance.
      this.restoreAccessV2RepositoryImplProvider = RestoreAccessV2RepositoryImpl_Factory.create(provideApiProvider);
      this.provideRepositoryProvider = DoubleCheck.provider(restoreAccessV2RepositoryImplProvider);
      this.provideApiProvider2 = DoubleCheck.provider(ChangePasswordModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      this.changePasswordRepositoryImplProvider = ChangePasswordRepositoryImpl_Factory.create(provideApiProvider2);
      // Must be assigned before the two use case factories at the end of initialize(), which
      // capture this field's value; assigning it after them would hand them a null provider.
      this.provideRepositoryProvider2 = DoubleCheck.provider(changePasswordRepositoryImplProvider);
      this.provideSetMbCodeApiProvider = DoubleCheck.provider(SetMBCodeModule_ProvideSetMbCodeApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // The MB code chain is API, then service, then repository, each wrapped in DoubleCheck, so
      // reordering these lines would pass a still-null provider into the next factory.
      this.setMbCodeServiceImplProvider = SetMbCodeServiceImpl_Factory.create(provideSetMbCodeApiProvider);
      this.provideMbCodeServiceProvider = DoubleCheck.provider(setMbCodeServiceImplProvider);
      this.setMbCodeRepositoryImplProvider = SetMbCodeRepositoryImpl_Factory.create(provideMbCodeServiceProvider);
      this.provideMbCodeRepositoryProvider = DoubleCheck.provider(setMbCodeRepositoryImplProvider);
      this.provideVersionCheckApiProvider = DoubleCheck.provider(CheckSessionActivityModule_ProvideVersionCheckApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
      // SingleCheck caches one VersionCheckDataManager but without locking, unlike the DoubleCheck
      // API provider it wraps.
      this.versionCheckDataManagerProvider = SingleCheck.provider(VersionCheckDataManager_Factory.create(provideVersionCheckApiProvider));
      // Left unscoped: every get() on this provider builds a new ChangePasswordUseCase, although
      // the repository and session manager it receives are the cached ones.
      this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(provideRepositoryProvider2, DaggerAppComponent.this.sessionManagerProvider);
      // Also unscoped, so each get() yields a new SetOnePasswordUseCase sharing the scoped
      // change-password repository.
      this.setOnePasswordUseCaseProvider = SetOnePasswordUseCase_Factory.create(provideRepositoryProvider2, DaggerAppComponent.this.appSessionDataProvider, DaggerAppComponent.this.sessionManagerProvider);
    }

    @Override
    public FingerprintUtils fingerprintUtils() {
      return provideFingerprintUtilsProvider.get();
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(BindDeviceActivity activity) {
      injectBindDeviceActivity(activity);
    }

    @Override
    public void inject(FingerprintUnlockBiometricActivity activity) {
      injectFingerprintUnlockBiometricActivity(activity);
    }

    @Override
    public void inject(VerifyGraphkeyBiometricActivity activity) {
      injectVerifyGraphkeyBiometricActivity(activity);
    }

    @Override
    public void inject(DigitalCodeUnlockBiometricActivity activity) {
      injectDigitalCodeUnlockBiometricActivity(activity);
    }

    @Override
    public void inject(RestoreAccessV2Activity activity) {
      injectRestoreAccessV2Activity(activity);
    }

    @Override
    public void inject(SetMBCodeActivity activity) {
      injectSetMBCodeActivity(activity);
    }

    @Override
    public void inject(CheckSessionActivity activity) {
      injectCheckSessionActivity(activity);
    }

    @Override
    public void inject(ChangeThePasswordActivity activity) {
      injectChangeThePasswordActivity(activity);
    }

    /**
     * Builds a new use case on each call while reusing the single cached MB code repository, so
     * several use cases may share one repository.
     */
    public SetMbCodeUseCase setMbCodeUseCase() {
      return new SetMbCodeUseCase(provideMbCodeRepositoryProvider.get());
    }

    private LoginPresenterV2Impl loginPresenterV2Impl() {
      // A new presenter on every call: each LoginActivity injection, and each RestoreAccessV2
      // presenter, receives its own LoginPresenterV2Impl instead of a shared one.
      return new LoginPresenterV2Impl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.provideAppProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The presenter is created per injection, while the fingerprint utils passed next are the
      // component-wide shared instance.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterV2Impl());
      LoginActivity_MembersInjector.injectFingerprintUtils(instance, provideFingerprintUtilsProvider.get());
      return instance;
    }

    private BindDevicePresenter bindDevicePresenter() {
      // Depends on authFacadeProvider from the outer component, so that field must be set before
      // any BindDeviceActivity is injected.
      return new BindDevicePresenter(DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), DaggerAppComponent.this.authFacadeProvider.get());
    }

    private BindDeviceActivity injectBindDeviceActivity(BindDeviceActivity instance) {
      BindDeviceActivity_MembersInjector.injectPresenter(instance, bindDevicePresenter());
      return instance;
    }

    private BiometricUnlockPresenter biometricUnlockPresenter() {
      // Context is obtained straight from the AppModule rather than through
      // provideContextProvider, so no cached provider sits between this call and the module.
      return new BiometricUnlockPresenter(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.analyticsHelperProvider.get());
    }

    private PasswordUnlockPresenter passwordUnlockPresenter() {
      return new PasswordUnlockPresenter(DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.analyticsHelperProvider.get());
    }

    /**
     * The biometric and password presenters are two distinct new objects, created in this order on
     * every injection.
     */
    private FingerprintUnlockBiometricActivity injectFingerprintUnlockBiometricActivity(FingerprintUnlockBiometricActivity instance) {
      FingerprintUnlockBiometricActivity_MembersInjector.injectBiometricUnlockPresenter(instance, biometricUnlockPresenter());
      FingerprintUnlockBiometricActivity_MembersInjector.injectPasswordPresenter(instance, passwordUnlockPresenter());
      return instance;
    }

    private VerifyGraphkeyBiometricActivity injectVerifyGraphkeyBiometricActivity(VerifyGraphkeyBiometricActivity instance) {
      // Here the password presenter is created before the biometric one; each call still yields
      // new instances that are not shared with other activities.
      VerifyGraphkeyBiometricActivity_MembersInjector.injectPasswordPresenter(instance, passwordUnlockPresenter());
      VerifyGraphkeyBiometricActivity_MembersInjector.injectBiometricPresenter(instance, biometricUnlockPresenter());
      return instance;
    }

    private DigitalCodeVerifyBiometricPresenter digitalCodeVerifyBiometricPresenter() {
      return new DigitalCodeVerifyBiometricPresenter(DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.analyticsHelperProvider.get());
    }

    private DigitalCodeUnlockBiometricActivity injectDigitalCodeUnlockBiometricActivity(DigitalCodeUnlockBiometricActivity instance) {
      // Three separate presenters are created for each injection, each getting the shared session
      // manager and analytics helper from the outer component.
      DigitalCodeUnlockBiometricActivity_MembersInjector.injectDigitalCodePresenter(instance, digitalCodeVerifyBiometricPresenter());
      DigitalCodeUnlockBiometricActivity_MembersInjector.injectPasswordPresenter(instance, passwordUnlockPresenter());
      DigitalCodeUnlockBiometricActivity_MembersInjector.injectBiometricPresenter(instance, biometricUnlockPresenter());
      return instance;
    }

    private RestoreAccessUseCase restoreAccessUseCase() {
      // New use case per call around the single scoped restore-access repository.
      return new RestoreAccessUseCase(provideRepositoryProvider.get());
    }

    private RestoreAccessV2PresenterImpl restoreAccessV2PresenterImpl() {
      // Builds its own LoginPresenterV2Impl, distinct from the one injected into LoginActivity, so
      // state held in one presenter is not seen by the other.
      return new RestoreAccessV2PresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.appPropertiesProvider.get(), loginPresenterV2Impl(), restoreAccessUseCase(), DaggerAppComponent.this.appSessionDataProvider.get());
    }

    private RestoreAccessV2Activity injectRestoreAccessV2Activity(RestoreAccessV2Activity instance) {
      // Injection order matters only for side effects in the injectors: the presenter is set
      // before the shared fingerprint utils.
      RestoreAccessV2Activity_MembersInjector.injectPresenter(instance, restoreAccessV2PresenterImpl());
      RestoreAccessV2Activity_MembersInjector.injectFingerprintUtils(instance, provideFingerprintUtilsProvider.get());
      return instance;
    }

    private SetMBCodePresenterImpl setMBCodePresenterImpl() {
      // Each call creates a new use case through setMbCodeUseCase(), so every SetMBCodeActivity
      // gets its own presenter and use case.
      return new SetMBCodePresenterImpl(DaggerAppComponent.this.appPropertiesProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), setMbCodeUseCase());
    }

    private SetMBCodeActivity injectSetMBCodeActivity(SetMBCodeActivity instance) {
      SetMBCodeActivity_MembersInjector.injectPresenter(instance, setMBCodePresenterImpl());
      return instance;
    }

    private CheckSessionPresenterImpl checkSessionPresenterImpl() {
      // Unlike most presenters here, this one takes the version check data manager cached by this
      // component's SingleCheck provider.
      return new CheckSessionPresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.userSessionUseCaseProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), versionCheckDataManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get());
    }

    private CheckSessionActivity injectCheckSessionActivity(CheckSessionActivity instance) {
      CheckSessionActivity_MembersInjector.injectPresenter(instance, checkSessionPresenterImpl());
      return instance;
    }

    private ChangeThePasswordPresenterImpl changeThePasswordPresenterImpl() {
      // DoubleCheck.lazy defers creating each use case until the presenter first calls get(), then
      // caches that one instance inside the Lazy; a presenter that never changes or sets a
      // password never builds either use case.
      return new ChangeThePasswordPresenterImpl(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.appPropertiesProvider.get(), DoubleCheck.lazy(changePasswordUseCaseProvider), DoubleCheck.lazy(setOnePasswordUseCaseProvider));
    }
  }
}
