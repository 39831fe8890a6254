/*
 * Builds ProfileStarterImpl objects, which need no dependencies, so the factory itself holds no
 * state and one shared instance serves every caller of create.
 */
package ru.melsarel.brs2.profile.featureProfile.starter;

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
public final class ProfileStarterImpl_Factory implements Factory<ProfileStarterImpl> {
  @Override
  public ProfileStarterImpl get() {
    // Even though the factory is shared, each call still constructs a new ProfileStarterImpl.
    return newInstance();
  }

  public static ProfileStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileStarterImpl newInstance() {
    return new ProfileStarterImpl();
  }

  // Nested holder class: the JVM initialises it on first access, so INSTANCE is created lazily and
  // thread-safely on the first create call.
  private static final class InstanceHolder {
    static final ProfileStarterImpl_Factory INSTANCE = new ProfileStarterImpl_Factory();
  }
}
