/*
 * Builds ProfileNavDependencies, the navigation inputs of the profile screen, by passing router,
 * feature APIs and a command provider to ProfileModule.provideProfileNavDependencies. It holds the
 * module and fifteen providers. On get(), five of them (router, PDF viewer, main navigation
 * commands, profile transfers, personal information) are resolved right away and the other ten
 * reach the module as providers, so those feature APIs are created only if the navigation code
 * asks for them. The ProfileNavDependencies made here is the type that
 * ProfileModule_ProvideProfileDependenciesFactory takes through its navigationProvider. The
 * ProfileTransfersApi it needs is the type that
 * ProfileTransfersModule_ProvideProfileTransfersApiFactory returns.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_document_list.api.DocumentListApi;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;
import ru.melsarel.brs2.feature_vanta.api.VantaApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

/**
 * Фабрика для создания зависимостей навигации профиля пользователя.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileModule_ProvideProfileNavDependenciesFactory implements Factory<ProfileNavDependencies> {

    /**
     * Module whose provideProfileNavDependencies method builds the result. It is held, never
     * created, by this factory, and every get() call uses the same instance.
     */
    private final ProfileModule module;

    /**
     * Router used for screen navigation. It is resolved on every get() and passed as a ready
     * object, not as a provider.
     */
    private final Provider<Router> routerProvider;

    private final Provider<PdfViewerApi> pdfViewerApiProvider;

    /**
     * Supplies the MainNavCommandProvider that the module receives. The name ends in Provider, but
     * this field is a provider of that type and is called once per get().
     */
    private final Provider<MainNavCommandProvider> mainNavCommandProvider;

    /**
     * Resolved eagerly on each get(). Building the navigation set therefore also asks for a
     * ProfileTransfersApi, which in turn needs ProfileTransfersDependencies. A failure anywhere in
     * that chain stops this factory before the module runs.
     */
    private final Provider<ProfileTransfersApi> profileTransfersApiProvider;

    /**
     * Last of the five eager providers. Every field declared after it is forwarded to the module
     * without being called.
     */
    private final Provider<PersonalInformationApi> personalInformationApiProvider;

    /**
     * First of the ten providers passed on unresolved, from security settings through Vanta. Their
     * objects are made only when the module or the navigation code it builds calls get() on them.
     * If a screen is never opened, its API may never be built.
     */
    private final Provider<SecuritySettingsApi> securitySettingsApiProvider;

    private final Provider<AccrualsApi> accrualsApiProvider;

    private final Provider<SettingsApi> settingsApiProvider;

    /**
     * Shares its type with the OTP provider in ProfileModule_ProvideProfileDependenciesFactory.
     * Both factories forward it unresolved, so neither one forces an OTP verification API to
     * exist.
     */
    private final Provider<OtpVerificationApi> otpVerificationApiProvider;

    private final Provider<DocumentListApi> documentListApiProvider;

    private final Provider<ChatApi> chatApiProvider;

    private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

    private final Provider<GosuslugiApi> gosuslugiApiProvider;

    private final Provider<PaymentHelpApi> paymentHelpApiProvider;

    /**
     * Last provider, and the last argument in the constructor, both create overloads and the
     * static method. The order is fixed by the module method's signature and must match it in all
     * four places.
     */
    private final Provider<VantaApi> vantaApiProvider;

    /**
     * Takes the module and fifteen providers in the same order as the fields. A mix-up between two
     * parameters of the same type would not be caught by the compiler, but each parameter here has
     * a distinct type, so swapped arguments fail to compile.
     */
    public ProfileModule_ProvideProfileNavDependenciesFactory(ProfileModule module, Provider<Router> routerProvider,
                                                              Provider<PdfViewerApi> pdfViewerApiProvider,
                                                              Provider<MainNavCommandProvider> mainNavCommandProvider,
                                                              Provider<ProfileTransfersApi> profileTransfersApiProvider,
                                                              Provider<PersonalInformationApi> personalInformationApiProvider,
                                                              Provider<SecuritySettingsApi> securitySettingsApiProvider,
                                                              Provider<AccrualsApi> accrualsApiProvider,
                                                              Provider<SettingsApi> settingsApiProvider,
                                                              Provider<OtpVerificationApi> otpVerificationApiProvider,
                                                              Provider<DocumentListApi> documentListApiProvider,
                                                              Provider<ChatApi> chatApiProvider,
                                                              Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
                                                              Provider<GosuslugiApi> gosuslugiApiProvider,
                                                              Provider<PaymentHelpApi> paymentHelpApiProvider,
                                                              Provider<VantaApi> vantaApiProvider) {
        // Only stores references. No provider is called, so constructing this factory triggers no
        // dependency creation.
        this.module = module;
        this.routerProvider = routerProvider;
        this.pdfViewerApiProvider = pdfViewerApiProvider;
        this.mainNavCommandProvider = mainNavCommandProvider;
        this.profileTransfersApiProvider = profileTransfersApiProvider;
        this.personalInformationApiProvider = personalInformationApiProvider;
        this.securitySettingsApiProvider = securitySettingsApiProvider;
        this.accrualsApiProvider = accrualsApiProvider;
        this.settingsApiProvider = settingsApiProvider;
        this.otpVerificationApiProvider = otpVerificationApiProvider;
        this.documentListApiProvider = documentListApiProvider;
        this.chatApiProvider = chatApiProvider;
        this.officesAndATMsApiProvider = officesAndATMsApiProvider;
        this.gosuslugiApiProvider = gosuslugiApiProvider;
        this.paymentHelpApiProvider = paymentHelpApiProvider;
        this.vantaApiProvider = vantaApiProvider;
    }

    /**
     * Each call asks the module again for a fresh result, and this class caches nothing. Calling
     * get() twice runs the five eager providers twice.
     */
    @Override
    public ProfileNavDependencies get() {
        // Arguments are evaluated left to right: router, PDF viewer, main navigation commands,
        // profile transfers, personal information. Then the module is called with those five
        // values and the ten untouched provider fields. For example, if the personal information
        // provider throws, the first four objects have already been obtained but the module is not
        // called. The ten forwarded fields are dagger.internal.Provider values given to
        // javax.inject.Provider parameters, which works because the dagger type extends the javax
        // one.
        return provideProfileNavDependencies(module, routerProvider.get(), pdfViewerApiProvider.get(),
                mainNavCommandProvider.get(), profileTransfersApiProvider.get(), personalInformationApiProvider.get(),securitySettingsApiProvider, accrualsApiProvider, settingsApiProvider, otpVerificationApiProvider, documentListApiProvider, chatApiProvider, officesAndATMsApiProvider, gosuslugiApiProvider, paymentHelpApiProvider, vantaApiProvider);
    }

    /**
     * Overload for javax.inject.Provider inputs. Each of the fifteen is wrapped with
     * Providers.asDaggerProvider before reaching the constructor, so the stored fields always have
     * the dagger type.
     */
    public static ProfileModule_ProvideProfileNavDependenciesFactory create(ProfileModule module,
                                                                            javax.inject.Provider<Router> routerProvider,
                                                                            javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
                                                                            javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
                                                                            javax.inject.Provider<ProfileTransfersApi> profileTransfersApiProvider,
                                                                            javax.inject.Provider<PersonalInformationApi> personalInformationApiProvider,
                                                                            javax.inject.Provider<SecuritySettingsApi> securitySettingsApiProvider,
                                                                            javax.inject.Provider<AccrualsApi> accrualsApiProvider,
                                                                            javax.inject.Provider<SettingsApi> settingsApiProvider,
                                                                            javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
                                                                            javax.inject.Provider<DocumentListApi> documentListApiProvider,
                                                                            javax.inject.Provider<ChatApi> chatApiProvider,
                                                                            javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
                                                                            javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider,
                                                                            javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
                                                                            javax.inject.Provider<VantaApi> vantaApiProvider) {
        // Wrapping keeps the argument order unchanged, so the position of each provider in this
        // call must match the constructor exactly.
        return new ProfileModule_ProvideProfileNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(profileTransfersApiProvider), Providers.asDaggerProvider(personalInformationApiProvider), Providers.asDaggerProvider(securitySettingsApiProvider), Providers.asDaggerProvider(accrualsApiProvider), Providers.asDaggerProvider(settingsApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(documentListApiProvider), Providers.asDaggerProvider(chatApiProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(vantaApiProvider));
    }

    /**
     * Overload for inputs that are already dagger.internal.Provider. They are passed to the
     * constructor as they are, with no wrapping step.
     */
    public static ProfileModule_ProvideProfileNavDependenciesFactory create(ProfileModule module,
                                                                            Provider<Router> routerProvider,
                                                                            Provider<PdfViewerApi> pdfViewerApiProvider,
                                                                            Provider<MainNavCommandProvider> mainNavCommandProvider,
                                                                            Provider<ProfileTransfersApi> profileTransfersApiProvider,
                                                                            Provider<PersonalInformationApi> personalInformationApiProvider,
                                                                            Provider<SecuritySettingsApi> securitySettingsApiProvider,
                                                                            Provider<AccrualsApi> accrualsApiProvider,
                                                                            Provider<SettingsApi> settingsApiProvider,
                                                                            Provider<OtpVerificationApi> otpVerificationApiProvider,
                                                                            Provider<DocumentListApi> documentListApiProvider,
                                                                            Provider<ChatApi> chatApiProvider,
                                                                            Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
                                                                            Provider<GosuslugiApi> gosuslugiApiProvider,
                                                                            Provider<PaymentHelpApi> paymentHelpApiProvider,
                                                                            Provider<VantaApi> vantaApiProvider) {
        return new ProfileModule_ProvideProfileNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, mainNavCommandProvider, profileTransfersApiProvider, personalInformationApiProvider, securitySettingsApiProvider, accrualsApiProvider, settingsApiProvider, otpVerificationApiProvider, documentListApiProvider, chatApiProvider, officesAndATMsApiProvider, gosuslugiApiProvider, paymentHelpApiProvider, vantaApiProvider);
    }

    /**
     * Static entry point that holds the single call into the module. It can be used without
     * building a factory. It takes five plain values followed by ten javax.inject.Provider
     * parameters, matching the module method one to one.
     */
    public static ProfileNavDependencies provideProfileNavDependencies(ProfileModule instance,
                                                                       Router router, PdfViewerApi pdfViewerApi,
                                                                       MainNavCommandProvider mainNavCommandProvider,
                                                                       ProfileTransfersApi profileTransfersApi,
                                                                       PersonalInformationApi personalInformationApi,
                                                                       javax.inject.Provider<SecuritySettingsApi> securitySettingsApiProvider,
                                                                       javax.inject.Provider<AccrualsApi> accrualsApiProvider,
                                                                       javax.inject.Provider<SettingsApi> settingsApiProvider,
                                                                       javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
                                                                       javax.inject.Provider<DocumentListApi> documentListApiProvider,
                                                                       javax.inject.Provider<ChatApi> chatApiProvider,
                                                                       javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
                                                                       javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider,
                                                                       javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
                                                                       javax.inject.Provider<VantaApi> vantaApiProvider) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException, so callers of get() never see a null ProfileNavDependencies.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileNavDependencies(router, pdfViewerApi, mainNavCommandProvider, profileTransfersApi, personalInformationApi, securitySettingsApiProvider, accrualsApiProvider, settingsApiProvider, otpVerificationApiProvider, documentListApiProvider, chatApiProvider, officesAndATMsApiProvider, gosuslugiApiProvider, paymentHelpApiProvider, vantaApiProvider));
    }
}
