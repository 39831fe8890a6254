/*
 * Builds PreloginNavCommands instances whose only dependency, SignApi, is passed on as a provider
 * rather than an instance. No SignApi is created when the commands object is built.
 */
package ru.melsarel.brs2.mobbank.navigation.prelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.sign_api.SignApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PreloginNavCommands_Factory implements Factory<PreloginNavCommands> {
  private final Provider<SignApi> signApiProvider;

  public PreloginNavCommands_Factory(Provider<SignApi> signApiProvider) {
    this.signApiProvider = signApiProvider;
  }

  // Each call yields a new PreloginNavCommands that holds the same signApiProvider. Whether
  // SignApi itself is reused depends on that provider's binding.
  @Override
  public PreloginNavCommands get() {
    return newInstance(signApiProvider);
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider.
  public static PreloginNavCommands_Factory create(javax.inject.Provider<SignApi> signApiProvider) {
    return new PreloginNavCommands_Factory(Providers.asDaggerProvider(signApiProvider));
  }

  public static PreloginNavCommands_Factory create(Provider<SignApi> signApiProvider) {
    return new PreloginNavCommands_Factory(signApiProvider);
  }

  public static PreloginNavCommands newInstance(javax.inject.Provider<SignApi> signApiProvider) {
    return new PreloginNavCommands(signApiProvider);
  }
}
