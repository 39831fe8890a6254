/*
 * Runs a form that sends an entered amount from one bank product to a partner loyalty program
 * chosen in a spinner. An injected presenter drives the form through the MembershipRewardsView
 * callbacks. The activity is started with an idBlank extra, which the presenter reads back through
 * sourceIdBlank. The presenter is injected on the first onResume and then pushes the source
 * product, form data, conversion text and panel states to this view. User input reaches the
 * presenter through Rx subscriptions on the amount panel and partner spinner, and through
 * onConfirm. Each show method calls hideAll first, so only one panel is visible at a time.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.jakewharton.rxbinding.widget.RxAdapterView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_membership_rewards.*
import kotlinx.android.synthetic.main.item_loyalty_partner.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onCheckedChange
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusion
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionFormData
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class MembershipRewardsActivity : BaseActivity(), MembershipRewardsView {

    companion object {
        /**
         * Puts idBlank under the "idBlank" key, which sourceIdBlank reads back later, and starts
         * the activity through IntentStarter with the caller's request code and no extra options.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            idBlank: String
        ) {
            val intent = intentStarter.createIntent(MembershipRewardsActivity::class.java)
            intent.putExtra("idBlank", idBlank)
            intentStarter.start(intent, requestCode, null)
        }
    }

    /**
     * Injected on the first onResume, not in onCreate, so every lifecycle and navigation method
     * checks isInitialized before using it.
     */
    @Inject
    lateinit var presenter: MembershipRewardsPresenter
    /**
     * These getters call findViewById on every access rather than caching the view.
     */
    private val amountPanel: AmountEnterPanel get() = findViewById(R.id.amountPanel)
    private val confirmationView: OperationConfirmationView get() = findViewById(R.id.confirmationView)
    private val sourceBankProduct: BankProductSelector get() = findViewById(R.id.sourceBankProduct)
    private val spinnerPartnerProgram: Spinner get() = findViewById(R.id.spinnerPartnerProgram)
    /**
     * Stays null until onCreateOptionsMenu runs, so the hideAll call in onCreate leaves the menu
     * untouched. The safe calls below cover that case.
     */
    private var confirmMenuItem: MenuItem? = null
    /**
     * Both Rx subscriptions are created in initView and unsubscribed in onDestroy.
     */
    private var amountSubscription: Subscription? = null
    private var partnerSubscription: Subscription? = null

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_membership_rewards)

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = "Перевод баллов"
        }
        // Starts with every panel hidden until the presenter picks a state through showProgress,
        // showDataPanel, showError or another show method.
        hideAll()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Skips presenter work once the base activity reports a resume error or is already
        // exiting.
        if (!hasResumeError && !isExiting) {
            // Without a logged-in user component there is nothing to inject from, so the screen
            // closes.
            if (brsApplication.bankUserComponent == null) {
                exit()
                return
            }
            // Injects and attaches the view only once. Later resumes just forward onResume.
            if (!::presenter.isInitialized) {
                brsApplication.bankUserComponent!!.plusLoyaltyActivityComponent().inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    /**
     * Unsubscribes the Rx streams before detaching the presenter, so no amount or selection event
     * reaches a detached presenter.
     */
    override fun onDestroy() {
        amountSubscription?.unsubscribe()
        partnerSubscription?.unsubscribe()
        if (::presenter.isInitialized) {
            presenter.onViewDestroy(false)
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Up and back are both delegated to the presenter when it exists. Before injection, either one
     * simply exits.
     */
    override fun onUp() {
        if (::presenter.isInitialized) {
            presenter.onUp()
        } else {
            exit()
        }
    }

    override fun onBack() {
        if (::presenter.isInitialized) {
            presenter.onBack()
        } else {
            exit()
        }
    }

    /**
     * Adds one always-visible check action that runs the same onConfirm path as buttonConfirm. It
     * keeps a reference so the panel methods can show or hide it.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        val item = menu!!.add("Перевести")
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.icon = VectorDrawableCompat.create(resources, R.drawable.ic_action_check, null)
        item.setOnMenuItemClickListener {
            onConfirm()

            return@setOnMenuItemClickListener true
        }
        confirmMenuItem = item
        return true
    }

    /**
     * Request code 100 belongs to the agreement screen opened from showFormData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // Any result other than RESULT_OK, including cancel, unticks the agreement box, so
                // onConfirm will refuse to proceed.
                if (resultCode != Activity.RESULT_OK) {
                    conditionsPanel.isChecked = false
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initView() {
        // Amount changes are forwarded only while the base activity's isSubscriptionActive is
        // true, and they are delivered to the presenter on the main thread.
        amountSubscription = amountPanel.amountSubject
                .filter { isSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.onAmountEntered(it) }

        spinnerPartnerProgram.adapter = FusionPartnerAdapter().apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // Forwards each selected spinner position to the presenter. The catch logs any exception,
        // including one from reading the presenter before it has been injected in onResume,
        // instead of breaking the stream.
        partnerSubscription = RxAdapterView.itemSelections(spinnerPartnerProgram)
            .subscribe {
                try {
                    presenter.onPartnerSelected(it)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

        buttonConfirm.onClick { onConfirm() }
    }

    /**
     * Needs the agreement box ticked. Otherwise it shows an error dialog, focuses the box and
     * stops. Otherwise it passes the trimmed name and surname to the presenter, then asks the
     * presenter to confirm.
     */
    private fun onConfirm() {
        if (!::presenter.isInitialized) return
        if (!conditionsPanel.isChecked) {
            showErrorDialog("Требуется принять условия соглашения")
            conditionsPanel.requestFocus()
            return
        } else {
            val name = inputName.text.toString().trim()
            val surname = inputSurname.text.toString().trim()
            // The loyalty number is passed untrimmed, unlike the name fields.
            val loyaltyNumber = inputLoyaltyNumber.text.toString()
            presenter.setLoyaltyParticipantInfo(name, surname, loyaltyNumber)
        }

        presenter.onConfirmTransfer()
    }

    /**
     * Spinner adapter backed by its own list rather than ArrayAdapter's storage. For that reason
     * getItem, getCount and getItemId are all overridden to read that list.
     */
    inner class FusionPartnerAdapter :
        ArrayAdapter<LoyaltyConversionFusion>(this@MembershipRewardsActivity.context(), -1),
        SpinnerAdapter {
        private val data = ArrayList<LoyaltyConversionFusion>()

        /**
         * Replaces the whole list and notifies the spinner. Passing an empty list leaves the
         * spinner with no items.
         */
        fun setData(data: List<LoyaltyConversionFusion>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * The drop-down rows reuse the same item_loyalty_partner layout and binding as the closed
         * spinner.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getView(position, convertView, parent)
        }

        /**
         * Reuses convertView when the spinner supplies one and only inflates a new row otherwise.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = convertView ?: layoutInflater.inflate(R.layout.item_loyalty_partner,
                parent,
                false)
            bindView(view, position)
            return view
        }


        /**
         * Builds the logo's icon URL from the partner's logo value and loads it with Picasso. A
         * null name is shown as an empty string.
         */
        private fun bindView(view: View, position: Int) {
            val item = getItem(position)
            val imageUrl =
                appComponent.imageUrlBuilder.buildIconUrl(item.logo)
            appComponent.picasso().load(imageUrl).into(view.imageViewLogo)
            view.textViewName.show(item.name ?: "")
        }

        override fun getItem(position: Int): LoyaltyConversionFusion {
            return data[position]
        }

        /**
         * The id is simply the position, for example 0 for the first partner.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return data.size
        }
    }

    /**
     * Shows the selected partner's minimum and maximum source amounts as limits, keeping the
     * currency set in onSourceLoaded.
     */
    override fun onPartnerSelected(partner: LoyaltyConversionFusion) {
        amountPanel.showLimits(partner.sourceMinAmount,
            partner.sourceMaxAmount,
            amountPanel.currency)
    }

    /**
     * The selector is given a single-item list containing only the source, which is also the
     * selected product.
     */
    override fun onSourceLoaded(source: BankProductInfo) {
        sourceBankProduct.setHeader("Со счёта")
        sourceBankProduct.setBankProducts(supportFragmentManager, 2131362047, listOf(source), source)
        // Falls back to "POINTS" when the source product has no currency.
        amountPanel.currency = source.currency ?: "POINTS"
    }

    override fun onConversionCalculated(conversion: String?) {
        (conversionTextView as TextView).show(conversion ?: "")
    }

    /**
     * Installs the checkbox listener only once form data arrives. Ticking the box opens the
     * agreement page with request code 100, and a missing URL becomes an empty string.
     */
    override fun showFormData(data: LoyaltyConversionFusionFormData) {
        conditionsPanel.onCheckedChange { buttonView, isChecked ->
            if (isChecked) {
                WebViewAgreementV2Activity.show(this@MembershipRewardsActivity, 100, "Соглашение", data.agreement?.url ?: "")
            }
        }
        (spinnerPartnerProgram.adapter as FusionPartnerAdapter).setData(data.partners)
    }

    /**
     * Hides every panel and the confirm action.
     */
    fun hideAll() {
        dataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
        confirmationView.gone()
        successPanel.gone()
        confirmMenuItem?.isVisible = false
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showError(
        message: String,
        retryAction: Action?,
        retryUnauthorizedAction: Action?,
        specialActions: List<Action>
    ) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel,
            message,
            retryAction,
            retryUnauthorizedAction,
            specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        super.showMessageDialog(message, title)
    }

    override fun clearErrors() {
        amountPanel.showError(null)
    }

    /**
     * Only the data panel makes the confirm menu action visible again.
     */
    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
        confirmMenuItem?.isVisible = true
    }

    /**
     * The close action on the success panel ends the screen through exitSuccess.
     */
    override fun showSuccess(dataList: List<DetailItem>) {
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel,
            "Заявка направлена",
            "Ваша Заявка направлена в Банк",
            Action.closeAction { exitSuccess() },
            detailItems = dataList,
            layoutInflater = layoutInflater)
    }

    override fun showRequestConfirmationCodeError() {
        confirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    /**
     * EventBus delivers OTP events on the main thread and passes the code into the confirmation
     * view. A null code becomes an empty string.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        confirmationView.onOtpCodeReceived(event.data ?: "")
    }

    /**
     * Replaces the form with the confirmation view and hands it the presenter's listeners for the
     * result and for code requests.
     */
    override fun onConfirmRequested(
        result: BankOperationResult,
        params: ConfirmOperationParams,
        confirmationListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    ) {
        hideAll()
        confirmationView.showData(result, params, confirmationListener, confirmCodeRequestListener)
    }

    /**
     * Reads the value stored by start each time it is accessed, and is null if the activity was
     * launched without it.
     */
    override val sourceIdBlank: String? get() = intent.getStringExtra("idBlank")
}
