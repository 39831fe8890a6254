/*
 * Creates CommonNotice objects from a MyBankRepository and a PrefsManager, both taken from
 * injected providers. get reads the repository provider first, then the prefs provider, and hands
 * the pair to newInstance, which calls the constructor. No instance is kept, so each get gives a
 * fresh CommonNotice built from whatever the providers return at that moment.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonNotice_Factory implements Factory<CommonNotice> {
  private final Provider<MyBankRepository> repositoryProvider;

  // Second dependency; its position after repositoryProvider matches the argument order of the
  // constructor and of newInstance.
  private final Provider<PrefsManager> prefsManagerProvider;

  public CommonNotice_Factory(Provider<MyBankRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public CommonNotice get() {
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get());
  }

  public static CommonNotice_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Wraps both javax.inject providers separately with Providers.asDaggerProvider.
    return new CommonNotice_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static CommonNotice_Factory create(Provider<MyBankRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new CommonNotice_Factory(repositoryProvider, prefsManagerProvider);
  }

  public static CommonNotice newInstance(MyBankRepository repository, PrefsManager prefsManager) {
    return new CommonNotice(repository, prefsManager);
  }
}
