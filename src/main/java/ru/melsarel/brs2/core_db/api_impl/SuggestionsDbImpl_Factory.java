/*
 * Dagger factory that builds SuggestionsDbImpl around a SuggestionsDao. Each get() requests a DAO
 * from the held provider and forwards it to newInstance, which calls the constructor, so this
 * factory never reuses a SuggestionsDbImpl. The two create overloads accept either a javax.inject
 * or a Dagger provider, and the former is adapted with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.SuggestionsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuggestionsDbImpl_Factory implements Factory<SuggestionsDbImpl> {
  // Consulted on every get().
  private final Provider<SuggestionsDao> suggestionsDaoProvider;

  public SuggestionsDbImpl_Factory(Provider<SuggestionsDao> suggestionsDaoProvider) {
    this.suggestionsDaoProvider = suggestionsDaoProvider;
  }

  @Override
  public SuggestionsDbImpl get() {
    return newInstance(suggestionsDaoProvider.get());
  }

  public static SuggestionsDbImpl_Factory create(
      javax.inject.Provider<SuggestionsDao> suggestionsDaoProvider) {
    return new SuggestionsDbImpl_Factory(Providers.asDaggerProvider(suggestionsDaoProvider));
  }

  public static SuggestionsDbImpl_Factory create(
      Provider<SuggestionsDao> suggestionsDaoProvider) {
    return new SuggestionsDbImpl_Factory(suggestionsDaoProvider);
  }

  // Direct construction path, usable without any provider.
  public static SuggestionsDbImpl newInstance(SuggestionsDao suggestionsDao) {
    return new SuggestionsDbImpl(suggestionsDao);
  }
}
