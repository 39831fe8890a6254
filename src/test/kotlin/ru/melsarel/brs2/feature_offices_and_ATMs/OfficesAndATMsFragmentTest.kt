/*
 * Runs the offices screen inside a bare AppCompatActivity, with the feature's dependencies
 * replaced by a Router and a proxy network. Location permissions are denied and the pending
 * request is answered with refusals. The test then loops: it idles the main looper, clicks the
 * search view and looks for the list in the latest dialog. It stops once the list has items or
 * after 20 s, then expects exactly the two branches that have coordinates.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.R
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsComponentHolder
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs.ui.OfficesAndATMsFragment
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.offices.FilialBranchDTO
import ru.melsarel.brs2.rest_api.model.offices.response.ResponseFilials

/**
 * The offices screen under Robolectric, where Play services (and so the map itself) are missing:
 * the offices still load and are listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficesAndATMsFragmentTest {

    /**
     * The id fills both of the first two fields. Longitude is fixed at 37.6, and lat may be null
     * to model a branch with no position.
     */
    private fun dto(id: Long, label: String, lat: Double?) = FilialBranchDTO(
        id, id, label, lat, 37.6, null, false, false, "ул. Тверская, $id", "Москва", "Москва", null, null, null
    )

    /** Only fetchFilials is answered; a suspend call returning a value finishes at once. */
    private val bankNetwork = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, _ ->
        check(method.name == "fetchFilials") { "unexpected call ${method.name}" }
        // Three branches come back, and the third has a null latitude; the assertion at the end
        // expects that one to be dropped, leaving 2.
        RequestResult.Success(ResponseFilials(listOf(dto(1, "Офис", 55.75), dto(2, "Банкомат", 55.76), dto(3, "Без координат", null))))
    } as BankNetwork

    @Test
    fun officesAndAtmsAreListedWithoutTheMap() {
        // The holder is filled before the fragment is added, so the fragment can only see these
        // stubs.
        OfficesAndATMsComponentHolder.dependencies = object : OfficesAndATMsDependencies {
            override fun navigation() = object : OfficesAndATMsNavDependencies {
                override val globalRouter = Router()
            }
            override fun bankRestApi() = bankNetwork
        }
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        // Both location permissions are refused up front, so the screen has to take the path
        // without location.
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup() runs onCreate, so views that need the app theme's
        // attributes can inflate.
        controller.get().setTheme(ru.melsarel.brs2.core_resource.R.style.Theme_RSB_MobileBank_NoActionBar_Green)
        val activity = controller.setup().get()
        val fragment = OfficesAndATMsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Location is refused, so the screen goes on without it.
        val request = shadowOf(activity).lastRequestedPermission
        // Every requested permission gets -1, which is PackageManager.PERMISSION_DENIED. The
        // request code is the one the screen itself used.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        val deadline = System.currentTimeMillis() + 20_000
        var list: RecyclerView? = null
        // Each round idles the looper before and after the click, so both the click and the result
        // of the load are processed before the list is checked. Waiting 20 ms between rounds lets
        // the coroutine loading the offices finish.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The safe call skips the click while the search view is not yet in the layout.
            fragment.requireView().findViewById<android.view.View>(R.id.map__search)?.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            list = findList()
            // A missing list or adapter counts as 0 items, so the loop keeps going.
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // The branch without coordinates is left out.
        assertEquals(2, list?.adapter?.itemCount)
    }

    /**
     * The list lives in the most recently shown dialog, not in the fragment's view. The result is
     * null when no dialog has been shown or the dialog lacks that id.
     */
    private fun findList(): RecyclerView? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById(R.id.offices_list__recycler)
}
