/*
 * Supplies UserPassportStarterImpl objects with no inputs; create returns one shared factory,
 * while get and newInstance make a new starter every call.
 */
package ru.melsarel.brs2.feature_user_passport.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPassportStarterImpl_Factory implements Factory<UserPassportStarterImpl> {
  @Override
  public UserPassportStarterImpl get() {
    return newInstance();
  }

  public static UserPassportStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPassportStarterImpl newInstance() {
    return new UserPassportStarterImpl();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization makes it a single instance.
   */
  private static final class InstanceHolder {
    static final UserPassportStarterImpl_Factory INSTANCE = new UserPassportStarterImpl_Factory();
  }
}
