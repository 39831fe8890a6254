/*
 * A screen for taking out an installment plan: it starts on a progress panel and, on its first
 * resume, injects the presenter and hands itself over as the view. The presenter then drives the
 * screen through the view callbacks, swapping between the data, error, progress and success
 * panels, which are shown one at a time via hideAll. Period options are offered in a list dialog
 * and each choice is sent back to the presenter. Each agreement row gets a request code from 200
 * upward; turning its switch on opens the agreement page, and onActivityResult uses that code to
 * set the switch and report acceptance to the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.appbar.MaterialToolbar

import kotlinx.android.synthetic.main.activity_installment_add.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.children
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; when
 * the system creates the activity that way, loginRequired is true.
 */
class AddInstallmentActivity(private val loginRequired: Boolean = true) : BaseActivity(), AddInstallmentView {

    companion object;

    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * Returns null when the starting intent has no such extra.
     */
    override fun getIdBlank(): String? = intent.getStringExtra("idBlank")

    override fun getIdTransaction(): String? = intent.getStringExtra("transactionId")

    /**
     * Set only by the injection posted from the first onResume, so it can still be uninitialized
     * during an early onPause or onDestroy.
     */
    lateinit var presenter: AddInstallmentPresenter

    /**
     * Makes sure injection and onViewCreate run only once, even though onResume repeats.
     */
    private var isInitialized = false

    /**
     * Rebuilt by showAgreements and read by onActivityResult to find the switch for a returned
     * request code. If two agreements are equal as keys, the later one replaces the earlier entry,
     * but both rows are still added to the panel.
     */
    private val agreementsViewMap = HashMap<TextWithLink, AgreementViewData>()

    /**
     * Keeps the listener so onActivityResult can detach it while setting the switch from code and
     * then attach it again.
     */
    private data class AgreementViewData(val agreementView: View,
                                         val textWithLink: TextWithLink,
                                         val switchView: SwitchCompat,
                                         val listener: CompoundButton.OnCheckedChangeListener,
                                         val requestCode: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installment_add)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Оформить рассрочку"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        okButton.onClick { presenter.onConfirmed() }
        // The screen stays on the progress panel until the presenter reports data or an error.
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        // Both flags come from BaseActivity; when either is set, the presenter is neither created
        // nor resumed.
        if (!hasResumeError && !isExiting) {
            with(handler) {
                if (!isInitialized) {
                    isInitialized = true
                    // Posted to the handler, so injection and presenter start run on a later pass
                    // of the main loop, in the order inject, onViewCreate, onResume.
                    post {
                        brsApplication.installmentComponent.inject(this@AddInstallmentActivity)
                        presenter.onViewCreate(this@AddInstallmentActivity)
                        presenter.onResume()
                    }
                } else {
                    presenter.onResume()
                }
            }
        }
    }

    override fun onPause() {
        try {
            // The posted injection may not have run yet, so an uninitialized presenter is ignored
            // here and in onDestroy.
            presenter.onPause()
        } catch (ex: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (ex: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onBackPressed() = onBack()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes to the presenter through onUp, in the same way the back
            // key goes through onBack.
            android.R.id.home -> {
                onUp()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onUp() = presenter.onUp()

    override fun onBack() = presenter.onBack()

    override fun showMyBank() = PrivateHome.showMyBank(this)

    override fun exit(resultCode: Int, data: Intent?) {
        super.exit(resultCode, data)
    }

    /**
     * Only these three panels are hidden; the success panel is not touched here.
     */
    fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
    }

    /**
     * Fills the rows in infoContainer by their tags and skips rows that have no tag. The terms row
     * is hidden when term is null, and a missing fee is shown as 0. The next-payment rows are
     * still formatted when installment is null, with null values passed to the formatters.
     */
    override fun showInstallmentPeriodOptions(installment: Installment?) {
        infoContainer.children().forEach {
            val tag = it.tag ?: return@forEach
            when (tag.toString()) {
                "TAG_TERMS" -> {
                    if (installment?.term == null) {
                        it.gone()
                    } else {
                        it.findViewById<TextView>(R.id.data).text =
                                StringUtils.getInstallmentPeriodAndFee((installment.term ?:
                                installment.installmentPeriod), installment.fee ?: 0L, installment.currency)
                    }
                }
                "TAG_NEXT_PAYMENT" -> it.findViewById<TextView>(R.id.data).text =
                        DateUtils.formatDateTextMonth(installment?.nextPaymentDate)

                "TAG_NEXT_AMOUNT" -> it.findViewById<TextView>(R.id.data).text =
                        CurrencyAndNumbers.formatCurrencyAmount(installment?.nextPaymentAmount, installment?.currency)
            }
        }
    }

    override fun showInstallment(data: List<DetailItem>, installment: Installment) {
        hideAll()
        val infoData = ArrayList<DetailItem>()

        val typeData = ArrayList<String>()
        // Without options there is a single entry built from installmentPeriod with fee 0;
        // otherwise there is one entry per option, in the same order, so the dialog index matches
        // the option index.
        if (installment.createPeriodOptions == null) {
            typeData.add(StringUtils.getInstallmentPeriodAndFee(installment.installmentPeriod, 0L, installment.currency))
        } else {
            typeData.addAll(installment.createPeriodOptions!!.map {
                StringUtils.getInstallmentPeriodAndFee(it.period.term, it.period.fee, installment.currency)
            })
        }
        val dialogButton = View.inflate(this@AddInstallmentActivity, R.layout.layout_all_text_button, null)
        val dialogTextView = dialogButton.findViewById<TextView>(R.id.all)
        dialogTextView.onClick {
            val dialog = MaterialDialog(context())
            dialog.listItems(items = typeData, selection = { _, which, text ->
                handler.postDelayed({
                    installment.createPeriodOptions?.get(which)?.apply {
                        presenter.onInstallmentOptionChanged(this)
                        dialogTextView.text = text
                    }
                    dialog.dismiss()
                }, 250)
            })
            dialog.negativeButton(text = "Отмена")
            dialog.show()
        }
        // The dialog row goes right after the row tagged TAG_SPINNER_SPLIT. If that row sits at
        // index 2, rows 0 to 2 come first, then the dialog row, then the rest. If no row has the
        // tag, indexOfFirst gives -1, so the dialog row becomes the first row.
        val installmentWithTerm = data.indexOfFirst { it.tag == "TAG_SPINNER_SPLIT" } + 1
        infoData.addAll(data.subList(0, installmentWithTerm))
        infoData.add(DetailItem(title = "Срок рассрочки и плата", view = dialogButton))
        infoData.addAll(data.subList(installmentWithTerm, data.size))
        // Old rows are removed before the rebuild, and showInstallmentPeriodOptions runs last so
        // it works on the newly added rows.
        infoContainer.removeAllViews()
        val helper = ItemViewListHelper(layoutInflater, infoContainer, R.layout.layout_detaillv_item)
        infoData.forEach { helper.addView(it) }
        showInstallmentPeriodOptions(installment)
    }

    override fun showError(message: String, actionRetry: Action?, additionalAction: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(layoutError = errorPanel, message = message, actionRetry = actionRetry, actionSecondary = additionalAction, hierarchical = false, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        super.showMessageDialog(message, title)
    }

    override fun showDataPanel() {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // Scrolls back to the top each time the data panel is shown again.
        dataPanel.scrollTo(0, 0)
        dataPanel.show()
    }

    override fun showProgress() {
        // Does nothing if progress is already visible, so repeated calls do not hide and show it
        // again.
        if (progressPanel.isNotVisible()) {
            hideAll()
            progressPanel.show()
        }
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // Closing the success panel ends the activity with RESULT_OK.
        SuccessPanelHelper.showSuccess(
                successPanel = successPanel,
                title = "Завершено",
                detailItems = dataList,
                description = "Рассрочка оформлена",
                closeAction = Action("Закрыть") { exit(Activity.RESULT_OK) },
                layoutInflater = layoutInflater,
                detailItemLayout = R.layout.layout_detaillv_item)
    }

    override fun showAgreements(agreements: List<TextWithLink>) {
        agreementsViewMap.clear()
        agreementsTextPanel.removeAllViews()
        // Request codes are the index plus 200, so the first agreement gets 200 and the third gets
        // 202; onActivityResult relies on this range.
        agreements.forEachIndexed { index, data ->
            val agreementViewData = createAgreementView(data, agreementsTextPanel, index + 200)
            agreementsViewMap[data] = agreementViewData
            agreementsTextPanel.addView(agreementViewData.agreementView)
        }
    }

    /**
     * The view has no field errors to clear, so the presenter's call has no effect.
     */
    override fun clearErrors() {
        // just do nothing
    }

    private fun createAgreementView(data: TextWithLink,
                                    parent: ViewGroup,
                                    requestCode: Int): AgreementViewData {
        val agreementView: View = layoutInflater.inflate(R.layout.layout_agreement_privilege, parent,
                false)
        val agreementTextView = agreementView.findViewById<TextView>(R.id.agreementTextView)
        agreementTextView.text = createAgreementText(data, requestCode)
        agreementTextView.movementMethod = LinkMovementMethod.getInstance()
        val agreementSwitch = agreementView.findViewById<SwitchCompat>(R.id.agreementSwitch)
        // Set before the listener is attached, so the starting state does not open the agreement
        // page.
        agreementSwitch.isChecked = false
        val listener = createAgreementSwitchListener(data, requestCode)
        agreementSwitch.setOnCheckedChangeListener(listener)
        return AgreementViewData(agreementView = agreementView, textWithLink = data,
                switchView = agreementSwitch, listener = listener, requestCode = requestCode)
    }

    private fun createAgreementText(textWithLink: TextWithLink, requestCode: Int): CharSequence {
        val template = textWithLink.text
        val result: CharSequence = template
        val startIndex = template.indexOf("[")
        val endIndex = template.indexOf("]")
        if (startIndex == -1 || endIndex == -1) {
            return result
        }
        // the part in square brackets becomes a clickable link, the brackets are dropped
        val pre = template.substring(0, startIndex)
        val mid = template.substring(startIndex + 1, endIndex)
        val post = template.substring(endIndex + 1)
        return SpannableStringBuilder().apply {
            append(pre)
            append(mid)
            append(post)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showWebAgreementScreen(textWithLink.link, requestCode)
                }

                // Colours the link privateBlue and removes the underline that ClickableSpan draws
                // by default.
                override fun updateDrawState(ds: TextPaint) {
                    val color = ContextCompat.getColor(this@AddInstallmentActivity,
                            R.color.privateBlue)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }
            val clickableStartIndex = pre.length
            val clickableEndIndex = clickableStartIndex + mid.length
            setSpan(clickableSpan, clickableStartIndex, clickableEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun createAgreementSwitchListener(textWithLink: TextWithLink,
                                              requestCode: Int): CompoundButton.OnCheckedChangeListener {
        // Turning the switch on does not accept the agreement; it opens the agreement page, and
        // acceptance is decided in onActivityResult. Turning it off reports non-acceptance at
        // once.
        return object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    showWebAgreementScreen(textWithLink.link, requestCode)
                } else {
                    presenter.onAgreementIsAcceptedChanged(textWithLink, false)
                }
            }
        }
    }

    private fun showWebAgreementScreen(url: String, requestCode: Int) {
        // The scene transition options go to the agreement page as its start bundle.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        WebViewAgreementV2Activity.show(intentStarter = this, requestCode = requestCode, title = "Соглашение",
                url = url, bundle = options.toBundle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode < 200) {
            // переданный обратно requestCode всегда >= 200
            // если < 200, то здесь обрабатывать не нужно
            return
        }
        val isAccepted = resultCode == Activity.RESULT_OK
        // With the listener detached, setting the switch does not reopen the page. Any result
        // other than RESULT_OK turns the switch back off, jumpDrawablesToCurrentState skips the
        // toggle animation, and the listener is attached again before the presenter is told. A
        // request code that matches no agreement is ignored.
        agreementsViewMap.values.find { it.requestCode == requestCode }?.also { agreementViewData ->
            val switch = agreementViewData.switchView
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = isAccepted
            switch.jumpDrawablesToCurrentState()
            switch.setOnCheckedChangeListener(agreementViewData.listener)
            presenter.onAgreementIsAcceptedChanged(agreementViewData.textWithLink, isAccepted)
        }
    }
}
