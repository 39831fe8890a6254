/*
 * Runs the screen that cancels an installment plan: it shows a progress panel at once, and on the
 * first resume posts dependency injection and the presenter's start through the handler, then
 * draws whatever the presenter requests (details, agreement rows, an error panel, a dialog or a
 * success panel). Each agreement row gets a request code counting up from REQ_CODE_AGREEMENT_BASE.
 * Switching a row on opens the agreement web screen, and only its result, handled in
 * onActivityResult, sets the switch and reports acceptance to the presenter. Until the posted
 * block runs the presenter is uninitialized, so onPause and onDestroy tolerate that state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import kotlin.UninitializedPropertyAccessException

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

/**
 * Because the only parameter has a default, Kotlin also emits a no-argument constructor, and an
 * instance built through it requires login.
 */
class InstallmentCancelActivity(
    private var isLoginRequired: Boolean = true
) : BaseActivity(), InstallmentCancelView {

    companion object {
        val KEY_INSTALLMENT_ID = "installmentId"

        private const val REQ_AGREEMENT = 100
        /**
         * The agreement at list index i gets request code 200 + i, so the third one gets 202, and
         * onActivityResult treats every code from 200 upward as an agreement result.
         */
        private const val REQ_CODE_AGREEMENT_BASE = 200
    }

    /**
     * Keeps the switch together with its listener so that onActivityResult can detach and reattach
     * the listener while it sets the switch from code.
     */
    private data class AgreementViewData(
        val agreementView: View,
        val textWithLink: TextWithLink,
        val switchView: SwitchCompat,
        val listener: CompoundButton.OnCheckedChangeListener,
        val requestCode: Int,
    )

    override fun isLoginRequired(): Boolean = isLoginRequired

    lateinit var presenter: InstallmentCancelPresenter
    /**
     * Makes injection and presenter.onViewCreate happen once per activity instance; later resumes
     * only forward onResume.
     */
    private var isInitialized = false

    /**
     * Keyed by TextWithLink, so an agreement equal to an earlier one replaces that entry. Lookups
     * by request code then only find the later row.
     */
    private val agreementsViewMap: MutableMap<TextWithLink, AgreementViewData> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_installment_cancel)

        val toolbar = this.findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Отмена рассрочки"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)

        val okButton: Button = this.findViewById<Button>(R.id.okButton)
        okButton.setOnClickListener {
            presenter.onConfirmed()
        }
        // The progress panel stays up until the presenter calls one of the show methods.
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        // When the base class reports a resume error, the presenter is neither started nor
        // resumed.
        if (hasResumeError) return
        if (!isInitialized) {
            isInitialized = true
            // Injection runs inside the posted block, so the lateinit presenter is unset until
            // that block executes.
            handler.post {
                brsApplication.installmentComponent.inject(this@InstallmentCancelActivity)
                presenter.onViewCreate(this@InstallmentCancelActivity)
                presenter.onResume()
            }
        } else {
            presenter.onResume()
        }
    }

    override fun onPause() {
        // A pause that arrives before the posted injection runs would throw on the lateinit
        // presenter, so that case is swallowed.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // Ignore
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // The same guard applies when the activity is destroyed before injection.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
            // Ignore
        }
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    /**
     * Back handling is left to the presenter, which decides whether and how the screen exits.
     */
    override fun onBack() {
        presenter.onBack()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun exit(code: Int, intent: Intent?) {
        super.exit(code, intent)
    }

    /**
     * The data panel is not touched here, so showing it means hiding these three panels.
     */
    fun hideAll() {
        val progressPanel = this.findViewById<RelativeLayout>(R.id.progressPanel)
        progressPanel.gone()
        val errorPanel = this.findViewById<FrameLayout>(R.id.errorPanel)
        errorPanel.gone()
        val successPanel = this.findViewById<NestedScrollView>(R.id.successPanel)
        successPanel.gone()
    }

    override fun showError(text: String, primary: Action?, secondary: Action?, specialActions: List<Action>) {
        val root = this@InstallmentCancelActivity.findViewById<FrameLayout>(R.id.root)
        // The delayed Fade animates the visibility changes that the following calls make under
        // root.
        TransitionManager.beginDelayedTransition(root, Fade())

        hideAll()

        val errorPanel = this@InstallmentCancelActivity.findViewById<FrameLayout>(R.id.errorPanel)
        ErrorsHelper.showErrorPanel(errorPanel, text, primary, secondary)
    }

    override fun getInstallmentId(): String? {
        return intent.getStringExtra(KEY_INSTALLMENT_ID)
    }

    override fun showInstallment(data: List<DetailItem>) {
        val parent = findViewById<LinearLayout>(R.id.infoContainer)
        // Clearing first keeps repeated calls from adding a second copy of the rows.
        parent.removeAllViews()
        val inflater = layoutInflater
        val helper = ItemViewListHelper(inflater, findViewById<LinearLayout>(R.id.infoContainer), R.layout.item_view_detail)
        data.forEach {
            helper.addView(it)
        }
    }

    override fun showAgreements(agreements: List<TextWithLink>) {
        // The map and the panel are rebuilt from scratch, so request codes start again at 200 on
        // every call.
        agreementsViewMap.clear()
        findViewById<LinearLayout>(R.id.agreementsTextPanel).removeAllViews()
        agreements.forEachIndexed { index, link ->
            val requestCode = REQ_CODE_AGREEMENT_BASE + index
            val agreement = createAgreementView(
                link,
                findViewById<LinearLayout>(R.id.agreementsTextPanel),
                requestCode
            )
            agreementsViewMap[link] = agreement

            findViewById<LinearLayout>(R.id.agreementsTextPanel).addView(agreement.agreementView)
        }
    }

    override fun clearErrors() {}

    private fun createAgreementView(textWithLink: TextWithLink, parent: ViewGroup, requestCode: Int): AgreementViewData {
        val agreementStr: View = this@InstallmentCancelActivity.layoutInflater.inflate(R.layout.item_agreement, parent, false)
        val switchAgreement = agreementStr.findViewById<TextView>(R.id.text)
        switchAgreement.text = createAgreementText(textWithLink, requestCode)
        switchAgreement.movementMethod = LinkMovementMethod.getInstance()

        val agreementSwitch: SwitchCompat = agreementStr.findViewById<SwitchCompat>(R.id.switchCompat)
        // The switch is cleared before the listener is attached, so this reset does not open the
        // agreement screen.
        agreementSwitch.isChecked = false
        val listener = createAgreementSwitchListener(textWithLink, requestCode)

        agreementSwitch.setOnCheckedChangeListener(listener)
        return AgreementViewData(agreementStr, textWithLink, agreementSwitch, listener, requestCode)
    }

    // The part of the text in square brackets becomes a link to the agreement
    private fun createAgreementText(textWithLink: TextWithLink, requestCode: Int): CharSequence {
        val text = textWithLink.text

        // Example: for "Accept [terms] now", startIndex is 7 and endIndex is 13, giving "Accept ",
        // "terms" and " now", with the span covering 7 to 12 of the result. Only the first '[' and
        // first ']' are used, and ']' must come after '['. Otherwise substring gets a reversed
        // range and throws.
        val startIndex = text.indexOf("[")
        val endIndex = text.indexOf("]")
        if (startIndex != -1 && endIndex != -1) {
            val beforeLinkText = text.substring(0, startIndex)
            val linkText = text.substring(startIndex + 1, endIndex)
            val afterLinkText = text.substring(endIndex + 1)

            val spannable = SpannableStringBuilder()
            spannable.append(beforeLinkText)

            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Colors the link with clickableTextColor and drops the default underline.
                    ds.color =
                        ContextCompat.getColor(this@InstallmentCancelActivity, R.color.clickableTextColor)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    showWebAgreementScreen(textWithLink.link, requestCode)
                }
            }
            spannable.append(linkText)
            spannable.setSpan(clickableSpan, beforeLinkText.length, beforeLinkText.length + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.append(afterLinkText)
            return spannable
        } else {
            // Without both brackets the text has no link, and the agreement can then only be
            // opened through the switch.
            return text
        }
    }

    private fun createAgreementSwitchListener(textWithLink: TextWithLink, requestCode: Int) = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Switching on does not accept right away: it opens the agreement screen, and
            // acceptance comes back through onActivityResult. Switching off reports false to the
            // presenter at once.
            if (isChecked) {
                showWebAgreementScreen(textWithLink.link, requestCode)
            } else {
                presenter.onAgreementIsAcceptedChanged(textWithLink, false)
            }
        }
    }

    private fun showWebAgreementScreen(link: String, requestCode: Int) {
        // Builds scene-transition options for this activity and passes them as the launch bundle.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@InstallmentCancelActivity)
        WebViewAgreementV2Activity.show(
            this,
            requestCode,
            "Соглашение",
            link,
            options.toBundle()
        )
    }

    override fun showErrorDialog(message: String, cancelText: String?) {
        super.showMessageDialog(message, cancelText)
    }

    override fun showDataPanel() {
        val root = this@InstallmentCancelActivity.findViewById<FrameLayout>(R.id.root)
        TransitionManager.beginDelayedTransition(root, Fade())

        hideAll()

        val dataPanel = this@InstallmentCancelActivity.findViewById<NestedScrollView>(R.id.dataPanel)
        // Returns the data panel to its top on each show.
        dataPanel.scrollTo(0, 0)
    }

    override fun showProgress() {
        // hideAll runs only when progress is not already visible, so repeated calls leave the
        // panels as they are.
        if (this@InstallmentCancelActivity.findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible()) {
            hideAll()
            val progressPanel = this@InstallmentCancelActivity.findViewById<RelativeLayout>(R.id.progressPanel)
            progressPanel.show()
        }
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        val root = this@InstallmentCancelActivity.findViewById<FrameLayout>(R.id.root)
        TransitionManager.beginDelayedTransition(root, Fade())

        hideAll()

        val successPanel = this@InstallmentCancelActivity.findViewById<NestedScrollView>(R.id.successPanel)

        SuccessPanelHelper.showSuccess(
            successPanel,
            title = "Завершено",
            description = "Рассрочка отменена",
            closeAction = Action("Закрыть") {
                // Closing the success panel ends the screen with RESULT_OK.
                exit(RESULT_OK)
            },
            detailItems = dataList,
            layoutInflater = this.layoutInflater,
            detailItemLayout = R.layout.item_view_detail,
            withAnimation = false,
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes below 200 are left to the base class alone.
        if (requestCode >= REQ_CODE_AGREEMENT_BASE) {
            // Any result other than RESULT_OK, including a cancel by back press, counts as not
            // accepted. For example, RESULT_CANCELED sets the switch off and reports false.
            val isAccepted = resultCode == RESULT_OK
            val agreement = agreementsViewMap.values.firstOrNull { it.requestCode == requestCode }
            if (agreement != null) {
                // The listener is detached first, because setting isChecked to true with it
                // attached would open the agreement screen again.
                agreement.switchView.setOnCheckedChangeListener(null)
                agreement.switchView.isChecked = isAccepted
                // Puts the thumb in its final position without animating the change.
                agreement.switchView.jumpDrawablesToCurrentState()
                agreement.switchView.setOnCheckedChangeListener(agreement.listener)
                presenter.onAgreementIsAcceptedChanged(agreement.textWithLink, isAccepted)
            }
        }
    }
}
