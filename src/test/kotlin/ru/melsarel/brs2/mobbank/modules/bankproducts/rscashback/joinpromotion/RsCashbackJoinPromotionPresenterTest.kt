/*
 * Checks that leaving the join-promotion screen while its prepare request is in flight stops the
 * join from going on. The prepare reply comes from a PublishSubject the test drives by hand, so it
 * arrives only after back, pause and view destroy. Every other server call never answers. All
 * proxies record into one list, and after the back press the only call allowed is the exit.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackApi
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.unbuilt
import rx.Observable
import rx.subjects.PublishSubject

/** Joining a cashback promotion: the join is sent only while the user stays on the screen. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RsCashbackJoinPromotionPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * Observable.toSingle emits only once the subject has both emitted and completed, so the test
     * decides exactly when the prepare reply lands.
     */
    private val prepare = PublishSubject.create<BankOperation>()
    private val promotion = Gson().fromJson("""{"id":"p1","name":"Кэшбэк 5%"}""", Promotion::class.java)

    /**
     * Works like the other recorders here, but the answer lambda picks each return value from the
     * method name; the default returns null.
     */
    private inline fun <reified T> recorder(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
            answer(m.name)
        } as T

    private fun presenter(): RsCashbackJoinPromotionPresenter {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        // only a successful join reaches this manager, and none is awaited here
        val products = unbuilt<BankProductsDataManager>()
        val api = recorder<RsCashbackApi> {
            // Only the prepare call is steered by the test; a join or execute call would stay
            // pending forever.
            if (it == "joinRsCashbackPromotionPrepare") prepare.toSingle() else Observable.never<Any>().toSingle()
        }
        return RsCashbackJoinPromotionPresenter(AppProperties(ctx), products, recorder<SessionManager>(), ctx,
            RsCashbackDataManager(api, products, CurrentUserParamsStorage(ctx, "user", Gson())))
    }

    @Test
    fun backWhilePreparingDoesNotJoin() {
        val p = presenter()
        // as the screen starts it: view attached, then resumed
        p.onViewCreate(recorder<RsCashbackJoinPromotionView> {
            // The view supplies blank "b1" and the promotion whose id "p1" goes into the prepare
            // request.
            when (it) { "getBlankId" -> "b1"; "getPromotion" -> promotion; else -> null }
        })
        p.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        // Draining the looper lets the request started on resume go out, and it must be the last
        // call recorded.
        assertEquals("joinRsCashbackPromotionPrepare(b1,p1,processing/RSCashback/participatePromotionPrepare)", calls.last())
        calls.clear()

        p.onBack()
        // the screen closes: paused, then destroyed (the activity passes !isFinishing, false here)
        p.onPause()
        p.onViewDestroy(false)
        // The reply arrives after the view is gone; onNext and onCompleted are both needed for the
        // Single to emit.
        prepare.onNext(Gson().fromJson("""{"id":"t1"}""", BankOperation::class.java))
        prepare.onCompleted()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the back press's exit may appear: no join call and no view update after the late
        // reply.
        assertEquals(listOf("exit(0,null)"), calls)
    }
}
