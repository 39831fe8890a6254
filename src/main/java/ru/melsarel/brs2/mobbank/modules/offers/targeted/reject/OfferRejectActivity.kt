/*
 * Lets the user decline an offer. It reads the offer id from the launching intent and asks the
 * presenter for reject reasons on the first resume. It then shows either a plain confirmation or a
 * radio list of reasons. The view callbacks showProgress, showData and showError each call hideAll
 * first, so only the panel they show stays visible. The chosen reason is kept in selectedReason,
 * and reasons that need free text open an input whose debounced text fills customReason and
 * controls the confirm button. doRejectOffer turns these into a code and description for
 * presenter.rejectOffer, and presenter calls outside the first resume are wrapped so an uninjected
 * presenter is skipped.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.reject

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlin.UninitializedPropertyAccessException

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Экран отказа от предложения
 */
class OfferRejectActivity : BaseActivity(), OfferRejectView {

    companion object {
        /**
         * Intent extra key for the offer id; a null or blank value makes onCreate call
         * exitCanceled.
         */
        private const val ARG_OFFER_ID = "offerId"
    }

    /**
     * Injected in the first onResume rather than onCreate, so any earlier access throws
     * UninitializedPropertyAccessException, which several methods catch and ignore.
     */
    lateinit var presenter: OfferRejectPresenter

    /**
     * Ensures injection, presenter setup and the first reason load run once; later resumes only
     * forward onResume.
     */
    private var isInitialized = false

    /**
     * Требуется авторизация
     */
    override fun isLoginRequired(): Boolean = true

    private var offerId: String? = null

    private var selectedReason: KeyValuePair? = null
    /**
     * Maps generated radio button view ids to their reasons; cleared and rebuilt in showReasons so
     * ids from an earlier list never resolve.
     */
    val reasonButtons = hashMapOf<Int, KeyValuePair>()

    /**
     * Last debounced text of the custom reason field; it survives switching to another reason and
     * is written back into the field when a custom reason is chosen again.
     */
    private var customReason: String? = null
    /**
     * Created lazily in inspectReason, cancelled when a reason without custom text is picked and
     * in onDestroy.
     */
    private var textSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_reject)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        supportActionBar?.title = "Отказ от предложения"

        offerId = intent.getStringExtra(ARG_OFFER_ID)
        val offerIdValue = offerId

        if (offerIdValue.isNullOrBlank())
            exitCanceled()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                exitCanceled()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onUp() {
        exitCanceled()
    }

    override fun onBack() {
        exitCanceled()
    }

    /**
     * Hides the data, error and progress panels; each state method calls this before showing its
     * own panel.
     */
    private fun hideAll() {
        findViewById<NestedScrollView>(R.id.dataPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    override fun showData(reasons: List<KeyValuePair>) {
        hideAll()
        findViewById<NestedScrollView>(R.id.dataPanel).show()
        // An empty list needs no choice, so a direct confirmation replaces the radio list.
        if (reasons.isEmpty()) {
            showEmptyConfirmation()
        } else {
            showReasons(reasons)
        }
    }

    private fun showEmptyConfirmation() {
        findViewById<LinearLayout>(R.id.reasonsListPanel).gone()
        findViewById<LinearLayout>(R.id.emptyConfirmationPanel).show()
        // Here selectedReason stays null, so doRejectOffer sends an empty code and description.
        findViewById<Button>(R.id.buttonConfirm).isEnabled = true
        findViewById<Button>(R.id.buttonConfirm).onClick {
            doRejectOffer()
        }
    }

    private fun showReasons(list: List<KeyValuePair>) {
        findViewById<LinearLayout>(R.id.emptyConfirmationPanel).gone()
        findViewById<LinearLayout>(R.id.reasonsListPanel).show()
        // Confirm stays disabled until inspectReason enables it for a picked reason.
        findViewById<Button>(R.id.buttonConfirm).isEnabled = false
        findViewById<RadioGroup>(R.id.reasonsRadioGroup).removeAllViews()
        reasonButtons.clear()
        list.forEach {
            val radioButton = RadioButton(context())
            // RadioGroup reports selections by view id, and reasonButtons is keyed by it, so every
            // button needs a unique id.
            radioButton.id = View.generateViewId()
            radioButton.setTextAppearance(context(), 2131952131)
            radioButton.text = it.value
            findViewById<RadioGroup>(R.id.reasonsRadioGroup).addView(radioButton)
            reasonButtons[radioButton.id] = it
        }
        findViewById<RadioGroup>(R.id.reasonsRadioGroup).setOnCheckedChangeListener { group, checkedId ->
            if (group.isEnabled) {
                inspectReason(reasonButtons[checkedId])
            }
        }
        findViewById<Button>(R.id.buttonConfirm).onClick {
            // A fallback for a click without a selection, since confirm is normally disabled until
            // a reason is picked.
            if (selectedReason != null)
                doRejectOffer()
            else
                toast("Укажите причину отказа")
        }
    }

    override fun showError(message: String) {
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message, Action.closeAction {
            exitCanceled()
        }, Action.retryAction {
            // With no reason selected, the error is treated as a failed reason load and the load
            // is repeated; otherwise the filled form is shown again for resubmitting.
            if (selectedReason == null) {
                presenter.loadRejectReasons(offerId!!)
            } else {
                hideAll()
                findViewById<NestedScrollView>(R.id.dataPanel).show()
            }
        })
    }

    override fun showProgress() {
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun onResume() {
        super.onResume()

        // When the base class flags a resume error, no presenter work is done.
        if (hasResumeError)
            return
        if (!isInitialized) {
            // The !! throws if the bank user component is null.
            brsApplication.bankUserComponent!!
                .plusBankProductsActivityComponent()
                .inject(this)
            presenter.onViewCreate(this)
            presenter.onResume()
            presenter.loadRejectReasons(offerId!!)
            isInitialized = true
        } else {
            try {
                presenter.onResume()
            } catch (ignore: UninitializedPropertyAccessException) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            presenter.onPause()
        } catch (ignore: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroy() {
        // Cancelled before presenter teardown so a pending debounced emission cannot touch this
        // activity's views afterwards.
        textSubscription?.unsubscribe()
        try {
            presenter.onViewDestroy(false)
        } catch (ignore: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    private fun inspectReason(selectedReason: KeyValuePair?) {
        if (selectedReason == null)
            return
        this.selectedReason = selectedReason
        // Example: a reason with key "999", or with a blank value, opens the text panel and
        // disables confirm until non-blank text arrives.
        if (reasonNeedsCustomDescription(selectedReason)) {
            // Причина отказа требует дополнительного описания
            findViewById<Button>(R.id.buttonConfirm).isEnabled = false
            findViewById<LinearLayout>(R.id.customReasonPanel).show()
            findViewById<TextInputEditText>(R.id.etCustomReason).requestFocus()
            // Only one subscription exists even if custom reasons are picked repeatedly.
            if (textSubscription == null) {
                textSubscription = RxTextView.textChanges(findViewById<TextInputEditText>(R.id.etCustomReason))
                        .map { it.toString() }
                        .debounce(250L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            customReason = it
                            findViewById<Button>(R.id.buttonConfirm).isEnabled = !customReason.isNullOrBlank()
                        }, {
                            Timber.e(it)
                        })
            }
            // Restores earlier text; the resulting change re-evaluates the button after the
            // debounce.
            findViewById<TextInputEditText>(R.id.etCustomReason).setText(customReason)
        } else {
            // Причина не требует подробного описания
            findViewById<Button>(R.id.buttonConfirm).isEnabled = true
            hideKeyboard()
            // Unsubscribing before the field is cleared keeps customReason from being overwritten
            // with empty text.
            textSubscription?.unsubscribe()
            textSubscription = null
            findViewById<LinearLayout>(R.id.customReasonPanel).gone()
            findViewById<TextInputEditText>(R.id.etCustomReason).text = null
        }
    }

    private fun reasonNeedsCustomDescription(reason: KeyValuePair): Boolean {
        // Причина требует дополнительного описания либо если это код 999 либо если её текст не указан
        return reason.value.isNullOrBlank() || reason.key == "999"
    }

    private fun doRejectOffer() {
        // With no reason selected, both code and description are empty strings.
        val code = selectedReason?.key ?: ""
        var description = selectedReason?.value ?: ""
        selectedReason?.let {
            // Custom text replaces the reason's own value as the description, and blank text sets
            // an error on the input layout and returns without calling the presenter.
            if (reasonNeedsCustomDescription(it)) {
                if (customReason.isNullOrBlank()) {
                    findViewById<TextInputLayout>(R.id.tilCustomReason).error = "Укажите причину отказа"
                    return
                } else {
                    description = customReason ?: ""
                }
            }
        }
        try {
            // If the presenter was never injected, the reject request is silently dropped.
            presenter.rejectOffer(offerId!!, code, description)
        } catch (ignore: UninitializedPropertyAccessException) {
        }
    }

}
