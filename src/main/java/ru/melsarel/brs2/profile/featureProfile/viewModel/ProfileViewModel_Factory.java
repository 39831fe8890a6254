/*
 * Builds ProfileViewModel instances from eight dependencies, each held as a provider that is
 * resolved only when get runs. The constructor or either create overload stores the providers. get
 * then takes one value from each and hands them to newInstance, which calls the ProfileViewModel
 * constructor. newInstance is static and can also be called directly with ready values, skipping
 * the providers entirely.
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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // The eight provider fields are set once in the constructor and never reassigned. Their order
  // mirrors the parameter order of ProfileViewModel's constructor, which get relies on.
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileStickerUseCase> profileStickerUseCaseProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider;

  private final Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider;

  // Only stores the providers and calls none of them, so building this object resolves nothing. A
  // null provider is kept as is and shows up only as a NullPointerException when get calls it.
  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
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
  public ProfileViewModel get() {
    // Calls every provider on each call, in the order repository, sticker use case, navigation,
    // prefs, cookies, session, banner-viewed use case, banner-visibility use case. newInstance
    // uses new, so each call yields a distinct ProfileViewModel; whether the dependencies inside
    // it are shared depends on how each provider is bound. If any provider throws, the later
    // providers are not called and no view model is built.
    return newInstance(profileRepositoryProvider.get(), profileStickerUseCaseProvider.get(), navigationProvider.get(), prefsManagerProvider.get(), cookieManagerProvider.get(), sessionManagerProvider.get(), setEsiaBannerViewedUseCaseProvider.get(), getEsiaBannerVisibilityUseCaseProvider.get());
  }

  // Same as calling the constructor with these providers; it exists so callers can build the
  // factory through a static method.
  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStickerUseCase> profileStickerUseCaseProvider,
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, profileStickerUseCaseProvider, navigationProvider, prefsManagerProvider, cookieManagerProvider, sessionManagerProvider, setEsiaBannerViewedUseCaseProvider, getEsiaBannerVisibilityUseCaseProvider);
  }

  // Wraps each of the eight javax.inject.Provider arguments with Providers.asDaggerProvider so the
  // fields keep a single type. Wrapping does not call get, so nothing is resolved here either.
  public static ProfileViewModel_Factory create(
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ProfileStickerUseCase> profileStickerUseCaseProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<CookieManager> cookieManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider) {
    return new ProfileViewModel_Factory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(profileStickerUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(cookieManagerProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(setEsiaBannerViewedUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerVisibilityUseCaseProvider));
  }

  // Any change to ProfileViewModel's constructor needs a matching field, a constructor and create
  // parameter, a parameter here and a provider call in get, all in the same position.
  public static ProfileViewModel newInstance(ProfileRepository profileRepository,
      ProfileStickerUseCase profileStickerUseCase, ProfileNavDependencies navigation,
      PrefsManager prefsManager, CookieManager cookieManager, SessionManager sessionManager,
      SetEsiaBannerViewedUseCase setEsiaBannerViewedUseCase,
      GetEsiaBannerVisibilityUseCase getEsiaBannerVisibilityUseCase) {
    return new ProfileViewModel(profileRepository, profileStickerUseCase, navigation, prefsManager, cookieManager, sessionManager, setEsiaBannerViewedUseCase, getEsiaBannerVisibilityUseCase);
  }
}
