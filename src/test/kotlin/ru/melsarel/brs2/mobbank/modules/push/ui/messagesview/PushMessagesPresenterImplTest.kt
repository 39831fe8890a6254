/*
 * Checks that destroying the view with false leaves the presenter unregistered from the default
 * EventBus. The DAO's store provider throws if it is ever asked for a store, and the other
 * PushDataManager collaborators come from stand().
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import javax.inject.Provider
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.push.dao.MfmsPushMessagesDao
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.stand

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PushMessagesPresenterImplTest {

    @Test
    fun viewDestroyedByRotationStopsTheEvents() {
        val dao = MfmsPushMessagesDao(Provider { throw IllegalStateException("store not opened") })
        val p = PushMessagesPresenterImpl(PushDataManager(ApplicationProvider.getApplicationContext(), stand(), stand(), stand(), dao, stand(), Gson()))

        p.onViewCreate(stand<PushMessagesView>())
        p.onViewDestroy(false)

        // The assertion reads EventBus's process-wide default instance, which is the bus checked
        // for the presenter's registration.
        assertFalse(EventBus.getDefault().isRegistered(p))
    }
}
