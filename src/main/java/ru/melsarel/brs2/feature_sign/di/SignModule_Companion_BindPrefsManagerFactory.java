/*
 * Supplies a PrefsManager by passing a DatabaseApi from dbProvider into
 * SignModule.Companion.bindPrefsManager. The factory keeps no instance: each get call asks the
 * provider again and runs the module method again.
 */
package ru.melsarel.brs2.feature_sign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata("ru.melsarel.brs2.feature_sign.di.SignScope")
@QualifierMetadata
@DaggerGenerated
public final class SignModule_Companion_BindPrefsManagerFactory implements Factory<PrefsManager> {
  private final Provider<DatabaseApi> dbProvider;

  public SignModule_Companion_BindPrefsManagerFactory(Provider<DatabaseApi> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PrefsManager get() {
    return bindPrefsManager(dbProvider.get());
  }

  public static SignModule_Companion_BindPrefsManagerFactory create(
      javax.inject.Provider<DatabaseApi> dbProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type before storing it; the other
    // overload takes that type as is.
    return new SignModule_Companion_BindPrefsManagerFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static SignModule_Companion_BindPrefsManagerFactory create(
      Provider<DatabaseApi> dbProvider) {
    return new SignModule_Companion_BindPrefsManagerFactory(dbProvider);
  }

  public static PrefsManager bindPrefsManager(DatabaseApi db) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the result is never null.
    return Preconditions.checkNotNullFromProvides(SignModule.Companion.bindPrefsManager(db));
  }
}
