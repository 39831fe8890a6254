/*
 * Shows the details of a single bank product transaction and lets the user act on it: edit its
 * category, scan or view a fiscal receipt, request an installment, share a document and see the
 * place on a map. The intent carries the product, the permissions and a JSON copy of the
 * transaction, and onCreate reads all three. The presenter is injected on the first onResume, then
 * loads or reloads the detailed statement and calls back into showTransactionItemData, which
 * redraws every section. Child screens report back through onActivityResult; a success sets a
 * flag, and the next onResume reloads the statement. The accumulated resultCode is returned to the
 * caller whenever the screen exits.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson

import java.io.File
import java.util.Date

import kotlinx.android.synthetic.main.activity_statement_details.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers.formatCurrencyAmount
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers.formatCurrencyAmountBold
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import timber.log.Timber

/**
 * Acts as the presenter's view and also as a Play services task listener whose callbacks switch
 * map availability. It keeps the current statement and the user's product permissions, and every
 * section is rendered from them.
 */
class StatementDetailsActivity : BaseActivity(), OnFailureListener, OnSuccessListener<Any>,
        StatementDetailView {

    /**
     * Injected only on the first onResume, so it stays uninitialized if the screen exits earlier;
     * onPause and onDestroy allow for this.
     */
    lateinit var presenter: StatementDetailsPresenter
    /**
     * Null until getMapAsync delivers the map; while it is null, showMarker does nothing.
     */
    var map: GoogleMap? = null
    /**
     * Starts as RESULT_CANCELED and switches to RESULT_OK once any child screen reports success or
     * data is reloaded; every exit path returns this value to the caller.
     */
    private var resultCode: Int = Activity.RESULT_CANCELED
    private var isLoginRequired: Boolean = true
    /**
     * Set by onActivityResult when a child screen changed the transaction, and cleared when fresh
     * data arrives in showTransactionItemData.
     */
    private var isStatementDataInvalidated = false
    /**
     * Three states: null means not checked yet, or a check was left pending; onResume retries the
     * check only while the value is null.
     */
    private var mapAvailable: Boolean? = null
    /**
     * NULL placeholders are used until onCreate replaces them with the intent extras; the
     * presenter can later swap in a new statement.
     */
    private var statement: BankProductTransactionItem =
        BankProductTransactionItem.NULL
    private var bankProductShortInfo: BankProductShortInfo =
        BankProductShortInfo.NULL
    private var permissions: ProductPermissions = ProductPermissions.NULL
    /**
     * This default is replaced by whatever the presenter passes to showTransactionItemData, and
     * that value may be null.
     */
    private var nspkAgreementUrl: String? = "https://bank.example/upload/doc/check-nspk.pdf"
    private val gson = Gson()


    /**
     * Always true here, because nothing in this class changes the field.
     */
    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    /**
     * All three intent extras are required; if any is missing or unreadable, the screen exits
     * canceled before listeners are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_statement_details)

        //toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        ab?.title = "Детали операции"
        ab?.setDisplayHomeAsUpEnabled(true)

        //bank product short info
        val productTemp: BankProductShortInfo?
        productTemp = intent.getParcelableExtra<Parcelable>("bankProduct") as? BankProductShortInfo
        if (productTemp == null) {
            Timber.w("ERROR: bankProductShortInfo is null, exit")
            exitCanceled()
            return
        }
        this.bankProductShortInfo = productTemp

        //statement
        val statementJson = intent.getStringExtra("statementKey")
        if (statementJson == null || statementJson.isEmpty()) {
            Timber.w("ERROR: statementJson is null, exit")
            exitCanceled()
            return
        }
        // The transaction arrives as JSON under the key written by start(), so both sides must use
        // the same key.
        statement = gson.fromJson(statementJson, BankProductTransactionItem::class.java)

        //permissions
        val permissionTemp: ProductPermissions?
        permissionTemp = intent.getParcelableExtra<Parcelable>("permissions") as? ProductPermissions
        if (permissionTemp == null) {
            Timber.w("permissions is null, exit")
            exitCanceled()
            return
        }
        this.permissions = permissionTemp

        ivEditCategory.setOnClickListener { editCategory() }
        // Request code 102 comes back through onActivityResult and marks the data as invalid when
        // the result is OK.
        btnScanReceipt.setOnClickListener { ScanReceiptActivity.startForTransaction(statement, this, 102) }

        buttonInstallment.onClick {
            // Request code 104; a missing blank id or installment id is sent as an empty string.
            InstallmentFacade.addInstallment(
                    this@StatementDetailsActivity,
                    104,
                    null,
                    statement.idBlank ?: "",
                    statement.installmentId ?: "")
        }

        // The share panel stays hidden until the presenter calls showSharePanel.
        hideSharePanel()

        shareButton.onClick {
            // защита от повторного нажатия
            val now = now()
            // Guards against double taps: a tap counts only if at least 300 units of now() have
            // passed since the last accepted tap.
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                presenter.onShareOperationDocumentRequested()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setup runs only when the base class reports no resume error.
        if (!hasResumeError) {
            val userComponent = bankUserComponent
            // Without a user component the presenter cannot be injected, so the screen closes as
            // canceled.
            if (userComponent == null) {
                exitCanceled()
                return
            }

            // Injection happens once; later resumes skip straight to the map retry and the reload
            // check.
            if (!::presenter.isInitialized) {
                userComponent.plusBankProductsActivityComponent().inject(this)
                presenter.onViewCreate(this)

                showData()

                // A statement that already has coordinates and a valid receipt is drawn from the
                // intent data alone, without a detail request.
                if (statement.hasCoordinates() && statement.hasValidReceipt()) {
                    //необходимо обновить данные чека
                    updateReceipt()

                } else {
                    // The second argument is the result of ist(BankProductType.CARD) for the
                    // product.
                    presenter.loadDetailedStatementData(statement, bankProductShortInfo.ist(BankProductType.CARD))
                }

            } else if (statement.hasCoordinates() && mapAvailable == null) {
                // Retries the map setup on a later resume while availability is still unknown, for
                // example after the Play services dialog or while services were updating.
                checkMapAvailability()
            }

            presenter.onResume()

            // onActivityResult runs before onResume when the user returns, so a success from a
            // child screen triggers this reload right away.
            if (isStatementDataInvalidated) {
                resultCode = Activity.RESULT_OK
                presenter.reloadStatementData(statement, bankProductShortInfo.ist(BankProductType.CARD))
            }
        }
    }

    override fun onPause() {

        try {
            // presenter is lateinit and may never have been injected, so access throws
            // UninitializedPropertyAccessException, which is caught here.
            presenter.onPause()

        } catch (e: UninitializedPropertyAccessException) {
            //bankProductsActivitySubcomponent is not initialized
        }

        super.onPause()
    }

    override fun onDestroy() {

        try {
            // The flag is true when the activity is destroyed without finishing, as on a
            // configuration change.
            presenter.onViewDestroy(!isFinishing)

        } catch (e: UninitializedPropertyAccessException) {
            //bankProductsActivitySubcomponent is not initialized
        }

        super.onDestroy()
    }


    override fun getStatement(): BankProductTransactionItem {
        return this.statement
    }

    //
    // MENU
    //
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // The Up button returns the same result as Back, so the caller learns of any change.
            android.R.id.home -> exit(resultCode)

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onBackPressed() {
        exit(resultCode)
    }


    //
    // VIEW METHODS
    //
    override fun showProgress() {
        progressPanel.show()
    }

    override fun hideProgress() {
        progressPanel.gone()
    }

    override fun exit() {
        exit(resultCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request codes 101 (category), 102 (receipt scan) and 104 (installment) share the same
        // handling. 103 is the receipt-service agreement screen.
        when (requestCode) {
            101,
            102,
            104 -> {
                if (resultCode == Activity.RESULT_OK) {
                    this.resultCode = resultCode
                    this.isStatementDataInvalidated = true
                }
            }

            103 -> {
                // If the user backs out of the agreement, the toggle banner is rebuilt so the
                // offer is shown again, using the last known agreement URL.
                if (resultCode != Activity.RESULT_OK) {
                    //здесь кто-то передумал, покажем ему приглашение еще раз
                    showNspkFlagSwitch(nspkAgreementUrl)

                } else {
                    this.resultCode = resultCode
                    this.isStatementDataInvalidated = true //только теперь обновим данные по транзакции
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The order matters: showBonus runs after showTotalAmount because it may recolor tvAmount.
     * showData runs again after every presenter update, so each step must fully reset its views.
     */
    private fun showData() {

        bankProductNameText.gone()

        showHoldInfo()
        loadLogo()

        showTotalAmount()
        showBonus()

        showOperationDate()
        showOperationAddress()

        initCategorySelector()

        showOtherBankInfo()

        if (statement.hasCoordinates()) {
            checkMapAvailability()
        }

        buttonInstallment.showIf(statement.hasInstallmentOptions())
    }

    /** Отразить текстовку "сумма еще не зачислена" для холдов */
    private fun showHoldInfo() {
        // A null type marks a pending hold; showTotalAmount uses the same test to pick the
        // secondary color.
        val pendingOperation = statement.type == null
        llHold.showIf(pendingOperation)
    }

    private fun loadLogo() {
        // Nothing is loaded without a logo, and the vector placeholder is used both while loading
        // and on error.
        statement.logo?.let {
            val placeholder = VectorDrawableCompat.create(resources, R.drawable.ic_statement_default, null)

            picasso.load(imageUrlBuilder.buildIconUrl(it))
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .noFade()
                    .into(ivIcon)
        }
    }

    private fun showOperationDate() {
        // A missing date gives an empty string, and the date view then stays hidden.
        var dateText = statement.date?.let { DateUtils.simpleDateTimeFormatter.format(it) } ?: ""

        // нулевое время не показываем
        val timeIndex = dateText.indexOf(" 00:00")
        // The check is greater than zero, not greater than or equal, so only a " 00:00" after the
        // date part is cut; for example "<date> 00:00" becomes "<date>".
        if (timeIndex > 0) {
            dateText = dateText.substring(0, timeIndex)
        }

        tvDate.showIfNotEmpty(dateText)
    }

    private fun editCategory() {
        // Request code 101; the scene transition bundle animates shared elements into the category
        // screen.
        BankProductsFacade.changeStatementCategory(
                this,
                statement,
                101,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
    }

    private fun initCategorySelector() {
        tvCategory.showIfNotEmpty(statement.merchantCategory)

        // Editing is offered only when a category is already shown.
        ivEditCategory.visibility = if (TextUtils.isEmpty(statement.merchantCategory)) View.GONE else View.VISIBLE
        ivEditCategory.setOnClickListener { editCategory() }
    }

    private fun showOperationAddress() {
        operationPlace.showIfNotEmpty(statement.location)

        // With a valid receipt the city and street are hidden, since the receipt panel lists the
        // operator's own address.
        if (statement.hasValidReceipt()) {
            operationAddress.gone()

        } else {
            val res = StringBuilder()

            // With both parts the text is the city, a line break, then the street; with only one
            // part that part alone is shown; with neither the empty text hides the view.
            if (!TextUtils.isEmpty(statement.city)) {
                res.append(statement.city)
                        .append("\n")
            }

            if (!TextUtils.isEmpty(statement.street)) {
                res.append(statement.street)
            }

            operationAddress.showIfNotEmpty(res.toString())
        }
    }

    private fun showOtherBankInfo() {
        otherBankInfo.removeAllViews()

        // A null amount counts as 0, so it is treated as outgoing, and so is exactly zero.
        val isCredit = (statement.totalAmount ?: 0) > 0
        val bankInfoItems = buildOtherBankInfo(isCredit)
        // If no field has a value, the whole block is hidden.
        if (bankInfoItems.isEmpty()) {
            otherBankInfo.gone()
            return
        }

        // в этом сценарии отображаем реквизиты с возможностью скопировать в буфер
        val itemViewHelper =
            ItemViewListHelper(LayoutInflater.from(this), otherBankInfo, R.layout.view_item_value_key_copy)

        // Every row is made selectable and loses its click action, so the copy icon is the only
        // action.
        val items = bankInfoItems.map { it.copy(action = null, isValueSelectable = true) }

        items.forEach { item ->
            val viewItem = itemViewHelper.addView(item)

            // используем тег только для нужного нам поля
            if (item.tag == "copyValue") {
                // Only rows tagged by buildOtherBankInfo, the BIC and the source account, get a
                // copy icon.
                val copyButton = AppCompatResources.getDrawable(this, R.drawable.ic_clipboard)
                val copyView = viewItem.view.findViewById<ImageView>(R.id.iconRight)
                copyView.setImageDrawable(copyButton)
                copyView.show()

                // The text is captured when the row is built; a null value copies the literal
                // "NULL".
                val originalText = item.value?.toString() ?: "NULL"

                copyView.setOnClickListener {
                    copyTextToClipboard(originalText)
                    toast("Значение скопировано")
                }
            }
        }

        otherBankInfo.show()
    }

    fun copyTextToClipboard(text: String) {
        // If the clipboard service is unavailable, the call does nothing.
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("Реквизиты счёта", text))
    }


    /**
     * Incoming transfers list up to four sender fields and outgoing ones up to three recipient
     * fields; addNotEmpty skips a field with no value, so the list may be empty.
     */
    private fun buildOtherBankInfo(isIncoming: Boolean) =
            mutableListOf<DetailItem>().apply {
                val tagCopyValue = "copyValue"
                if (isIncoming) {
                    addNotEmpty("Наименование банка отправителя", statement.otherBankName)
                    addNotEmpty("БИК банка отправителя", statement.otherBankBIC, tagCopyValue)
                    addNotEmpty("Отправитель", statement.otherFIO)
                    addNotEmpty("Номер счета отправителя", statement.srcAccount, tagCopyValue)
                } else {
                    addNotEmpty("Наименование банка получателя", statement.otherBankName)
                    addNotEmpty("БИК банка получателя", statement.otherBankBIC, tagCopyValue)
                    addNotEmpty("Получатель", statement.otherFIO)
                }
            }

    private fun showTotalAmount() {
        val amount = statement.totalAmount
        if (amount == null) {
            tvAmount.gone()

        } else {
            // Color rule: a pending hold (null type) uses the secondary color, a positive amount
            // the credit color, and zero or negative the debit color; for example -250 is drawn as
            // a debit.
            @ColorRes val colorId = when {
                statement.type == null -> R.color.appSecondaryColor
                amount > 0 -> R.color.statement_credit
                else -> R.color.statement_debit
            }

            tvAmount.text = formatCurrencyAmountBold(statement.totalAmount, statement.currency)
            tvAmount.setTextColor(ContextCompat.getColor(this, colorId))


            // This line is empty unless the operation currency differs from both RUR and the
            // account currency, and an empty text hides it.
            val originalTextInRub = getTotalAmountRURText(statement, bankProductShortInfo)
            tvAmountInCurrency.showIfNotEmpty(originalTextInRub)
        }
    }

    private fun showBonus() {
        // A bonus with no currency is formatted as "BNS".
        val currency = statement.bonusCurrency ?: "BNS"
        val bonusAmount = statement.bonusAmount
        val bonusChargeAmount = statement.chargeBonusAmount

        // A credited bonus wins over a pending charge; when both are null, the bonus view is
        // hidden.
        when {
            bonusAmount != null -> with(tvBonus) {
                text = formatCurrencyAmountBold(amountKopeks = bonusAmount, currency = currency)
                show()

                @ColorRes val colorId = if (bonusAmount > 0) {
                    R.color.statement_credit
                } else {
                    R.color.statement_debit
                }

                val color = ContextCompat.getColor(this@StatementDetailsActivity, colorId)

                // Overrides the color chosen in showTotalAmount, so the sign of the bonus decides
                // the color of both amounts.
                tvAmount.setTextColor(color)

                // делаем бонус такого же цвета как и основная сумма
                setTextColor(color)
            }

            bonusChargeAmount != null -> with(tvBonus) {
                // With a charge date known, the pending text names that date; otherwise it only
                // says the amount is yet to be credited.
                val suffix = if (statement.chargeDate == null) {
                    "\nк зачислению"

                } else {
                    "\nк зачислению ${DateUtils.simpleFormatter.format(statement.chargeDate)}"
                }

                text = formatCurrencyAmountBold(amountKopeks = bonusChargeAmount,
                        currency = currency,
                        suffix = suffix)

                // The pending style marks a bonus that is not yet credited.
                TextViewCompat.setTextAppearance(this, R.style.PendingText)
                show()
            }

            else -> tvBonus.gone()
        }

        // Shown independently of which bonus branch ran.
        tvBonusCategory.showIfNotEmpty(statement.bonusDescription)
    }

    private fun getTotalAmountRURText(item: BankProductTransactionItem, product: BankProductShortInfo): String {
        var result = ""
        item.totalAmountRUR?.let { amountRUR ->
            // получаем достоверную валюту
            val currency = item.currency ?: "RUR"
            val productCurrency = product.currency ?: "RUR"
            // For example, a USD operation on a RUR account with amountRUR -1500 gives "Списано: "
            // and 1500 in RUR, while the same operation on a USD account gives an empty string.
            if ((currency != "RUR") && (currency != productCurrency)) {
                // валюта операции не совпадает с валютой счета и рублями, показываем сумму в рублях
                if (amountRUR < 0) {
                    result = "Списано: " + formatCurrencyAmountBold(Math.abs(amountRUR), "RUR")
                } else {
                    result = "Поступило: " + formatCurrencyAmountBold(amountRUR, "RUR")
                }
            }
        }
        return result
    }

    private fun updateReceipt() {
        // Three exclusive states: a valid receipt is shown, a receipt still in progress shows the
        // upload status, and otherwise the scan button appears.
        if (statement.hasValidReceipt()) {
            //скрываем приглашение сканировать чек
            btnScanReceipt.gone()
            //скрываем панель со статусом загрузки чека
            receiptUploadStatusPanel.gone()
            //покажем чек
            nspkReceiptPanel.show()
            showReceipt()

        } else if (statement.isReceiptInProgress) {
            nspkReceiptPanel.gone()
            //скрываем приглашение сканировать чек
            btnScanReceipt.gone()
            //показываем панель со статусом загрузки чека
            receiptUploadStatusPanel.show()

        } else {
            nspkReceiptPanel.gone()
            //скрываем панель со статусом загрузки чека
            receiptUploadStatusPanel.gone()
            //покажем приглашение сканировать чек, если можно
            btnScanReceipt.showIf(statement.requestCheckEnabled == true)
        }
    }

    private fun showReceipt() {
        btnScanReceipt.gone()

        // Cleared first because the method can run again after each data reload.
        nspkReceiptPanel.removeAllViews()

        nspkReceiptPanel.setBackgroundColor(Color.WHITE)

        // Relies on check, and later check.items, being non-null; it is reached only through
        // updateReceipt's hasValidReceipt branch.
        val check = statement.check!!
        val inflater = LayoutInflater.from(this@StatementDetailsActivity)
        val itemViewHelper = ItemViewListHelper(inflater, nspkReceiptPanel, R.layout.view_item_value)
        itemViewHelper.addDivider()

        // CheckBlock to show
        val checkTitle = check.fiscalDocumentNumber
                ?.let { if (it.isBlank()) "Кассовый чек" else "Кассовый чек № ${check.fiscalDocumentNumber}" }
                ?: "Кассовый чек"

        itemViewHelper.addView(DetailItem(
                title = checkTitle,
                view = inflater.inflate(R.layout.view_item_value, nspkReceiptPanel, false).apply {
                    findViewById<TextView>(R.id.value).text = checkTitle
                    findViewById<TextView>(R.id.detail).gone()
                    (findViewById<View>(R.id.iconEnd) as? ImageView)?.apply {
                        show()
                        // The share icon on the title row starts receipt sharing.
                        onClick { shareReceipt() }
                    }
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = this@StatementDetailsActivity.dip(8)
                        bottomMargin = this@StatementDetailsActivity.dip(8)
                    }
                }
        ))

        // Operator rows are added only for non-blank values.
        check.operatorName
                ?.takeIf { !it.isBlank() }
                ?.let { itemViewHelper.addView("Организация", check.operatorName) }

        check.operatorAddress
                ?.takeIf { !it.isBlank() }
                ?.let { itemViewHelper.addView("Адрес", check.operatorAddress) }

        check.operatorInn
                ?.takeIf { !it.isBlank() }
                ?.let { itemViewHelper.addView("ИНН", check.operatorInn) }

        // CheckShop to show
        val detailTitle = "Список покупок"
        itemViewHelper.addView(DetailItem(title = detailTitle,
                view = inflater.inflate(R.layout.view_item_shop_details, nspkReceiptPanel, false).also {
                    val itemsList = it.findViewById<LinearLayout>(R.id.itemsList)

                    // For example, quantity 2, measure "шт" and price 5000 produce "2 шт X "
                    // followed by the formatted 5000. A blank measure leaves no extra space, and a
                    // null price is shown as 0.
                    check.items!!.forEach { item ->
                        val measure = item.measure.takeIf { !it.isNullOrBlank() }?.plus(" ") ?: ""
                        val price = item.price ?: 0

                        // если сервер не передал sum, позицию не показываем
                        item.sum?.let { sum ->
                            val itemTitleView = inflater.inflate(R.layout.view_item_shop_details_item,
                                    itemsList, false)


                            itemTitleView.findViewById<TextView>(R.id.itemAmount).text = formatCurrencyAmount(sum, statement.currency)
                            itemTitleView.findViewById<TextView>(R.id.itemTitle).text = item.name
                            itemTitleView.findViewById<TextView>(R.id.itemDescription).text = "${item.quantity} $measure" +
                                    "X ${formatCurrencyAmount(price, statement.currency)}"

                            itemsList.addView(itemTitleView)
                        }
                    }

                    it.findViewById<TextView>(R.id.sumTotal).text = "Итого: " + formatCurrencyAmount(check.totalAmount, statement.currency)

                    val sumDiscount = it.findViewById<TextView>(R.id.sumDiscount)
                    val dividerDiscount = it.findViewById<View>(R.id.dividerDiscount)

                    // The discount row and its divider appear only for a non-null, non-zero
                    // discount.
                    if (check.discountAmount?.takeUnless { it == 0L } == null) {
                        dividerDiscount.gone()
                        sumDiscount.gone()

                    } else {
                        val discountTitle = "Скидка с покупок: "
                        val discountValue = formatCurrencyAmount(check.discountAmount ?: 0, statement.currency)
                        sumDiscount.show(discountTitle + discountValue)
                        dividerDiscount.show()
                    }
                }))
    }

    /**
     * Builds the same receipt content as showReceipt as a flat list for ShareOperationInfoHelper,
     * with tags on priced items, the total and the discount.
     */
    private fun buildReceiptToShare(): List<DetailItem> {
        val check = statement.check!!
        val res = mutableListOf<DetailItem>()

        // Falls back to the statement date when the check has no time of its own.
        res.addNotEmpty("Дата и время", DateUtils.formatDateTimeSimple(check.dateTime ?: statement.date))

        res.addNotEmpty("Организация", check.operatorName)
        res.addNotEmpty("Адрес", check.operatorAddress)
        res.addNotEmpty("ИНН", check.operatorInn)

        res += DetailItem(title = "Список покупок")

        // As on screen, items without a sum are left out.
        check.items!!.forEach { item ->
            val price = item.price ?: 0

            item.sum?.let {
                res += DetailItem(
                        title = "${item.name}\n" +
                                "${item.quantity} ${item.measure.takeIf { !it.isNullOrBlank() }?.plus(" ") ?: ""}X " +
                                formatCurrencyAmount(price, statement.currency),

                        value = formatCurrencyAmount(item.sum, statement.currency),
                        tag = "TAG_PRICED_ITEM")
            }
        }

        res += DetailItem(title = "Итого:", value = formatCurrencyAmount(check.totalAmount, statement.currency),
                tag = "TAG_TOTAL")

        val discountTitle = "Скидка с покупок:"
        val discountValue = formatCurrencyAmount(check.discountAmount, statement.currency)

        // The discount row is built every time but added only when the amount is non-null and
        // non-zero.
        res.addIf(DetailItem(title = discountTitle, value = discountValue, tag = "TAG_DISCOUNT"),
                (check.discountAmount != null) && (check.discountAmount != 0L))

        return res
    }

    /**
     * Sets mapAvailable from the Play services status. Any exception counts as unavailable.
     */
    private fun checkMapAvailability() {

        try {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result: Int = googleAPI.isGooglePlayServicesAvailable(applicationContext)

            if (result != ConnectionResult.SUCCESS) {
                //map is not available

                if (STOP_ASKING_FOR_UPDATE) {
                    // After the user has been asked once, an update still in progress leaves
                    // availability unknown so a later onResume checks again; any other error marks
                    // the map as unavailable.
                    if (result != ConnectionResult.SERVICE_UPDATING) {
                        mapAvailable = false
                    }

                } else {
                    if (googleAPI.isUserResolvableError(result)) {
                        //ask user update
                        val dialog = googleAPI.getErrorDialog(
                                this,
                                result,
                                100,
                                DialogInterface.OnCancelListener {
                                    mapAvailable = false
                                })
                        dialog?.show()
                        // The flag is in the companion object, so it is shared by every instance
                        // in the process and the dialog is offered only once.
                        STOP_ASKING_FOR_UPDATE = true

                    } else {
                        mapAvailable = false
                        STOP_ASKING_FOR_UPDATE = true
                    }
                }

            } else {
                //init map
                mapAvailable = true
                // No map is shown unless Play services reports SUCCESS.
                showLocationOnMapIfPossible()
            }

        } catch (e: Exception) {
            mapAvailable = false
        }
    }


    private fun showLocationOnMapIfPossible() {

        if (statement.hasCoordinates()) {
            // The non-null assertions rely on hasCoordinates, which is checked just above.
            val position = LatLng(statement.latitude!!.toDouble(), statement.longitude!!.toDouble())

            // A map from an earlier run is reused and only its marker is redrawn.
            if (map != null) {
                showMarker(position)

            } else {
                val mapOptions = GoogleMapOptions().camera(
                        CameraPosition(position,
                                13f, 0f, 0f))
                // The fragment starts with its camera at zoom 13, the same zoom showMarker uses.
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.mapFragment, SupportMapFragment.newInstance(mapOptions), "map")
                        .commit()

                // commit() is asynchronous, so the lookup by the "map" tag is delayed 250 ms to
                // give the transaction time to run.
                handler.postDelayed({

                    //need to use fragment for init it
                    val mapFragment = supportFragmentManager.findFragmentByTag("map") as SupportMapFragment
                    mapFragment.getMapAsync({
                        //init map
                        this@StatementDetailsActivity.map = it
                        //show marker on map
                        showMarker(position)
                    })
                }, 250)
            }
        }
    }

    /**
     * Returns null and changes nothing when the map is not ready. Otherwise it replaces any
     * earlier marker, centers on the position and turns off scrolling so the page can still
     * scroll.
     */
    fun showMarker(lng: LatLng): GoogleMap? {

        return map?.also {
            //delete all objects on map
            it.clear()
            //move camera
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 13f))
            //add marker
            it.addMarker(MarkerOptions()
                    .position(lng)
                    .title(statement.location)
                    .visible(true))
            //turn off some buttons
            it.uiSettings.isScrollGesturesEnabled = false
        }
    }

    /**
     * The Play services task listeners only update availability; a success also retries the map
     * when the statement has coordinates.
     */
    override fun onFailure(e: Exception) {
        mapAvailable = false
    }

    override fun onSuccess(o: Any) {
        mapAvailable = true

        if (statement.hasCoordinates()) {
            showLocationOnMapIfPossible()
        }
    }

    /**
     * The presenter calls this after a load or reload. It replaces the statement and the agreement
     * URL, clears the invalidation flag and redraws everything, then the receipt area.
     */
    override fun showTransactionItemData(statement: BankProductTransactionItem, nspkOn: Boolean?,
            nspkAgreemengUrl: String?) {

        this.isStatementDataInvalidated = false

        this.statement = statement
        this.nspkAgreementUrl = nspkAgreemengUrl

        hideProgress()
        showData()

        showNspkReceipts(nspkOn, nspkAgreemengUrl)
    }

    /**
     * nspkOn has three states: null means the operation cannot have receipts, true means a receipt
     * may exist, and false means the service can be offered.
     */
    private fun showNspkReceipts(nspkOn: Boolean?, nspkAgreemengUrl: String?) = when (nspkOn) {
        //эта операция не подходит для сохранения чеков
        null -> nspkReceiptPanel.gone()

        //в этой операции есть чек
        true -> updateReceipt()

        //клиенту предложим включить услугу сохранения чеков
        false -> showNspkFlagSwitch(nspkAgreemengUrl)
    }

    /**
     * Показать Nspk-баннер
     * @param nspkAgreemengUrl - ссылка на соглашение
     */
    private fun showNspkFlagSwitch(nspkAgreemengUrl: String?) {

        // Without the store-receipt permission, the panel's views are removed and no offer is
        // shown.
        if (!permissions.isStoreReceiptAvailable) {
            //нет доступа к этой услуге, ничего не покажем
            nspkReceiptPanel.removeAllViews()
            return

        } else {
            //услуга доступна, подготовим под это место
            nspkReceiptPanel.apply {
                removeAllViews()
                show()
                setBackgroundColor(Color.TRANSPARENT)
            }
        }

        val inflater = LayoutInflater.from(this@StatementDetailsActivity)

        val itemViewHelper = ItemViewListHelper(inflater, nspkReceiptPanel, R.layout.view_item_notification_min)

        val item = itemViewHelper.addView(DetailItem(
                title = "Чеки из магазинов",
                leftImageParams = ImageParams(R.drawable.chek_nspk, null, dip(24), dip(24), 0.54f)
        ))

        // Any change of the switch opens the agreement screen. The result arrives as request code
        // 103, where a refusal rebuilds this banner.
        item.toggle(true, false, CompoundButton.OnCheckedChangeListener { _, _ ->
            showNspkAgreement(nspkAgreemengUrl)
        })

        item.value("Включите, чтобы видеть список ваших покупок")
        item.show()
    }

    private fun showNspkAgreement(nspkAgreemengUrl: String?) {

        try {
            val intent = Intent(this, ReceiptsStatusActivity::class.java)
            intent.putExtra("turnON", true)
            intent.putExtra("nspkAgreementUrl", nspkAgreemengUrl)
            // Errors while starting the screen are logged only, and the banner stays as it is.
            startActivityForResult(intent, 103)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    //
    // Share statement operation info
    //
    override fun showSharePanel() {
        // Resets the panel to its idle state, with the button visible and the progress hidden but
        // still taking space.
        sharePanel.show()
        shareButton.show()
        shareProgress.invisible()
    }

    override fun hideSharePanel() {
        sharePanel.gone()
    }

    override fun showShareButton() {
        // Fade transitions swap the button and the spinner; invisible rather than gone keeps the
        // panel size steady.
        TransitionManager.beginDelayedTransition(sharePanel, Fade())
        shareButton.show()
        shareProgress.invisible()
    }

    override fun showShareProgress() {
        TransitionManager.beginDelayedTransition(sharePanel, Fade())
        shareButton.invisible()
        shareProgress.show()
    }

    override fun shareServerOperationDocument(file: File) {
        // With no server file on disk, a document built locally is shared instead.
        if (!file.exists()) {
            //нет файла на диске, сформируем здесь документ по операции и покажем в шаре
            return shareLocalOperationDocument()
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("application/pdf")
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, file.name)
        // The stream URI comes from the base class getUriForFile.
        shareIntent.putExtra(Intent.EXTRA_STREAM, getUriForFile(file))

        // If no app can take the PDF, a toast appears instead of the chooser.
        if (canBeHandled(shareIntent)) {
            startActivity(Intent.createChooser(shareIntent, "Поделиться..."))
        } else {
            toast("Не поддерживается")
        }
    }

    override fun shareLocalOperationDocument() {
        doShareLocalOperationDocument()
    }

    private fun doShareLocalOperationDocument() {
        // The operation info list comes from the presenter; a missing statement date is replaced
        // with the current time.
        ShareOperationInfoHelper(this, brsApplication.tempDataDir)
                .share(presenter.buildOperationInfoListForShare(statement),
                        "Информация об операции", statement.date ?: Date(),
                        OperationState.UNKNOWN)
    }

    private fun shareReceipt() {
        // Without a valid receipt there is nothing to share, so only a toast is shown.
        if (!statement.hasValidReceipt()) {
            toast("Операция невозможна")
            return
        }

        doShareReceipt()
    }

    private fun doShareReceipt() {

        // Any exception while building or sharing the receipt is logged and does not reach the
        // user.
        try {
            ShareOperationInfoHelper(this, brsApplication.tempDataDir)
                .shareReceipt(statement, buildReceiptToShare())

        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    companion object {
        /**
         * Process-wide, so once one instance has shown the Play services dialog, later instances
         * do not ask again.
         */
        private var STOP_ASKING_FOR_UPDATE: Boolean = false

        /**
         * Packs the three extras that onCreate requires; the keys must match the ones it reads.
         * The transaction goes as JSON, while the product and permissions go as Parcelables.
         */
        fun start(
                intentStarter: IntentStarter,
                requestCode: Int,
                activityOptions: Bundle?,
                bankProductShortInfo: BankProductShortInfo,
                productPermissions: ProductPermissions,
                bankProductTransactionItem: BankProductTransactionItem
        ) {

            intentStarter.createIntent(StatementDetailsActivity::class.java).apply {
                putExtra("statementKey", Gson().toJson(bankProductTransactionItem))
                putExtra("bankProduct", bankProductShortInfo)
                putExtra("permissions", productPermissions)

                intentStarter.start(this, requestCode, activityOptions)
            }
        }
    }

}
