/*
 * Dagger factory for a String binding marked by the VantaApiKey qualifier. get calls
 * AppModule.provideVantaApikey each time and needs no other dependency.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier keeps this String apart from any other unqualified String binding in the graph.
 */
@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.VantaApiKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideVantaApikeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideVantaApikeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVantaApikey(module);
  }

  public static AppModule_ProvideVantaApikeyFactory create(AppModule module) {
    return new AppModule_ProvideVantaApikeyFactory(module);
  }

  // Throws NullPointerException if the module method returns null.
  public static String provideVantaApikey(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVantaApikey());
  }
}
