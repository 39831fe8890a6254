/*
 * Hosts the SIP call screens in one container and shows them above the lock screen with the
 * display turned on. The intent extras choose the path. An incoming call navigates at once. Any
 * other call must first pass the SIP permission check. Navigation goes through the injected
 * router. Its commands reach the screen only while the navigator is attached, between
 * onResumeFragments and onPause.
 */
package ru.elletix.feature_sip.feature.ui

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator

import javax.inject.Inject

import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.databinding.SipContainerBinding
import ru.elletix.feature_sip.feature.di.SipComponent
import ru.elletix.feature_sip.feature.di.SipRouter
import ru.elletix.feature_sip.feature.navigation.Screens
import ru.elletix.feature_sip.utils.checkRequestPermissionForSIP

class SipActivity : AppCompatActivity() {

    private var _binding: SipContainerBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Qualified with SipRouter, so the Router bound under that qualifier is injected.
     */
    @[Inject SipRouter]
    lateinit var router: Router

    /**
     * Places screens into sip_container, but acts only while it is set on navigatorHolder.
     */
    private val navigator = AppNavigator(this, R.id.sip_container)

    /**
     * Registers a new launcher on every call, so it must be called while the activity is being
     * created, as onCreate does.
     */
    private fun getRequestPermissionsLauncher(): ActivityResultLauncher<Array<String>> {
        return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.entries.all { x -> x.value }) {
                startCall()
            } else {
                // On a denial an incoming call is also declined by broadcast before the activity
                // closes; other calls just close.
                if (intent.extras?.getBoolean(IS_INCOMING_CALL, false) == true)
                    decline()
                finish()
            }
        }
    }

    private fun decline() {
        // The intent carries only an action and no target component, so any receiver registered
        // for that action handles it.
        val intent = Intent().setAction("action_decline_incoming_call")
        this.sendBroadcast(intent)
    }

    private fun startCall() {
        router.navigateTo(
            if (intent.extras?.getBoolean(IS_INCOMING_CALL, false) == true) {
                Screens.IncomingSipScreen(intent.extras)
            } else {
                Screens.SipScreen(intent.extras)
            }
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        // Copies the current configuration but pins fontScale to 1.0, so the system text size does
        // not scale these screens.
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1.0f
        applyOverrideConfiguration(override)
        super.attachBaseContext(newBase)
    }

    override fun finish() {
        // Every finish of this activity also removes its task.
        super.finishAndRemoveTask()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the fields are set before any fragment restoration
        // that super.onCreate performs.
        SipComponent.getSipComponent()?.inject(this)

        super.onCreate(savedInstanceState)
        _binding = SipContainerBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // API 27 and later use the activity methods; older versions get the same effect through
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)

            val km = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            km.requestDismissKeyguard(this, null)
        } else {
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }

        // Incoming calls skip the check here, because IncomingSipFragment runs it when the user
        // answers.
        if (intent.extras?.getBoolean(IS_INCOMING_CALL, false) == true) {
            startCall()
        } else {
            checkRequestPermissionForSIP(getRequestPermissionsLauncher()) {
                startCall()
            }
        }
    }

    override fun onBackPressed() {
        // With an empty fragment back stack, leaving goes through the router instead of the
        // default back handling.
        if (supportFragmentManager.backStackEntryCount == 0) {
            router.exit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // While the navigator is detached, Cicerone's holder keeps the commands issued and applies
        // them when setNavigator runs again.
        navigatorHolder.removeNavigator()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    companion object {
        const val IS_INCOMING_CALL = "is_incoming"
        const val IS_ONGOING_CALL = "is_ongoing"
        const val IS_OUTGOING_CALL = "is_outgoing"

        /**
         * Sets all three flags explicitly, although this class reads only IS_INCOMING_CALL.
         */
        fun getIntent(
            context: Context,
            isIncoming: Boolean,
            isOngoing: Boolean,
            isOutgoing: Boolean
        ): Intent {
            return Intent(context, SipActivity::class.java).apply {
                putExtra(IS_INCOMING_CALL, isIncoming)
                putExtra(IS_ONGOING_CALL, isOngoing)
                putExtra(IS_OUTGOING_CALL, isOutgoing)
            }
        }
    }

}
