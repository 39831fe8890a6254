/*
 * Supplies the String bound under the AuthorityOfFileProvider qualifier by calling
 * `AppModule.provideAuthorityOfFileProvider`, failing with a NullPointerException if the module
 * returns null. It has no dependencies, so `create` needs only the module.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
public final class AppModule_ProvideAuthorityOfFileProviderFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAuthorityOfFileProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No value is kept, so each `get` call asks the module again.
    return provideAuthorityOfFileProvider(module);
  }

  public static AppModule_ProvideAuthorityOfFileProviderFactory create(AppModule module) {
    return new AppModule_ProvideAuthorityOfFileProviderFactory(module);
  }

  public static String provideAuthorityOfFileProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorityOfFileProvider());
  }
}
