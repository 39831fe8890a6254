/*
 * Builds ProfileTransfersStarterImpl, which needs no dependencies. Because of that, every copy of
 * this factory would behave the same, so create() hands out one shared instance. Each get() still
 * constructs a new starter.
 */
package ru.melsarel.brs2.feature_profile_transfers.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileTransfersStarterImpl_Factory implements Factory<ProfileTransfersStarterImpl> {
  @Override
  public ProfileTransfersStarterImpl get() {
    return newInstance();
  }

  public static ProfileTransfersStarterImpl_Factory create() {
    // The holder class is initialized only on first access. The JVM's class-initialization rules
    // make that single construction happen once, even when create() is called from several
    // threads.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileTransfersStarterImpl newInstance() {
    return new ProfileTransfersStarterImpl();
  }

  private static final class InstanceHolder {
    static final ProfileTransfersStarterImpl_Factory INSTANCE = new ProfileTransfersStarterImpl_Factory();
  }
}
