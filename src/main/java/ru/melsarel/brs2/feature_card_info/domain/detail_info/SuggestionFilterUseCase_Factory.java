/*
 * Supplies SuggestionFilterUseCase objects, which take no dependencies. create always hands back
 * one shared factory, while get and newInstance build a fresh use case on every call.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SuggestionFilterUseCase_Factory implements Factory<SuggestionFilterUseCase> {
  @Override
  public SuggestionFilterUseCase get() {
    return newInstance();
  }

  public static SuggestionFilterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionFilterUseCase newInstance() {
    return new SuggestionFilterUseCase();
  }

  // INSTANCE is created only when create first reads it, because the JVM initializes this class
  // lazily. That initialization also keeps it to a single object across threads.
  private static final class InstanceHolder {
    static final SuggestionFilterUseCase_Factory INSTANCE = new SuggestionFilterUseCase_Factory();
  }
}
