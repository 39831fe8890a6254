/*
 * Hosts the confirm-operation screen as an activity whose concrete subclass depends on the
 * confirmation type. show() keeps the params and listener in weak references and the operation id
 * and type in companion fields, then starts the chosen subclass. onCreate reads those values,
 * exits early if the params or listener are missing, and otherwise builds the toolbar from the
 * subclass layout. Subclasses finish through onConfirmed or onCancelled, which close the screen
 * and then notify the listener. onDestroy drops the references unless the activity is only being
 * recreated.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationactivity

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.MenuItem

import androidx.annotation.LayoutRes

import com.google.android.material.appbar.MaterialToolbar

import java.lang.ref.WeakReference

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.APIN
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.NONE
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.OTP
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

import timber.log.Timber

/**
 * The constructor flag is what isLoginRequired() returns, so each subclass chooses the answer; it
 * defaults to true.
 */
abstract class ConfirmOperationDialog(
    private var isLoginRequired: Boolean = true
) : BaseActivity() {

    override fun isLoginRequired(): Boolean = isLoginRequired

    /**
     * Set in onCreate when the params or listener are absent, so subclasses can skip their own
     * setup after the early exit.
     */
    protected var hasCreateError = false
        private set

    abstract val confirmationType: ConfirmationOperationType

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected var operationType: String? = null
        private set
    protected var operationId: String? = null
        private set

    protected var confirmOperationParams = ConfirmOperationParams.NULL
        private set
    private var listener = ConfirmOperationListener.NULL
    private var callPhoneNumber = BankInfo.DEFAULT.internationalPhone ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasCreateError = false
        hasResumeError = false

        // A reference cleared by the garbage collector, or no earlier show() call, leaves the NULL
        // object here, and the check below treats that as an error.
        confirmOperationParams = confirmOperationParamsRef?.get() ?: ConfirmOperationParams.NULL
        listener = listenerRef?.get() ?: ConfirmOperationListener.NULL

        operationType = pendingOperationType
        operationId = pendingOperationId

        // Each failure logs, sets both error flags and exits before setContentView, so no layout
        // is inflated.
        if (confirmOperationParams == ConfirmOperationParams.NULL) {
            Timber.e("Не найдены параметры экрана подтверждения операции")
            hasCreateError = true
            hasResumeError = true
            exit()
            return
        }

        if (listener == ConfirmOperationListener.NULL) {
            Timber.e("Не задан слушатель результата подтверждения операции")
            hasCreateError = true
            hasResumeError = true
            exit()
            return
        }

        setContentView(layoutId)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setTitle("Подтверждение")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_24dp)

        // Spaces in the location-based phone become non-breaking spaces, which keeps the number on
        // one line when shown.
        callPhoneNumber = BankInfo.getPhoneForLocation(
            appComponent.geoParamsStorage().loadLastKnownLocationInfo()
        ).phone.replace(" ", Html.fromHtml("&nbsp;").toString())
    }

    override fun onDestroy() {
        // Unless the screen is being recreated, clears the hand-over so a later instance cannot
        // pick up this operation's params or listener.
        if (!isChangingConfigurations) {
            confirmOperationParamsRef = null
            listenerRef = null
        }

        super.onDestroy()
    }

    /**
     * Both the back press and the toolbar up arrow count as cancelling, so the listener gets
     * onCanceled.
     */
    override fun onBackPressed() =
        onCancelled()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onCancelled()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Closes with RESULT_OK first, then passes the listener the confirmation type, the possibly
     * null input and the operation id stored by show().
     */
    protected fun onConfirmed(userInput: String?) {
        exit(Activity.RESULT_OK)
        listener.onConfirmed(
            ConfirmOperationResult(
                confirmationType,
                userInput,
                operationId
            )
        )
    }

    protected fun onCancelled() {
        exit(Activity.RESULT_CANCELED)
        listener.onCanceled()
    }

    companion object {
        // Handed over from show() to the dialog instance created next
        private var confirmOperationParamsRef: WeakReference<ConfirmOperationParams>? = null
        private var listenerRef: WeakReference<ConfirmOperationListener>? = null
        private var pendingOperationId: String? = null
        private var pendingOperationType: String? = null

        fun show(
            intentStarter: IntentStarter,
            data: ConfirmOperationData,
            listener: ConfirmOperationListener,
            savedInstanceState: Bundle?
        ) {
            // These are overwritten on every call, and only weak references are kept, so the
            // caller must keep the listener and params reachable until the screen reads them.
            listenerRef = WeakReference(listener)
            confirmOperationParamsRef = WeakReference(data.confirmOperationParams)
            pendingOperationType = data.operationType
            pendingOperationId = data.operationId

            // For example, an APIN request opens ConfirmAPinOperationDialog. Any type other than
            // NONE, APIN or OTP throws before an activity starts, but the fields above have
            // already been set.
            val dialogClass = when (val confirmType = data.confirmType) {
                NONE -> ConfirmNoneOperationDialog::class.java
                APIN -> ConfirmAPinOperationDialog::class.java
                OTP -> ConfirmOTPOperationV2Dialog::class.java
                else -> throw IllegalArgumentException("Неизвестный тип способа подтверждения")
            }

            intentStarter.start(dialogClass, Activity.RESULT_OK, savedInstanceState)
        }
    }
}
