/*
 * Provides SuggestionMapper objects, which take no constructor arguments, to Dagger through one
 * shared factory.
 */
package ru.melsarel.brs2.feature_product_showcase.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionMapper_Factory implements Factory<SuggestionMapper> {
  @Override
  public SuggestionMapper get() {
    return newInstance();
  }

  public static SuggestionMapper_Factory create() {
    // The lazily loaded holder gives every caller the same stateless factory, while get() still
    // returns a new SuggestionMapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionMapper newInstance() {
    return new SuggestionMapper();
  }

  private static final class InstanceHolder {
    static final SuggestionMapper_Factory INSTANCE = new SuggestionMapper_Factory();
  }
}
