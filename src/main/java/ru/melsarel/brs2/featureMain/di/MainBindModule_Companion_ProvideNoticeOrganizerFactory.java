/*
 * Supplies the UserNoticeOrganizer from MainBindModule.Companion.provideNoticeOrganizer, which
 * takes no inputs. The factory therefore holds no fields, and create always returns one shared
 * factory instance.
 */
package ru.melsarel.brs2.featureMain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.presenter.UserNoticeOrganizer;

/**
 * The MainScope named here is read by the wiring that uses this factory; get itself does no
 * caching.
 */
@ScopeMetadata("ru.melsarel.brs2.featureMain.di.MainScope")
@QualifierMetadata
@DaggerGenerated
public final class MainBindModule_Companion_ProvideNoticeOrganizerFactory implements Factory<UserNoticeOrganizer> {
    @Override
    public UserNoticeOrganizer get() {
        return provideNoticeOrganizer();
    }

    public static MainBindModule_Companion_ProvideNoticeOrganizerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserNoticeOrganizer provideNoticeOrganizer() {
        // Throws rather than returning null if the module method yields no organizer.
        return Preconditions.checkNotNullFromProvides(MainBindModule.Companion.provideNoticeOrganizer());
    }

    /**
     * The nested holder creates the single factory when create first touches it, relying on JVM
     * class initialization to do this only once.
     */
    private static final class InstanceHolder {
        static final MainBindModule_Companion_ProvideNoticeOrganizerFactory INSTANCE = new MainBindModule_Companion_ProvideNoticeOrganizerFactory();
    }
}
