/*
 * Creates MainScreenUpdaterImpl objects, which need no dependencies. create always returns one
 * shared, stateless factory, while each get call constructs a new updater.
 */
package ru.melsarel.brs2.featureMain.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenUpdaterImpl_Factory implements Factory<MainScreenUpdaterImpl> {
    @Override
    public MainScreenUpdaterImpl get() {
        return newInstance();
    }

    public static MainScreenUpdaterImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MainScreenUpdaterImpl newInstance() {
        return new MainScreenUpdaterImpl();
    }

    /**
     * Lazily holds the single factory instance returned by create.
     */
    private static final class InstanceHolder {
        static final MainScreenUpdaterImpl_Factory INSTANCE = new MainScreenUpdaterImpl_Factory();
    }
}
