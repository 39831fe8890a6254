/*
 * Produces SearchBanksStarterImpl objects, which take no constructor arguments.
 */
package ru.elletix.feature_search_banks.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchBanksStarterImpl_Factory implements Factory<SearchBanksStarterImpl> {
  @Override
  public SearchBanksStarterImpl get() {
    return newInstance();
  }

  public static SearchBanksStarterImpl_Factory create() {
    // Returns one shared factory that the JVM creates when InstanceHolder is first loaded. get
    // still builds a new starter on each call.
    return InstanceHolder.INSTANCE;
  }

  public static SearchBanksStarterImpl newInstance() {
    return new SearchBanksStarterImpl();
  }

  private static final class InstanceHolder {
    static final SearchBanksStarterImpl_Factory INSTANCE = new SearchBanksStarterImpl_Factory();
  }
}
