/*
 * Supplies InviteFriendHistoryViewModel objects, which take no constructor arguments, so the
 * factory holds no fields. get() delegates to newInstance and returns a new view model on every
 * call.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InviteFriendHistoryViewModel_Factory implements Factory<InviteFriendHistoryViewModel> {
  @Override
  public InviteFriendHistoryViewModel get() {
    return newInstance();
  }

  public static InviteFriendHistoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteFriendHistoryViewModel newInstance() {
    return new InviteFriendHistoryViewModel();
  }

  /**
   * Lazy holder: the single shared factory is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final InviteFriendHistoryViewModel_Factory INSTANCE = new InviteFriendHistoryViewModel_Factory();
  }
}
