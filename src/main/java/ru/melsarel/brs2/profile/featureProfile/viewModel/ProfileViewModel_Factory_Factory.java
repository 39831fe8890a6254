/*
 * Builds ProfileViewModel.Factory objects and passes them the same eight dependencies as
 * providers, not as resolved values. The constructor or either create overload stores the
 * providers. get passes those provider objects unchanged to newInstance, which calls the
 * ProfileViewModel.Factory constructor. Unlike ProfileViewModel_Factory, nothing here calls a
 * provider's get, so any resolution is left to ProfileViewModel.Factory.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.ProfileStickerUseCase;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory_Factory implements Factory<ProfileViewModel.Factory> {
  // These eight fields match those of ProfileViewModel_Factory in type and order, but here they
  // are forwarded as objects rather than read.
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileStickerUseCase> profileStickerUseCaseProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider;

  private final Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider;

  // Stores the providers without touching them. A null provider is not noticed here and is passed
  // on as is by get.
  public ProfileViewModel_Factory_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStickerUseCase> profileStickerUseCaseProvider,
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStickerUseCaseProvider = profileStickerUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.setEsiaBannerViewedUseCaseProvider = setEsiaBannerViewedUseCaseProvider;
    this.getEsiaBannerVisibilityUseCaseProvider = getEsiaBannerVisibilityUseCaseProvider;
  }

  @Override
  public ProfileViewModel.Factory get() {
    // Passing dagger.internal.Provider fields where javax.inject.Provider parameters are expected
    // compiles because the Dagger provider type extends the javax one. Each call builds a new
    // ProfileViewModel.Factory, but all of them share these same provider objects. So if a
    // provider is bound to a single instance, every Factory built here sees that instance.
    return newInstance(profileRepositoryProvider, profileStickerUseCaseProvider, navigationProvider, prefsManagerProvider, cookieManagerProvider, sessionManagerProvider, setEsiaBannerViewedUseCaseProvider, getEsiaBannerVisibilityUseCaseProvider);
  }

  // Same as calling the constructor with these providers.
  public static ProfileViewModel_Factory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStickerUseCase> profileStickerUseCaseProvider,
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider) {
    return new ProfileViewModel_Factory_Factory(profileRepositoryProvider, profileStickerUseCaseProvider, navigationProvider, prefsManagerProvider, cookieManagerProvider, sessionManagerProvider, setEsiaBannerViewedUseCaseProvider, getEsiaBannerVisibilityUseCaseProvider);
  }

  // Each argument is adapted with Providers.asDaggerProvider to fit the fields. newInstance later
  // takes javax.inject.Provider again, so a provider passed in here reaches
  // ProfileViewModel.Factory inside that adapter rather than as the original object.
  public static ProfileViewModel_Factory_Factory create(
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ProfileStickerUseCase> profileStickerUseCaseProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<CookieManager> cookieManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider) {
    return new ProfileViewModel_Factory_Factory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(profileStickerUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(cookieManagerProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(setEsiaBannerViewedUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerVisibilityUseCaseProvider));
  }

  // Takes javax.inject.Provider parameters, so callers can pass plain providers without adapting
  // them. The argument order has to match the ProfileViewModel.Factory constructor; a reordering
  // there must be mirrored here, in get and in both create overloads.
  public static ProfileViewModel.Factory newInstance(
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ProfileStickerUseCase> profileStickerUseCaseProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<CookieManager> cookieManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider) {
    return new ProfileViewModel.Factory(profileRepositoryProvider, profileStickerUseCaseProvider, navigationProvider, prefsManagerProvider, cookieManagerProvider, sessionManagerProvider, setEsiaBannerViewedUseCaseProvider, getEsiaBannerVisibilityUseCaseProvider);
  }
}
