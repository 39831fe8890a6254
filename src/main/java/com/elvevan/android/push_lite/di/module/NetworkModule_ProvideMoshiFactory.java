/*
 * Yields the Moshi instance by calling NetworkModule.provideMoshi, which takes no dependencies.
 * get() and the static provideMoshi differ only in whether the module comes from the stored field
 * or from the argument, and both throw if the module returns null.
 */
package com.elvevan.android.push_lite.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  private NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Each call reaches the module again, because this class stores only the module and not the
    // Moshi it returns.
    return Preconditions.checkNotNullFromProvides(
        module.provideMoshi());
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMoshi());
  }
}
