/*
 * A money-entry widget: it inflates a layout with a title, an amount field, a currency label,
 * limit texts and a gallery of preset amounts. Each keystroke is checked against an amount pattern
 * before it is accepted. Text changes and currency changes are merged into AmountValue objects,
 * which go out on amountSubject after a 100 ms debounce. The currency can be picked from a dialog
 * when choices are supplied, and preset taps add to the entered sum. The Rx subscriptions are
 * created in init and released in onDetachedFromWindow.
 */
package ru.melsarel.brs2.mobbank.modules.common.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.single_amount_panel.view.*

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.commons.modules.core.utils.fadeOut
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.components.operationlimits.OperationLimitsViewHelper

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.subjects.PublishSubject

import timber.log.Timber

class AmountEnterPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    lateinit var title: TextView
    private lateinit var amountValue: EditText
    private lateinit var amountErrorMessage: TextView
    private lateinit var currencyValue: TextView
    /**
     * Created only outside edit mode, so reading it in the layout preview throws. Listeners
     * receive the debounced AmountValue stream built in init.
     */
    lateinit var amountSubject: PublishSubject<AmountValue>
    private var amountValueSubscription: Subscription? = null

    /**
     * Allows up to 10 integer digits and an optional dot followed by up to 2 fraction digits.
     * Empty text and a trailing dot such as "12." also match, so partial input stays typeable.
     * "1234.5" passes and "1.234" fails.
     */
    private val amountRegEx = "^[0-9]{0,10}((\\.)|\\.([0-9]{0,2}))?$".toRegex()

    /**
     * combineLatest emits only after every source has emitted once, so nothing reaches
     * amountSubject until the currency is first assigned.
     */
    private val _currencySubject = PublishSubject.create<String>()

    var currency: String = ""
        set(value) {
            // Assigning the current value again does nothing, so no duplicate currency emission
            // occurs. The initial "" differs from the "RUR" set in init, which guarantees the
            // first emission.
            if (field != value) {
                field = value
                updateCurrencyValueText(value)
                _currencySubject.onNext(currency)
            }
        }

    /**
     * The label is refreshed on every assignment, so the dropdown arrow appears or disappears with
     * the list.
     */
    var currencySelectValues: List<String> = emptyList()
        set(value) {
            field = value
            updateCurrencyValueText(currency)
        }

    var amount: Long
        get() = enteredAmount
        set(copeks) {
            // 999999999999 copeks is 9999999999.99, which is the largest value whose integer part
            // fits the 10 digits the input pattern allows.
            val max = 999999999999L
            val amount = copeks.coerceAtMost(max)
            if (copeks > max) {
                title.context.toast("Установлено максимальное значение")
            }
            // Any ".00" in the formatted text is removed, and the cursor is then placed at the end
            // of the new text.
            val amountStr = CurrencyAndNumbers.copeksToStringNoFormat(amount, true).replace(".00", "")
            amountValue.setText(amountStr)
            amountValue.setSelection(amountStr.length)
        }

    private fun updateCurrencyValueText(value: String) {
        // With no choices the label shows only the sign and ignores taps. Otherwise a ▼ is
        // appended and the label becomes clickable, and the click handler opens the picker.
        if (currencySelectValues.isEmpty()) {
            currencyValue.text = CurrencyAndNumbers.currencySign(value)
            currencyValue.isClickable = false
        } else {
            currencyValue.text = CurrencyAndNumbers.currencySign(value) + " \u25bc"
            currencyValue.isClickable = true
        }
    }

    private lateinit var operationLimitsViewHelper:OperationLimitsViewHelper
    private lateinit var fixedAmountsGallery: GalleryItemSelector

    init {
        inflate(context, R.layout.single_amount_panel, this)
        if (!isInEditMode) {
            amountSubject = PublishSubject.create()

            // Rejects any edit that would leave the text not matching the amount format
            val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                val result = "${dest.substring(0, dstart)}$source${dest.substring(dend)}"
                // result is the full text as it would be after the edit. Returning "" discards the
                // inserted characters, while null keeps them. For example, typing "5" after
                // "12.34" yields "12.345" and is rejected.
                if (!amountRegEx.matches(result)) {
                    ""
                } else {
                    null
                }
            }

            title = findViewById(R.id.title)
            amountValue = findViewById(R.id.amountValue)
            amountValue.filters = arrayOf(inputFilter)
            amountErrorMessage = findViewById(R.id.amountErrorMessage)
            currencyValue = findViewById(R.id.currencyValue)
            currencyValue.onClick {
                if (currencySelectValues.isNotEmpty()){
                    showSelectCurrencyDialog()
                }
            }

            // skip(1) drops the field's initial text event. The mapped text itself is ignored, and
            // the amount is re-read through enteredAmount, so it always reflects the parsed field.
            // Every emission also hides the error label.
            amountValueSubscription = Observable.combineLatest(
                RxTextView.textChanges(amountValue)
                    .skip(1)
                    .map { it.toString().trim() },
                _currencySubject,
                Func2<String, String, AmountValue> { _, currency -> AmountValue(enteredAmount, currency) })
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    amountErrorMessage.gone()
                    amountSubject.onNext(it)
                }

            // These run after the subscription exists, so setting the currency here feeds the
            // first currency value into the combined stream.
            amount = 0
            currency = "RUR"
            operationLimitsViewHelper = OperationLimitsViewHelper(findViewById<View>(R.id.newLimitsContainer))
            operationLimitsViewHelper.hide()

            fixedAmountsGallery = findViewById(R.id.fixedValuesGallery)
            initFixedAmountsGallery()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both subscriptions created in init are released here.
        amountValueSubscription?.unsubscribe()

        fixedAmountSubscription?.unsubscribe()
    }

    /**
     * The error label is hidden again by the next amount emission.
     */
    fun showError(error: String?) = showIfNotEmpty(amountErrorMessage, error)
    fun showLayoutError(error: String?) = showIfNotEmpty(amountErrorMessage, error)

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setTitleAppearance(style: Int) {
        TextViewCompat.setTextAppearance(title, style)
    }

    fun getAmountValue(): AmountValue {
        return AmountValue(enteredAmount, currency)
    }

    fun disableEdit() {
        amountValue.isEnabled = false
        // Disabling also hides the preset gallery; enableEdit shows it again only when asked to.
        hideFixedValues()
    }

    fun enableEdit(showFixedAmounts: Boolean) {
        amountValue.isEnabled = true
        if (showFixedAmounts) {
            showFixedValues()
        }
    }

    fun setAmountValue(amountValue: AmountValue){
        // The amount is written first and the currency second. A changed currency therefore emits
        // with the new amount already in the field.
        amount = amountValue.amount
        currency = amountValue.currency
    }

    fun showLimits(minLimit: Long?, maxLimit: Long?, currency: String, showCurrency:Boolean = true) {
        showLimitsNew(minLimit, maxLimit, currency, showCurrency)
    }

    /**
     * Each bound is shown only when it is non-null, with the prefix "от" or "до"; a null bound
     * hides its view. The limitsMessage view is not touched here.
     */
    private fun showLimitsNew(minLimit: Long?, maxLimit: Long?, currency: String, showCurrency:Boolean) {

        var min:String = ""
        if (minLimit != null) {
            min = "от ${CurrencyAndNumbers.formatCurrencyAmount(minLimit, currency, showCurrencySign = showCurrency)}"
        }
        if (min.isEmpty()){
            minAmountValue.gone()
        }else {
            minAmountValue.text = min
            minAmountValue.fadeIn()
        }

        var max:String = ""
        if (maxLimit != null) {
            max = "до ${CurrencyAndNumbers.formatCurrencyAmount(maxLimit, currency, showCurrencySign = showCurrency)}"
        }
        if (max.isEmpty()){
            maxAmountValue.gone()
        }else {
            maxAmountValue.text = max
            maxAmountValue.fadeIn()
        }
    }

    fun hideLimitsMessage() {
        limitsMessage.fadeOut()
        minAmountValue.fadeOut()
        maxAmountValue.fadeOut()
    }


    fun showOperationLimits(operationLimitsData: OperationLimitsData){
        // The NULL sentinel is compared by equality and hides every limit view.
        if (operationLimitsData == OperationLimitsData.NULL){
            hideLimitsMessage()
            operationLimitsViewHelper.hide()
            return
        }
        // Operation limits are formatted without a currency sign.
        showLimitsNew(operationLimitsData.operationAmountMin,operationLimitsData.operationAmountMax, operationLimitsData.currency, showCurrency = false)
        operationLimitsViewHelper.showLimits(operationLimitsData)
    }

    private val enteredAmount: Long
        get() = CurrencyAndNumbers.amountTextToCopeks(amountValue.text.toString()) ?: 0L

    private fun showSelectCurrencyDialog() {
        // Plural names are shown, and the tapped index maps back to the code at the same position
        // in currencySelectValues.
        val currencies = currencySelectValues.map { CurrencyAndNumbers.getCurrencyNamePlural(it) }
        MaterialDialog(context).show {
            val dialog = this
            listItems(items = currencies) { _, index, _ ->
                handler.postDelayed({
                    currency = currencySelectValues[index]
                    dialog.dismiss()
                }, 250)
            }
            title(text = "Валюта операции")
            negativeButton(text = "Отмена")
        }
    }

    private var fixedAmountSubscription: Subscription? = null

    fun showFixedValues() {
        fixedAmountsGallery.show()
    }

    fun hideFixedValues() {
        fixedAmountsGallery.gone()
    }

    private fun initFixedAmountsGallery() {
        // Presets are in copeks, for example 10000 is shown as +100 by copeksToRoubles.
        val amounts = arrayOf(10000L, 50000L, 100000L, 500000L)

        val items = amounts.map {
            val view = createFixedAmountViewItem(it)
            FixedAmountViewData(view, it)
        }
        val color = ContextCompat.getColor(context, R.color.riskInsuranceItemBackground)
        fixedAmountsGallery.show()
        // All four colour parameters use the same colour, so the selection state does not change
        // colours.
        fixedAmountsGallery.showItems(
            items,
            R.drawable.amount_no_selection_background,
            GalleryItemSelector.ColorParams(
                defaultImageColor = color,
                selectedImageColor = color,
                defaultTextColor = color,
                selectedTextColor = color
            ),
            null
        )

        // Each selected preset's value is passed on, and stream errors are only logged.
        fixedAmountSubscription = fixedAmountsGallery.getSelectedObservableNoDistinct()
            .map { it as FixedAmountViewData }
            .map { it.value }
            .subscribe({ amount -> onFixedValueSelected(amount) }, { t -> Timber.e(t) })
    }

    // Adds the selected fixed amount to the amount already entered
    private fun onFixedValueSelected(amount: Long) {
        // With 150000 entered, tapping 50000 sets 200000. Sums above the cap are clamped by the
        // amount setter, which shows a toast.
        setAmountValue(getAmountValue().copy(amount = this.amount + amount))
    }

    private fun createFixedAmountViewItem(amount: Long): View {
        // Inflated against the gallery for layout params but not attached; the gallery handles
        // placement.
        val view = context.layoutInflater.inflate(
            R.layout.risk_insurance_fixed_amount_item,
            fixedAmountsGallery,
            false
        )
        val amountText = "+" + CurrencyAndNumbers.copeksToRoubles(amount)
        view.findViewById<TextView>(R.id.fixedAmountsItemText).text = amountText
        return view
    }


    /**
     * Carries the preset in copeks, with its string form passed to ViewData.
     */
    internal class FixedAmountViewData(view: View, val value: Long) :
        GalleryItemSelector.ViewData(view, value.toString())

    companion object{

    }
}
