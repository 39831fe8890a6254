/*
 * Sets the viewModelFactory field of an InviteFriendHistoryFragment. The injector keeps a
 * ViewModelFactory provider. Each injectMembers call takes one value from it and hands the write
 * to the static injectViewModelFactory, so injecting the same fragment twice replaces the field
 * with whatever the provider returns the second time.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class InviteFriendHistoryFragment_MembersInjector implements MembersInjector<InviteFriendHistoryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InviteFriendHistoryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(InviteFriendHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<InviteFriendHistoryFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InviteFriendHistoryFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<InviteFriendHistoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InviteFriendHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The annotation names the exact field this method writes to, in fully qualified form.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(InviteFriendHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain assignment, so the field must not be private, and the fragment must be
    // non-null or a NullPointerException is thrown.
    instance.viewModelFactory = viewModelFactory;
  }
}
