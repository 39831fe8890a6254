/*
 * Supplies android Resources to the contacts dependency graph: get pulls a Context from the
 * wrapped provider and passes it to ContactsModuleBinds.Companion.provideResources, and a null
 * result throws. Both create overloads build the same factory, the javax one after adapting its
 * provider to Dagger's Provider type. No caching happens here; the component wraps this factory in
 * DoubleCheck so it holds one shared instance.
 */
package ru.melsarel.brs2.feature_contacts.di;

import android.content.Context;
import android.content.res.Resources;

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
public final class ContactsModuleBinds_Companion_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public ContactsModuleBinds_Companion_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static ContactsModuleBinds_Companion_ProvideResourcesFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ContactsModuleBinds_Companion_ProvideResourcesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ContactsModuleBinds_Companion_ProvideResourcesFactory create(
      Provider<Context> contextProvider) {
    return new ContactsModuleBinds_Companion_ProvideResourcesFactory(contextProvider);
  }

  // Static entry point that works without a factory instance and keeps the same null check.
  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(ContactsModuleBinds.Companion.provideResources(context));
  }
}
