/*
 * Sets the two injectable fields of AppTourFragment through Dagger's MembersInjector contract. The
 * constructor or a create factory captures one provider per field. injectMembers then pulls a
 * value from each provider and hands it to a static setter that writes the fragment's field
 * directly. The static setters can also be called on their own to set a single field.
 */
package ru.melsarel.brs2.featureMain.ui.app_tour;

import androidx.lifecycle.ViewModelProvider;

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
public final class AppTourFragment_MembersInjector implements MembersInjector<AppTourFragment> {
  // Read on each injectMembers call, not once at construction, so the fragment gets whatever the
  // provider returns at that moment.
  private final Provider<UserNoticeOrganizer> userNoticeOrganizerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppTourFragment_MembersInjector(Provider<UserNoticeOrganizer> userNoticeOrganizerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userNoticeOrganizerProvider = userNoticeOrganizerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppTourFragment> create(
      Provider<UserNoticeOrganizer> userNoticeOrganizerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppTourFragment_MembersInjector(userNoticeOrganizerProvider, viewModelFactoryProvider);
  }

  // Overload for callers that hold javax.inject providers: each one is wrapped by
  // Providers.asDaggerProvider, so the instance stores Dagger's own Provider type either way.
  public static MembersInjector<AppTourFragment> create(
      javax.inject.Provider<UserNoticeOrganizer> userNoticeOrganizerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppTourFragment_MembersInjector(Providers.asDaggerProvider(userNoticeOrganizerProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AppTourFragment instance) {
    // The organizer is set before the factory; if its provider throws, injectMembers stops and
    // viewModelFactory stays unset.
    injectUserNoticeOrganizer(instance, userNoticeOrganizerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.app_tour.AppTourFragment.userNoticeOrganizer")
  public static void injectUserNoticeOrganizer(AppTourFragment instance,
      UserNoticeOrganizer userNoticeOrganizer) {
    instance.userNoticeOrganizer = userNoticeOrganizer;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.app_tour.AppTourFragment.viewModelFactory")
  public static void injectViewModelFactory(AppTourFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
