/*
 * Supplies a Moshi with no dependencies by calling SessionModuleBinds.Companion.provideMoshi on
 * each get() and rejecting null.
 */
package ru.melsarel.brs2.core_db.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModuleBinds_Companion_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  // Returns the one shared factory, since a factory without fields needs only a single instance.
  public static SessionModuleBinds_Companion_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(SessionModuleBinds.Companion.provideMoshi());
  }

  // Its static field is created when this holder is first used, on the first create() call.
  private static final class InstanceHolder {
    static final SessionModuleBinds_Companion_ProvideMoshiFactory INSTANCE = new SessionModuleBinds_Companion_ProvideMoshiFactory();
  }
}
