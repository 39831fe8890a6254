/*
 * Supplies the NewsListOrigin from UserPrefsPrivateModule with no dependencies. Because it has
 * none, a single shared factory instance serves every caller through create().
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin;

public final class UserPrefsPrivateModule_Companion_ProvideOriginFactory implements Factory<NewsListOrigin> {
  @Override
  public NewsListOrigin get() {
    // The companion method runs on every get(); the factory itself does not remember the returned
    // origin.
    return provideOrigin();
  }

  public static UserPrefsPrivateModule_Companion_ProvideOriginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsListOrigin provideOrigin() {
    return Preconditions.checkNotNullFromProvides(UserPrefsPrivateModule.Companion.provideOrigin());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on its first use, so this instance is created lazily on the
     * first create() call. Class initialisation runs that creation once, even when threads race.
     */
    private static final UserPrefsPrivateModule_Companion_ProvideOriginFactory INSTANCE = new UserPrefsPrivateModule_Companion_ProvideOriginFactory();
  }
}
