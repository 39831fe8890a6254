/*
 * Fills the viewModelFactory field of an InviteFriendFragment from a ViewModelFactory provider
 * held by the injector. injectMembers reads one value from the provider on each call and passes it
 * to the static injectViewModelFactory, which performs the assignment. That static method can also
 * be called directly by code that already holds a factory.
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
public final class InviteFriendFragment_MembersInjector implements MembersInjector<InviteFriendFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InviteFriendFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(InviteFriendFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<InviteFriendFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InviteFriendFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<InviteFriendFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Stores the Dagger provider as it is, whereas the javax.inject overload above first wraps its
    // argument with Providers.asDaggerProvider.
    return new InviteFriendFragment_MembersInjector(viewModelFactoryProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendFragment.viewModelFactory")
  public static void injectViewModelFactory(InviteFriendFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment requires viewModelFactory to be visible to this package, so it
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
