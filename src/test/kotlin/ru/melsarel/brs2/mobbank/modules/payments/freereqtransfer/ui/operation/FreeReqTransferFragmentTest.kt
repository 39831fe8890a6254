package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.R

/** Transfer by free requisites: the form gives way to the error panel. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FreeReqTransferFragmentTest {

    @Test
    fun anErrorHidesTheForm() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(ru.melsarel.brs2.core_resource.R.style.Theme_RSB_MobileBank_NoActionBar_Green)
        val activity = controller.setup().get()
        val layout = activity.layoutInflater.inflate(R.layout.fragment_free_req_transfer, null)
        activity.setContentView(layout)
        // the screen's views without its start, which needs the payment host and the signed-in user
        val fragment = FreeReqTransferFragment()
        Fragment::class.java.getDeclaredField("mView").apply { isAccessible = true }.set(fragment, layout)
        fragment.showError("Ошибка", null, null, emptyList())
        // the panels fade, and a fading view takes its visibility when the fade ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, layout.findViewById<View>(R.id.dataPanel).visibility)
    }
}
