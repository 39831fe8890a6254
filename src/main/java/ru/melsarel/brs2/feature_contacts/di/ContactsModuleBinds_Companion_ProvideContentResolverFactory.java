/*
 * Supplies a ContentResolver to the contacts dependency graph by pulling a Context from the
 * wrapped provider and passing it to ContactsModuleBinds.Companion.provideContentResolver. The
 * component calls create once and then reads values through get, which runs the provider method on
 * every call, so any caching comes from the wrapper the caller puts around this factory. A null
 * result from the provider method throws at once instead of entering the graph.
 */
package ru.melsarel.brs2.feature_contacts.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.melsarel.brs2.feature_contacts.di.ContactsScope")
public final class ContactsModuleBinds_Companion_ProvideContentResolverFactory implements Factory<ContentResolver> {
  // Queried again on every get; the Context is never cached here.
  private final Provider<Context> contextProvider;

  public ContactsModuleBinds_Companion_ProvideContentResolverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ContactsModuleBinds_Companion_ProvideContentResolverFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ContactsModuleBinds_Companion_ProvideContentResolverFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ContactsModuleBinds_Companion_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new ContactsModuleBinds_Companion_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(ContactsModuleBinds.Companion.provideContentResolver(context));
  }
}
