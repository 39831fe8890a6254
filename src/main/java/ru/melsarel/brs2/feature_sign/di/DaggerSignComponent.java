/*
 * Builds the sign-in feature's object graph from one SignDependencies object supplied through the
 * Builder. The component constructor runs initialize and then initialize2, which create a chain of
 * providers. Small adapters pull outside services from SignDependencies, factories build
 * repositories, use cases and seven view models, and DoubleCheck wrappers keep one instance per
 * component for shared objects. A class-keyed map of view-model providers feeds a single
 * ViewModelFactory. The inject methods then push that factory and other objects into seven
 * fragments, and loginStarter hands out the shared starter.
 */
package ru.melsarel.brs2.feature_sign.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.core_notifications.api.NotificationHelper;
import ru.elletix.feature_sip.api.SipUserRegisterUseCase;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.CertManager;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_resource.theme.ThemeColors;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin;
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin_Factory;
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone;
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone_Factory;
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone;
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone_Factory;
import ru.melsarel.brs2.feature_sign.domain.AuthRepository;
import ru.melsarel.brs2.feature_sign.domain.ClearDBUseCase;
import ru.melsarel.brs2.feature_sign.domain.ClearDBUseCase_Factory;
import ru.melsarel.brs2.feature_sign.domain.ClearStorageStatesUseCase;
import ru.melsarel.brs2.feature_sign.domain.ClearStorageStatesUseCase_Factory;
import ru.melsarel.brs2.feature_sign.domain.PushNotificationUseCase;
import ru.melsarel.brs2.feature_sign.domain.PushNotificationUseCase_Factory;
import ru.melsarel.brs2.feature_sign.domain.PushRepository;
import ru.melsarel.brs2.feature_sign.domain.RootCheckUseCase;
import ru.melsarel.brs2.feature_sign.domain.RootCheckUseCase_Factory;
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase;
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase_Factory;
import ru.melsarel.brs2.feature_sign.domain.UserInfoRepository;
import ru.melsarel.brs2.feature_sign.domain.UserInfoUseCase;
import ru.melsarel.brs2.feature_sign.domain.UserInfoUseCase_Factory;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordCancel;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordCancel_Factory;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordChange;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordChange_Factory;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordConfirm;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordConfirm_Factory;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordInit;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordInit_Factory;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordRepository;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;
import ru.melsarel.brs2.feature_sign.presenter.AuthByPhoneWithPasswordViewModel;
import ru.melsarel.brs2.feature_sign.presenter.AuthByPhoneWithPasswordViewModel_Factory;
import ru.melsarel.brs2.feature_sign.presenter.AuthViewModel;
import ru.melsarel.brs2.feature_sign.presenter.AuthViewModel_Factory;
import ru.melsarel.brs2.feature_sign.presenter.BiometricsConnectViewModel;
import ru.melsarel.brs2.feature_sign.presenter.BiometricsConnectViewModel_Factory;
import ru.melsarel.brs2.feature_sign.presenter.GraphKeyViewModel;
import ru.melsarel.brs2.feature_sign.presenter.GraphKeyViewModel_Factory;
import ru.melsarel.brs2.feature_sign.presenter.PinCodeViewModel;
import ru.melsarel.brs2.feature_sign.presenter.PinCodeViewModel_Factory;
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordChangePwdViewModel;
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordChangePwdViewModel_Factory;
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordInitViewModel;
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordInitViewModel_Factory;
import ru.melsarel.brs2.feature_sign.repository.AuthRepositoryImpl;
import ru.melsarel.brs2.feature_sign.repository.AuthRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_sign.repository.PushRepositoryImpl;
import ru.melsarel.brs2.feature_sign.repository.PushRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_sign.repository.ResetPasswordRepositoryImpl;
import ru.melsarel.brs2.feature_sign.repository.ResetPasswordRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_sign.repository.UserInfoRepositoryImpl;
import ru.melsarel.brs2.feature_sign.repository.UserInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_sign.starter.SignStarterImpl;
import ru.melsarel.brs2.feature_sign.starter.SignStarterImpl_Factory;
import ru.melsarel.brs2.feature_sign.ui.auth.AuthByPhoneWithPasswordFragment;
import ru.melsarel.brs2.feature_sign.ui.auth.AuthByPhoneWithPasswordFragment_MembersInjector;
import ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment;
import ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment_MembersInjector;
import ru.melsarel.brs2.feature_sign.ui.biometrics.BiometricsConnectFragment;
import ru.melsarel.brs2.feature_sign.ui.biometrics.BiometricsConnectFragment_MembersInjector;
import ru.melsarel.brs2.feature_sign.ui.graph_key.GraphKeyFragment;
import ru.melsarel.brs2.feature_sign.ui.graph_key.GraphKeyFragment_MembersInjector;
import ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment;
import ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment_MembersInjector;
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordChangePwdFragment;
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordChangePwdFragment_MembersInjector;
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordInitFragment;
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordInitFragment_MembersInjector;
import ru.melsarel.brs2.sign_api.SignStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

/**
 * Entry point for the graph. The only way in is builder(), since the constructor is private and
 * the implementing class is private and nested.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSignComponent {
    private DaggerSignComponent() {
    }

    // Returns a new Builder on each call, so separate builds give separate graphs, each with its
    // own set of single instances.
    public static Builder builder() {
        return new Builder();
    }

    // Collects the one required input before the graph is created. Each build() call creates a
    // new, independent component from whatever dependencies were last set.
    public static final class Builder {
        /**
         * Stays null until signDependencies is called; build() checks this.
         */
        private SignDependencies signDependencies;

        private Builder() {
        }

        /**
         * checkNotNull throws at once on a null argument, so a missing dependency object fails
         * here rather than later inside a provider. Returns this so calls can be chained.
         */
        public Builder signDependencies(SignDependencies signDependencies) {
            this.signDependencies = Preconditions.checkNotNull(signDependencies);
            return this;
        }

        public SignComponent build() {
            // Throws IllegalStateException naming SignDependencies if the setter was never called,
            // so a graph without its outside services cannot be built.
            Preconditions.checkBuilderRequirement(signDependencies, SignDependencies.class);
            return new SignComponentImpl(signDependencies);
        }
    }

    // Holds every provider as a field. A factory captures the provider references it is given at
    // creation time, so each field must be assigned before any factory that takes it is created.
    // Unscoped factory providers build a new object on every get(). DoubleCheck-wrapped fields
    // return the first object they built for as long as this component lives.
    private static final class SignComponentImpl implements SignComponent {
        /**
         * Kept so the injection helpers and themeColors can read some dependencies directly at
         * injection time instead of through a provider field.
         */
        private final SignDependencies signDependencies;

        private final SignComponentImpl signComponentImpl = this;

        /**
         * This and the other six view-model providers are unscoped. Each get() constructs a new
         * view model together with new instances of its unscoped use cases.
         */
        private Provider<AuthViewModel> authViewModelProvider;

        private Provider<PinCodeViewModel> pinCodeViewModelProvider;

        private Provider<BiometricsConnectViewModel> biometricsConnectViewModelProvider;

        private Provider<AuthByPhoneWithPasswordViewModel> authByPhoneWithPasswordViewModelProvider;

        private Provider<ResetPasswordInitViewModel> resetPasswordInitViewModelProvider;

        private Provider<ResetPasswordChangePwdViewModel> resetPasswordChangePwdViewModelProvider;

        private Provider<GraphKeyViewModel> graphKeyViewModelProvider;

        /**
         * Adapter over SignDependencies.session(). It feeds SignStarterImpl, SessionUseCase and
         * PinCodeViewModel.
         */
        private Provider<SessionApi> sessionProvider;

        private Provider<AppLinkHandler> appLinkHandlerProvider;

        private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

        private Provider<SignStarterImpl> signStarterImplProvider;

        /**
         * Memoized view of signStarterImplProvider, typed as the SignStarter interface.
         * loginStarter returns its value, so every caller gets the same starter.
         */
        private Provider<SignStarter> bindStarterProvider;

        /**
         * Built once from the application context and then shared by the auth, PIN, biometrics,
         * graph-key and sign-in use cases and by three fragments.
         */
        private Provider<BiometricAuthManager> provideBiometricManagerProvider;

        private Provider<BankNetwork> bankRestApiProvider;

        private Provider<SessionUseCase> sessionUseCaseProvider;

        private Provider<Context> appContextProvider;

        private Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider;

        private Provider<PushRepositoryImpl> pushRepositoryImplProvider;

        private Provider<NotificationHelper> notificationHelperProvider;

        private Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

        private Provider<PersonalDataDb> personalDataDbProvider;

        private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

        private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

        private Provider<DatabaseApi> dbProvider;

        /**
         * One PrefsManager built from the database. It is shared by both sign-in use cases, the
         * root check, the auth and graph-key view models, and themeColors.
         */
        private Provider<PrefsManager> bindPrefsManagerProvider;

        private Provider<AuthByLogin> authByLoginProvider;

        private Provider<AuthByPhone> authByPhoneProvider;

        private Provider<ClearDBUseCase> clearDBUseCaseProvider;

        private Provider<SignNavigationDependencies> navigationProvider;

        private Provider<AuthConfirmPhone> authConfirmPhoneProvider;

        private Provider<CertManager> certManagerProvider;

        private Provider<RootCheckUseCase> rootCheckUseCaseProvider;

        /**
         * Maps each view-model class to the provider that builds it. ViewModelFactory receives
         * this map, so one factory can serve all seven screens.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Single ViewModelFactory instance, handed to every fragment as a
         * ViewModelProvider.Factory.
         */
        private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_sign_gmsReleaseProvider;

        private Provider<UserInfoUseCase> userInfoUseCaseProvider;

        private Provider<AuthRepository> bindAuthRepositoryProvider;

        private Provider<ResetPasswordInit> resetPasswordInitProvider;

        private Provider<ResetPasswordRepositoryImpl> resetPasswordRepositoryImplProvider;

        private Provider<ResetPasswordRepository> bindResetPasswordRepositoryProvider;

        private Provider<ResetPasswordConfirm> resetPasswordConfirmProvider;

        private Provider<ResetPasswordChange> resetPasswordChangeProvider;

        private Provider<ResetPasswordCancel> resetPasswordCancelProvider;

        private Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider;

        private Provider<PaymentsCache> paymentsCacheProvider;

        private Provider<ProductsCache> productsCacheProvider;

        private Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider;

        private Provider<PushRepository> bindPushRepositoryProvider;

        /**
         * Not memoized, and fragments receive this provider itself rather than a dialog. Each
         * get() they make therefore asks the module for a dialog, instead of using one fixed at
         * injection.
         */
        private Provider<OtpDialog> provideOtpDialogProvider;

        private Provider<OtpVerificationApi> otpVerificationProvider;

        /**
         * Stores the dependencies, then fills the providers in two passes. initialize2 reads
         * fields that initialize sets, such as the auth repository, both sign-in use cases, prefs,
         * navigation and the biometric manager. Swapping the two calls would pass null providers
         * into the second pass's factories.
         */
        private SignComponentImpl(SignDependencies signDependenciesParam) {
            this.signDependencies = signDependenciesParam;
            initialize(signDependenciesParam);
            initialize2(signDependenciesParam);
        }

        /**
         * Creates the first half of the graph in dependency order. For example,
         * clearStorageStatesUseCaseProvider is created only after its three cache adapters exist,
         * and authByLoginProvider only after all seven providers it takes. Each create call
         * captures the references as they stand at that moment.
         */
        private void initialize(final SignDependencies signDependenciesParam) {
            this.sessionProvider = new SessionProvider(signDependenciesParam);
            this.signStarterImplProvider = SignStarterImpl_Factory.create(sessionProvider);
            // The raw cast lets the SignStarterImpl provider serve as a Provider of SignStarter.
            // DoubleCheck then returns the first SignStarterImpl on every later get().
            this.bindStarterProvider = DoubleCheck.provider((Provider) signStarterImplProvider);
            this.paymentsCacheProvider = new PaymentsCacheProvider(signDependenciesParam);
            this.productsCacheProvider = new ProductsCacheProvider(signDependenciesParam);
            this.paymentsCacheWithStructureProvider = new PaymentsCacheWithStructureProvider(signDependenciesParam);
            // Combines the three cache adapters; both the login and phone sign-in use cases take
            // this.
            this.clearStorageStatesUseCaseProvider = ClearStorageStatesUseCase_Factory.create(paymentsCacheProvider, productsCacheProvider, paymentsCacheWithStructureProvider);
            this.bankRestApiProvider = new BankRestApiProvider(signDependenciesParam);
            this.dbProvider = new DbProvider(signDependenciesParam);
            // The auth repository implementation needs the bank network adapter and the database
            // adapter, so both are created just above.
            this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(bankRestApiProvider, dbProvider);
            // Binding the implementation behind one DoubleCheck means both sign-in flows, database
            // clearing, phone confirmation and password change all share one AuthRepositoryImpl.
            this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
            this.sessionUseCaseProvider = SessionUseCase_Factory.create(sessionProvider);
            this.pushRepositoryImplProvider = PushRepositoryImpl_Factory.create(bankRestApiProvider);
            // The push repository is likewise shared through DoubleCheck, so every
            // PushNotificationUseCase built below uses the same instance.
            this.bindPushRepositoryProvider = DoubleCheck.provider((Provider) pushRepositoryImplProvider);
            this.notificationHelperProvider = new NotificationHelperProvider(signDependenciesParam);
            this.sipUserRegisterUseCaseProvider = new SipUserRegisterUseCaseProvider(signDependenciesParam);
            this.appLinkHandlerProvider = new AppLinkHandlerProvider(signDependenciesParam);
            // Push notification handling combines the shared push repository with three outside
            // services: notifications, SIP registration and app-link handling.
            this.pushNotificationUseCaseProvider = PushNotificationUseCase_Factory.create(bindPushRepositoryProvider, notificationHelperProvider, sipUserRegisterUseCaseProvider, appLinkHandlerProvider);
            this.appContextProvider = new AppContextProvider(signDependenciesParam);
            // The biometric manager comes from the module, built from the application context, and
            // is memoized on first get().
            this.provideBiometricManagerProvider = DoubleCheck.provider(SignModule_Companion_ProvideBiometricManagerFactory.create(appContextProvider));
            this.bindPrefsManagerProvider = DoubleCheck.provider(SignModule_Companion_BindPrefsManagerFactory.create(dbProvider));
            // AuthByLogin and AuthByPhone take the same seven providers in the same order. Two
            // get() calls give two use-case objects that still share the auth repository, the
            // biometric manager and the prefs manager, since those are memoized. SessionUseCase
            // and PushNotificationUseCase come from unscoped factories.
            this.authByLoginProvider = AuthByLogin_Factory.create(clearStorageStatesUseCaseProvider, bindAuthRepositoryProvider, sessionUseCaseProvider, pushNotificationUseCaseProvider, provideBiometricManagerProvider, sipUserRegisterUseCaseProvider, bindPrefsManagerProvider);
            this.authByPhoneProvider = AuthByPhone_Factory.create(clearStorageStatesUseCaseProvider, bindAuthRepositoryProvider, sessionUseCaseProvider, pushNotificationUseCaseProvider, provideBiometricManagerProvider, sipUserRegisterUseCaseProvider, bindPrefsManagerProvider);
            // The root check needs the application context and the shared prefs manager.
            this.rootCheckUseCaseProvider = RootCheckUseCase_Factory.create(appContextProvider, bindPrefsManagerProvider);
            // Navigation is the last adapter created here. Only the view models in initialize2 use
            // it.
            this.navigationProvider = new NavigationProvider(signDependenciesParam);
        }

        /**
         * Second pass: the remaining use cases, all seven view-model providers, the map that joins
         * them, and the OTP providers. Every first-pass field it reads is already set, because the
         * constructor calls initialize first.
         */
        private void initialize2(final SignDependencies signDependenciesParam) {
            this.clearDBUseCaseProvider = ClearDBUseCase_Factory.create(bindAuthRepositoryProvider);
            this.authConfirmPhoneProvider = AuthConfirmPhone_Factory.create(bindAuthRepositoryProvider, sessionUseCaseProvider);
            this.certManagerProvider = new CertManagerProvider(signDependenciesParam);
            // AuthViewModel takes ten providers, the widest set of any view model here. The
            // argument order must match the parameters of AuthViewModel_Factory.create.
            this.authViewModelProvider = AuthViewModel_Factory.create(authByLoginProvider, authByPhoneProvider, rootCheckUseCaseProvider, sessionUseCaseProvider, navigationProvider, provideBiometricManagerProvider, clearDBUseCaseProvider, authConfirmPhoneProvider, bindPrefsManagerProvider, certManagerProvider);
            this.personalDataDbProvider = new PersonalDataDbProvider(signDependenciesParam);
            this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(personalDataDbProvider, bankRestApiProvider);
            // One UserInfoRepositoryImpl per component, built from personal data storage and the
            // network. It reaches the PIN and graph-key screens through UserInfoUseCase.
            this.bindUserInfoRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
            this.userInfoUseCaseProvider = UserInfoUseCase_Factory.create(bindUserInfoRepositoryProvider);
            // PinCodeViewModel takes sessionProvider directly, besides SessionUseCase, so it reads
            // the raw session dependency as well.
            this.pinCodeViewModelProvider = PinCodeViewModel_Factory.create(authByLoginProvider, authByPhoneProvider, provideBiometricManagerProvider, navigationProvider, sessionUseCaseProvider, userInfoUseCaseProvider, authConfirmPhoneProvider, appLinkHandlerProvider, sessionProvider, certManagerProvider);
            this.biometricsConnectViewModelProvider = BiometricsConnectViewModel_Factory.create(sessionUseCaseProvider, provideBiometricManagerProvider, navigationProvider);
            // The phone-with-password screen reuses the phone sign-in and phone confirmation use
            // cases.
            this.authByPhoneWithPasswordViewModelProvider = AuthByPhoneWithPasswordViewModel_Factory.create(authByPhoneProvider, navigationProvider, authConfirmPhoneProvider);
            this.resetPasswordRepositoryImplProvider = ResetPasswordRepositoryImpl_Factory.create(bankRestApiProvider, personalDataDbProvider);
            // One ResetPasswordRepositoryImpl serves the init, confirm, change and cancel use
            // cases, so all four talk to the same repository object.
            this.bindResetPasswordRepositoryProvider = DoubleCheck.provider((Provider) resetPasswordRepositoryImplProvider);
            this.resetPasswordInitProvider = ResetPasswordInit_Factory.create(bindResetPasswordRepositoryProvider);
            this.resetPasswordConfirmProvider = ResetPasswordConfirm_Factory.create(bindResetPasswordRepositoryProvider);
            // The first reset screen drives both the init and confirm steps.
            this.resetPasswordInitViewModelProvider = ResetPasswordInitViewModel_Factory.create(resetPasswordInitProvider, navigationProvider, resetPasswordConfirmProvider);
            // Changing the password also uses the shared auth repository, the session use case and
            // SIP registration.
            this.resetPasswordChangeProvider = ResetPasswordChange_Factory.create(bindResetPasswordRepositoryProvider, bindAuthRepositoryProvider, sessionUseCaseProvider, sipUserRegisterUseCaseProvider);
            this.resetPasswordCancelProvider = ResetPasswordCancel_Factory.create(bindResetPasswordRepositoryProvider);
            // The second reset screen handles the change step and its cancel step.
            this.resetPasswordChangePwdViewModelProvider = ResetPasswordChangePwdViewModel_Factory.create(resetPasswordChangeProvider, resetPasswordCancelProvider, navigationProvider);
            this.graphKeyViewModelProvider = GraphKeyViewModel_Factory.create(navigationProvider, bindPrefsManagerProvider, sessionUseCaseProvider, provideBiometricManagerProvider, authByLoginProvider, userInfoUseCaseProvider);
            // Seven entries for seven view models, matching the count passed to builder(7); keep
            // that count in step with the puts. Each raw cast widens a concrete view-model
            // provider to a Provider of ViewModel. The keys are the classes fragments ask the
            // factory for: asking for PinCodeViewModel.class, for example, reaches
            // pinCodeViewModelProvider.
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(AuthViewModel.class, (Provider) authViewModelProvider).put(PinCodeViewModel.class, (Provider) pinCodeViewModelProvider).put(BiometricsConnectViewModel.class, (Provider) biometricsConnectViewModelProvider).put(AuthByPhoneWithPasswordViewModel.class, (Provider) authByPhoneWithPasswordViewModelProvider).put(ResetPasswordInitViewModel.class, (Provider) resetPasswordInitViewModelProvider).put(ResetPasswordChangePwdViewModel.class, (Provider) resetPasswordChangePwdViewModelProvider).put(GraphKeyViewModel.class, (Provider) graphKeyViewModelProvider).build();
            this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider) mapOfClassOfAndProviderOfViewModelProvider);
            // Memoized, so every fragment injected by this component receives the same factory
            // object.
            this.bindViewModelFactory$feature_sign_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
            this.otpVerificationProvider = new OtpVerificationProvider(signDependenciesParam);
            // Created after OtpVerificationProvider because the dialog factory captures that
            // provider.
            this.provideOtpDialogProvider = SignModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
        }

        /**
         * Returns the memoized starter; the first call builds SignStarterImpl with the session
         * adapter.
         */
        @Override
        public SignStarter loginStarter() {
            return bindStarterProvider.get();
        }

        /**
         * Each inject overload only forwards to its private helper. The helper's return value is
         * ignored because the fragment is filled in place.
         */
        @Override
        public void inject(AuthFragment fragment) {
            injectAuthFragment(fragment);
        }

        @Override
        public void inject(PinCodeFragment fragment) {
            injectPinCodeFragment(fragment);
        }

        @Override
        public void inject(BiometricsConnectFragment fragment) {
            injectBiometricsConnectFragment(fragment);
        }

        @Override
        public void inject(AuthByPhoneWithPasswordFragment fragment) {
            injectAuthByPhoneWithPasswordFragment(fragment);
        }

        @Override
        public void inject(ResetPasswordInitFragment fragment) {
            injectResetPasswordInitFragment(fragment);
        }

        @Override
        public void inject(ResetPasswordChangePwdFragment fragment) {
            injectResetPasswordChangePwdFragment(fragment);
        }

        @Override
        public void inject(GraphKeyFragment fragment) {
            injectGraphKeyFragment(fragment);
        }

        /**
         * AuthFragment receives the most: the shared view-model factory, two server selectors read
         * straight from the dependencies at this moment, the shared biometric manager, and the OTP
         * dialog provider.
         */
        private AuthFragment injectAuthFragment(AuthFragment instance) {
            AuthFragment_MembersInjector.injectViewModelFactory(instance, SignComponentImpl.this.bindViewModelFactory$feature_sign_gmsReleaseProvider.get());
            // checkNotNullFromComponent throws NullPointerException if the dependency method
            // returns null, so a missing selector fails during injection.
            AuthFragment_MembersInjector.injectServerSelector(instance, Preconditions.checkNotNullFromComponent(signDependencies.serverSelector()));
            AuthFragment_MembersInjector.injectChatServerSelector(instance, Preconditions.checkNotNullFromComponent(signDependencies.chatServerSelector()));
            AuthFragment_MembersInjector.injectBiometricAuthManager(instance, provideBiometricManagerProvider.get());
            // Passes the provider rather than a dialog, so the fragment decides when to obtain
            // one.
            AuthFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
            return instance;
        }

        /**
         * Same pattern as AuthFragment, minus the server selectors and plus theme colors.
         */
        private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
            PinCodeFragment_MembersInjector.injectViewModelFactory(instance, SignComponentImpl.this.bindViewModelFactory$feature_sign_gmsReleaseProvider.get());
            PinCodeFragment_MembersInjector.injectBiometricAuthManager(instance, provideBiometricManagerProvider.get());
            PinCodeFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
            // themeColors() runs on every injection, so each PinCodeFragment gets a ThemeColors
            // from a new module call, not a cached one.
            PinCodeFragment_MembersInjector.injectThemeColors(instance, themeColors());
            return instance;
        }

        /**
         * Only the view-model factory is injected here.
         */
        private BiometricsConnectFragment injectBiometricsConnectFragment(
                BiometricsConnectFragment instance) {
            BiometricsConnectFragment_MembersInjector.injectViewModelFactory(instance, SignComponentImpl.this.bindViewModelFactory$feature_sign_gmsReleaseProvider.get());
            return instance;
        }

        /**
         * Gets the view-model factory and the OTP dialog provider, but no biometric manager.
         */
        private AuthByPhoneWithPasswordFragment injectAuthByPhoneWithPasswordFragment(
                AuthByPhoneWithPasswordFragment instance) {
            AuthByPhoneWithPasswordFragment_MembersInjector.injectViewModelFactory(instance, SignComponentImpl.this.bindViewModelFactory$feature_sign_gmsReleaseProvider.get());
            AuthByPhoneWithPasswordFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
            return instance;
        }

        /**
         * Same two injections as the phone-with-password screen, because this reset step also
         * involves OTP.
         */
        private ResetPasswordInitFragment injectResetPasswordInitFragment(
                ResetPasswordInitFragment instance) {
            ResetPasswordInitFragment_MembersInjector.injectViewModelFactory(instance, SignComponentImpl.this.bindViewModelFactory$feature_sign_gmsReleaseProvider.get());
            ResetPasswordInitFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
            return instance;
        }

        /**
         * Only the view-model factory; the change step takes no OTP dialog here.
         */
        private ResetPasswordChangePwdFragment injectResetPasswordChangePwdFragment(
                ResetPasswordChangePwdFragment instance) {
            ResetPasswordChangePwdFragment_MembersInjector.injectViewModelFactory(instance, SignComponentImpl.this.bindViewModelFactory$feature_sign_gmsReleaseProvider.get());
            return instance;
        }

        /**
         * Mirrors PinCodeFragment without theme colors.
         */
        private GraphKeyFragment injectGraphKeyFragment(GraphKeyFragment instance) {
            GraphKeyFragment_MembersInjector.injectViewModelFactory(instance, SignComponentImpl.this.bindViewModelFactory$feature_sign_gmsReleaseProvider.get());
            GraphKeyFragment_MembersInjector.injectBiometricAuthManager(instance, provideBiometricManagerProvider.get());
            GraphKeyFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
            return instance;
        }

        /**
         * Not held in a field, so each call asks the module for a new ThemeColors. It combines the
         * application context, read directly from the dependencies, with the single PrefsManager.
         */
        private ThemeColors themeColors() {
            return SignModule_Companion_ProvideThemeColorsFactory.provideThemeColors(Preconditions.checkNotNullFromComponent(signDependencies.appContext()), bindPrefsManagerProvider.get());
        }

        /**
         * Each adapter below reads its value from SignDependencies on every get() and caches
         * nothing itself. A null return makes get() throw NullPointerException.
         */
        private static final class SessionProvider implements Provider<SessionApi> {
            private final SignDependencies signDependencies;

            SessionProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public SessionApi get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.session());
            }
        }

        /**
         * Supplies the app-link handler to push notification handling and to the PIN screen.
         */
        private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
            private final SignDependencies signDependencies;

            AppLinkHandlerProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public AppLinkHandler get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.appLinkHandler());
            }
        }

        /**
         * Supplies the bank network API to the auth, push, user-info and reset-password
         * repositories.
         */
        private static final class BankRestApiProvider implements Provider<BankNetwork> {
            private final SignDependencies signDependencies;

            BankRestApiProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public BankNetwork get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.bankRestApi());
            }
        }

        /**
         * Supplies the application context to the biometric manager and the root check.
         */
        private static final class AppContextProvider implements Provider<Context> {
            private final SignDependencies signDependencies;

            AppContextProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.appContext());
            }
        }

        /**
         * Supplies SIP registration to push handling, both sign-in use cases and the password
         * change.
         */
        private static final class SipUserRegisterUseCaseProvider implements Provider<SipUserRegisterUseCase> {
            private final SignDependencies signDependencies;

            SipUserRegisterUseCaseProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public SipUserRegisterUseCase get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.sipUserRegisterUseCase());
            }
        }

        /**
         * Supplies the notification helper, used only by PushNotificationUseCase.
         */
        private static final class NotificationHelperProvider implements Provider<NotificationHelper> {
            private final SignDependencies signDependencies;

            NotificationHelperProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public NotificationHelper get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.notificationHelper());
            }
        }

        /**
         * Supplies personal data storage to the user-info and reset-password repositories.
         */
        private static final class PersonalDataDbProvider implements Provider<PersonalDataDb> {
            private final SignDependencies signDependencies;

            PersonalDataDbProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public PersonalDataDb get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.personalDataDb());
            }
        }

        /**
         * Supplies the database to the auth repository and to the module that builds PrefsManager.
         */
        private static final class DbProvider implements Provider<DatabaseApi> {
            private final SignDependencies signDependencies;

            DbProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public DatabaseApi get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.db());
            }
        }

        /**
         * Supplies screen navigation to every view model in the map.
         */
        private static final class NavigationProvider implements Provider<SignNavigationDependencies> {
            private final SignDependencies signDependencies;

            NavigationProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public SignNavigationDependencies get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.navigation());
            }
        }

        /**
         * Supplies the certificate manager to the auth and PIN view models.
         */
        private static final class CertManagerProvider implements Provider<CertManager> {
            private final SignDependencies signDependencies;

            CertManagerProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public CertManager get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.certManager());
            }
        }

        /**
         * Supplies OTP verification, which the module turns into OtpDialog instances.
         */
        private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
            private final SignDependencies signDependencies;

            OtpVerificationProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public OtpVerificationApi get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.otpVerification());
            }
        }

        /**
         * Supplies one of the three caches that ClearStorageStatesUseCase receives.
         */
        private static final class PaymentsCacheProvider implements Provider<PaymentsCache> {
            private final SignDependencies signDependencies;

            PaymentsCacheProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public PaymentsCache get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.paymentsCache());
            }
        }

        /**
         * Supplies the products cache, also consumed only by ClearStorageStatesUseCase.
         */
        private static final class ProductsCacheProvider implements Provider<ProductsCache> {
            private final SignDependencies signDependencies;

            ProductsCacheProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public ProductsCache get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.productsCache());
            }
        }

        /**
         * Supplies the structured payments cache, the third input to ClearStorageStatesUseCase.
         */
        private static final class PaymentsCacheWithStructureProvider implements Provider<PaymentsCacheWithStructure> {
            private final SignDependencies signDependencies;

            PaymentsCacheWithStructureProvider(SignDependencies signDependencies) {
                this.signDependencies = signDependencies;
            }

            @Override
            public PaymentsCacheWithStructure get() {
                return Preconditions.checkNotNullFromComponent(signDependencies.paymentsCacheWithStructure());
            }
        }
    }
}
