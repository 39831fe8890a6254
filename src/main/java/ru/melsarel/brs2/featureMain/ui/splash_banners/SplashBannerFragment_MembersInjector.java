/*
 * Supplies SplashBannerFragment with its UserNoticeOrganizer for Dagger: the constructor stores a
 * provider, and injectMembers fetches one organizer from it and assigns it to the fragment's field
 * through the static setter.
 */
package ru.melsarel.brs2.featureMain.ui.splash_banners;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureMain.presenter.UserNoticeOrganizer;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashBannerFragment_MembersInjector implements MembersInjector<SplashBannerFragment> {
  private final Provider<UserNoticeOrganizer> userNoticeOrganizerProvider;

  public SplashBannerFragment_MembersInjector(
      Provider<UserNoticeOrganizer> userNoticeOrganizerProvider) {
    // Stored as is; nothing is fetched until injectMembers runs.
    this.userNoticeOrganizerProvider = userNoticeOrganizerProvider;
  }

  public static MembersInjector<SplashBannerFragment> create(
      Provider<UserNoticeOrganizer> userNoticeOrganizerProvider) {
    return new SplashBannerFragment_MembersInjector(userNoticeOrganizerProvider);
  }

  public static MembersInjector<SplashBannerFragment> create(
      javax.inject.Provider<UserNoticeOrganizer> userNoticeOrganizerProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider before storing it.
    return new SplashBannerFragment_MembersInjector(Providers.asDaggerProvider(userNoticeOrganizerProvider));
  }

  @Override
  public void injectMembers(SplashBannerFragment instance) {
    // One get() per call; whether that yields a shared or a new organizer depends on the provider
    // passed in.
    injectUserNoticeOrganizer(instance, userNoticeOrganizerProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.splash_banners.SplashBannerFragment.userNoticeOrganizer")
  public static void injectUserNoticeOrganizer(SplashBannerFragment instance,
      UserNoticeOrganizer userNoticeOrganizer) {
    // Needs a field visible from this package; a null instance raises NullPointerException here.
    instance.userNoticeOrganizer = userNoticeOrganizer;
  }
}
