/*
 * Runs the single-password flow of ChangeThePasswordPresenterImpl against a ChangePasswordApi
 * proxy. The flow covers the request with the new login and password, the SMS confirmation, and
 * the intent handed back through exit. A real ChangePasswordRepositoryImpl and real use cases sit
 * between the presenter and the proxy. RxJava hooks run IO work at once and put computation work
 * on a TestScheduler, so the test decides when time passes. SessionManager answers
 * savePlainPassword with a completed Completable and every other call with null.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import dagger.Lazy
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.authextra.OtpResultDto
import ru.melsarel.brs2.commons.modules.authextra.password.data.ChangePasswordRepositoryImpl
import ru.melsarel.brs2.commons.modules.authextra.password.data.server.api.ChangePasswordApi
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.ChangePasswordUseCase
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.SetOnePasswordUseCase
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordMode
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordParams
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData
import rx.Completable
import rx.Single
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import rx.schedulers.TestScheduler

/** Setting the single password: a new login and password are confirmed by SMS code and handed back together. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ChangeThePasswordPresenterImplTest {

    /**
     * Builds an interface proxy whose every call is answered with the method name and the
     * arguments, which are null for a call without arguments.
     */
    private inline fun <reified T> stand(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * The hooks are global to RxJava, so resetting them after each test stops the overridden
     * schedulers from reaching other tests in the same JVM.
     */
    @After
    fun resetHooks() = RxJavaHooks.reset()

    @Test
    fun theNewLoginIsHandedBackWithTheNewPassword() {
        val time = TestScheduler()
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        // Work scheduled on the computation scheduler, such as a delay or timeout, runs only when
        // the test advances time.
        RxJavaHooks.setOnComputationScheduler { time }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val sent = mutableListOf<String>()
        val api = stand<ChangePasswordApi> { name, args ->
            sent += name + args!!.joinToString(",", "(", ")")
            when (name) {
                "setOnePasswordRequest" -> Single.just(Gson().fromJson("""{"status":0,"otpId":"77","otpNumber":1,"otpLength":4}""", OtpResultDto::class.java))
                "setOnePasswordConfirm" -> Single.just(ServerResult())
                else -> null
            }
        }
        val sessionManager = stand<SessionManager> { name, _ -> if (name == "savePlainPassword") Completable.complete() else null }
        val repository = ChangePasswordRepositoryImpl(api)
        // Wrapping the use cases in Lazy means they are built only when the presenter first asks
        // for them.
        val presenter = ChangeThePasswordPresenterImpl(
            context, AppProperties(context),
            Lazy { ChangePasswordUseCase(repository, sessionManager) },
            Lazy { SetOnePasswordUseCase(repository, AppSessionData(AppInfo(context)), sessionManager) }
        )
        var result: Intent? = null
        // The view proxy checks that exit is called with RESULT_OK and keeps its intent.
        // getPasswordParams supplies the old login, the old password and the single-password mode.
        presenter.onViewCreate(stand { name, args ->
            if (name == "exit") { assertEquals(Activity.RESULT_OK, args!![0]); result = args[1] as Intent }
            if (name == "getPasswordParams") ChangeThePasswordParams("ivanov", "Oldpass1", ChangeThePasswordMode.SET_ONE_PASSWORD) else null
        })
        fun replyArrives() {
            // Advancing 250 ms fires the computation-scheduled work, and idle then runs whatever
            // it posted to the main looper.
            time.advanceTimeBy(250, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Both password fields get the same value before confirming.
        presenter.onLoginEntered("petrov77")
        presenter.onPassword1Entered("Newpass12")
        presenter.onPassword2Entered("Newpass12")
        // onConfirmed sends the request, and the OTP code can only be entered after its reply
        // arrives.
        presenter.onConfirmed()
        replyArrives()
        presenter.onOtpCodeEntered("1234")
        replyArrives()

        // The request sends the new login, the old password and the new password. The old login
        // ivanov is never sent. The confirm call sends otpId 77 with the entered code.
        assertEquals(
            listOf("setOnePasswordRequest(petrov77,Oldpass1,Newpass12,private/regainAccess/createSinglePassword,true)",
                "setOnePasswordConfirm(77,1234,private/regainAccess/confirmCreateSinglePassword)"),
            sent
        )
        // The result intent must carry the new login and password together under the key result.
        assertEquals(ChangeLoginPasswordData("petrov77", "Newpass12"), result?.getParcelableExtra("result", ChangeLoginPasswordData::class.java))
    }
}
