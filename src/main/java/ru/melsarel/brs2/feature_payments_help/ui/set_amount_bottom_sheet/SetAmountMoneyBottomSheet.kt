/*
 * Builds and shows a bottom-sheet dialog where the user enters a money amount. The setter methods
 * store configuration and return the same instance, so calls can be chained. show() then runs
 * build(), which binds the title, the input field, the grid of quick-add chips and the rows of
 * preset amounts, and then wires the buttons. amountMoney and the field text are kept in step by
 * setAmountEditText and a TextWatcher. saveAmountMoneyEditText remembers the last text written
 * from code, so the watcher's own setText does not loop back into it. A local broadcast with
 * CLOSE_AMOUNT_DIALOG_ACTION dismisses the open dialog. Done hands back a ProductBalance only when
 * the amount reaches minAmountMoney.
 */
package ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import timber.log.Timber
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAmountLineAddBinding
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.AddAmountAdapter
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getScreenHeight
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toMoneyString
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toMoneyStringAutoLong
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.getCurrencyForBonusProgram
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.hideIf
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.HorizontalOffsetItemDecoration
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.VerticalOffsetItemDecoration

/**
 * Дефолтное значение максимальной суммы перевода: 300 000 000.00
 */
private const val DEFAULT_MAX_AMOUNT = 300_000_000.0

/**
 * The state is open and protected, so a subclass can supply its own starting amount, title,
 * currency or input field.
 */
open class SetAmountMoneyBottomSheet(open val context: Context) {

    companion object {
        /**
         * Any local broadcast with this action dismisses the dialog, but only while it is showing
         * and only between show() and dismiss or cancel.
         */
        const val CLOSE_AMOUNT_DIALOG_ACTION = "CLOSE_AMOUNT_DIALOG_ACTION"
    }

    /**
     * Once set to true by setOnlyIntegerInput, bindAmountEditText switches the field to a plain
     * number input type; nothing sets it back to false.
     */
    private var isOnlyInt: Boolean = false
    protected open var titleText: TextData? = null
    protected open var currencyIsoCode: CurrencyIsoCode = CurrencyIsoCode.RUB
    /**
     * This is the amount shown when the dialog opens. After that it mirrors the parsed field
     * value, and Done returns it.
     */
    protected open var amountMoney: Double = 0.0
    /**
     * Done refuses any amount below this value and shows a toast instead.
     */
    protected open var minAmountMoney = 0.0
    protected open var withoutPlusInHint = false

    /**
     * The dialog is created lazily on first access. Every view getter below goes through it, so
     * setters that touch views, such as addHelperText, also create it.
     */
    internal val dialog: MaterialDialog by lazy {

        MaterialDialog(context, BottomSheet())
            .customView(R.layout.set_amount_money_layout)
            .cornerRadius(12f)
            .setPeekHeight(context.getScreenHeight())
    }

    private var listenerDone: (ProductBalance) -> Unit = {}
    private var listenerDismiss: () -> Unit = {}

    /**
     * The list is kept sorted by ascending amount after each add, so the order of the chips does
     * not depend on the order of the calls. Duplicates are kept.
     */
    private val listItemsAddAmount: MutableList<ItemAddAmountUIModel> = ArrayList()
    private val listItemsAmountLine: MutableList<AmountLineUIModel> = ArrayList()

    /**
     * -1 means no length filter is installed.
     */
    private var maxLength: Int = -1

    /**
     * When true, getResultAmount caps typed values at 3e8.
     */
    private var isDefaultMaxAmountActivate = true

    private val broadCastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == CLOSE_AMOUNT_DIALOG_ACTION) {
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
        }
    }
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(context) }

    /**
     * Holds the last text written into the field from code. afterTextChanged returns early when
     * the field equals it, which is what stops its own setText from recursing.
     */
    private var saveAmountMoneyEditText = ""

    fun addTitle(title: TextData): SetAmountMoneyBottomSheet {
        titleText = title
        return this
    }

    /**
     * The currency is used only for the symbol in the helper text. The later comparison with
     * amountMoney ignores currency.
     */
    fun addMinAmountMoney(
        amount: Double,
        currency: CurrencyIsoCode
    ): SetAmountMoneyBottomSheet {
        minAmountMoney = amount
        return addHelperText(
            R.string.start_amount_limit.toTextData(
                currency.symbol
            )
        )
    }

    fun addFlagWithPlusOrNot(withoutPlus: Boolean): SetAmountMoneyBottomSheet {
        withoutPlusInHint = withoutPlus
        return this
    }

    /**
     * This changes the grid view directly, and build() does not reset the visibility.
     */
    fun containerItemsAddAmountIsVisible(isVisible: Boolean): SetAmountMoneyBottomSheet {
        gridLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * The limit goes into an InputFilter.LengthFilter, so it counts the characters of the text as
     * shown in the field.
     */
    fun setMaxLength(length: Int): SetAmountMoneyBottomSheet {
        maxLength = length
        return this
    }

    fun addAmountMoney(amount: Double): SetAmountMoneyBottomSheet {
        amountMoney = amount
        return this
    }

    fun addCurrencyIsoCode(currencyIsoCode: CurrencyIsoCode): SetAmountMoneyBottomSheet {
        this.currencyIsoCode = currencyIsoCode
        return this
    }

    fun setDefaultMaxAmountActivate(isActive: Boolean): SetAmountMoneyBottomSheet {
        isDefaultMaxAmountActivate = isActive
        return this
    }

    fun setOnlyIntegerInput(): SetAmountMoneyBottomSheet {
        isOnlyInt = true
        return this
    }

    fun addListenerDone(listener: (ProductBalance) -> Unit): SetAmountMoneyBottomSheet {
        listenerDone = listener
        return this
    }

    /**
     * The helper text is written straight into its view and made visible. Calling this again
     * replaces the earlier text, including the one added by addMinAmountMoney.
     */
    fun addHelperText(text: TextData): SetAmountMoneyBottomSheet {
        helperTextView.setText(text)
        helperTextView.show()
        return this
    }

    fun addItemAddAmount(list: List<ItemAddAmountUIModel>): SetAmountMoneyBottomSheet {
        listItemsAddAmount.addAll(list)
        if (listItemsAddAmount.size > 1) listItemsAddAmount.sortBy { it.amount }
        return this
    }

    fun addItemAddAmount(item: ItemAddAmountUIModel): SetAmountMoneyBottomSheet {
        listItemsAddAmount.add(item)
        if (listItemsAddAmount.size > 1) listItemsAddAmount.sortBy { it.amount }
        return this
    }

    /**
     * Unlike the chips, the amount lines are not sorted; they appear in the order they were added.
     */
    fun addItemAmountLine(list: List<AmountLineUIModel>): SetAmountMoneyBottomSheet {
        listItemsAmountLine.addAll(list)
        return this
    }

    fun addItemAmountLine(item: AmountLineUIModel): SetAmountMoneyBottomSheet {
        listItemsAmountLine.add(item)
        return this
    }

    fun addItemAddAmountStandard(): SetAmountMoneyBottomSheet {
        addItemAddAmount(ItemAddAmountUIModel.STANDARD)
        return this
    }

    fun addListenerDismiss(listener: () -> Unit): SetAmountMoneyBottomSheet {
        listenerDismiss = listener
        return this
    }

    /**
     * build() runs on every call to show(). The receiver is registered only after the dialog is
     * shown, and the dismiss and cancel handlers set in build() unregister it.
     */
    open fun show() {
        build()
        amountEditText.requestFocus()
        dialog.show()
        registerCloseBroadcastReceiver()
    }

    private fun registerCloseBroadcastReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(CLOSE_AMOUNT_DIALOG_ACTION)
        }
        localBroadcastManager.registerReceiver(broadCastReceiver, intentFilter)
    }

    private fun unregisterCloseBroadcastReceiver() {
        localBroadcastManager.unregisterReceiver(broadCastReceiver)
    }

    /**
     * The amount is stored and formatted, and the text is saved into saveAmountMoneyEditText
     * before setText, so the watcher ignores this write. The cursor is clamped into the range
     * 0..length: with text of length 5, a cursor of 9 becomes 5, -2 becomes 0 and null puts it at
     * the end.
     */
    @SuppressLint("SetTextI18n")
    protected fun setAmountEditText(
        amount: Double,
        cursorPosition: Int? = null
    ) {
        amountMoney = amount
        val amountString = getAmountTextForEditText(amount)
        saveAmountMoneyEditText = amountString
        amountEditText.setText(amountString.toSpannableBalance(context))
        var position = amountString.length
        if (cursorPosition != null) {
            position = when {
                cursorPosition > position -> position
                cursorPosition < 0 -> 0
                else -> cursorPosition
            }
        }
        amountEditText.setSelection(position)
        updateCurrency()
        checkClearButtonAvailability()
    }

    /**
     * Quick-add chips add to the current amount, while amount lines and the clear button replace
     * it.
     */
    private fun addAmountEditText(amount: Double) {
        setAmountEditText(amountMoney + amount)
    }

    /**
     * Whole values use the integer money format and others the fractional one: 150.0 takes
     * toMoneyStringInt and 150.5 takes toMoneyString.
     */
    private fun getAmountTextForEditText(amount: Double) =
        if (amount == amount.toInt().toDouble()) amount.toMoneyStringInt() else amount.toMoneyString()

    private fun bindTitleText() {
        titleText?.let {
            titleTextView.text = it.getString(context)
        }
    }

    /**
     * The input type and length filter are applied before the first text is written. The watcher
     * is attached last, so the initial setAmountEditText never passes through it.
     */
    private fun bindAmountEditText() {
        if (isOnlyInt) amountEditText.inputType = InputType.TYPE_CLASS_NUMBER
        if (maxLength != -1) amountEditText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        setAmountEditText(amountMoney)
        amountEditText.setSelection(lengthAmount)
        setListenerChangeAmountMoney()
    }

    /**
     * The chips sit in a four-column grid. The adapter gets a copy of the list made by toList(),
     * so later changes to listItemsAddAmount do not touch the adapter's data.
     */
    private fun bindItemsAddAmount() {
        val decorationPadding = 4
        gridLayout.layoutManager = GridLayoutManager(context, 4)
        val adapter =
            AddAmountAdapter(
                currencyIsoCode,
                withoutPlusInHint
            ) { item ->
                addAmountEditText(
                    (item as ItemAddAmountUIModel).amount.toDouble()
                )
            }
        adapter.submitList(listItemsAddAmount.toList())
        gridLayout.adapter = adapter
        gridLayout.addItemDecoration(
            HorizontalOffsetItemDecoration(
                decorationPadding.getDp(),
                decorationPadding.getDp()
            ).apply {
                setFirstAndLastItemIgnoreOffset()
            })
        gridLayout.addItemDecoration(
            VerticalOffsetItemDecoration(
                decorationPadding.getDp(),
                decorationPadding.getDp()
            )
        )

    }

    /**
     * One row is inflated into the LinearLayout for each amount line. When the currency has a
     * symbol, the row shows item.amount formatted with it; otherwise it shows the item's amountNew
     * text.
     */
    private fun bindItemsAmountLine() {
        listItemsAmountLine.forEach { item ->
            containerItemsAmountLine.run {
                val view =
                    ItemAmountLineAddBinding
                        .inflate(
                            LayoutInflater.from(this@SetAmountMoneyBottomSheet.context),
                            containerItemsAmountLine,
                            false
                        )
                view.descriptionAddAmount.setText(item.name.getString(this@SetAmountMoneyBottomSheet.context))
                if (currencyIsoCode.symbol.isNotEmpty()) view.addAmount.text =
                    item.amount.toMoneyStringAutoInt(currencyIsoCode.symbol)
                    .toSpannableBalance(this@SetAmountMoneyBottomSheet.context)
                else view.addAmount.text = item.amountNew?.getString(this@SetAmountMoneyBottomSheet.context)
                    ?.toSpannableBalance(this@SetAmountMoneyBottomSheet.context)
                view.root.setOnClickListener { setAmountEditText(item.amount) }
                addView(view.root)
            }
        }
    }


    /**
     * With the cap on, 450000000.0 becomes 300000000.0. With it off, or at or below the cap, the
     * value passes through unchanged.
     */
    private fun getResultAmount(amount: Double): Double {
        return if (isDefaultMaxAmountActivate && amount > 3e8) 3e8 else amount
    }

    @SuppressLint("SetTextI18n")
    private fun setListenerChangeAmountMoney() {
        amountEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This reformats the field after each edit by the user and keeps amountMoney, the
            // currency label, the clear button and the cursor in step.
            override fun afterTextChanged(s: Editable?) {
                val amountTemp = s?.toString() ?: ""
                // An emptied field becomes "0" with amount 0. That setText calls this watcher
                // again with "0", which goes through the normal parsing path.
                if (amountTemp.isEmpty()) {
                    amountMoney = 0.0
                    amountEditText.setText("0")
                    amountEditText.setSelection("0".length)
                    return
                }
                try {
                    // Equal text means this call came from this code's own setText, so nothing
                    // more is done.
                    if (amountTemp == saveAmountMoneyEditText) {
                        return
                    }
                    var end = amountEditText.selectionEnd

                    // Spaces are removed and the comma becomes a point before parsing, so "1
                    // 234,5" parses as 1234.5. Text that still does not parse, such as "1,2,3",
                    // throws and is handled by the catch block.
                    var result = amountTemp.replace(" ", "").replace(",", ".").toDouble()
                    result = getResultAmount(result)
                    val amountTempWithout = amountTemp.replace(" ", "").replace(",", ".")
                    var saveText = result.toMoneyStringAutoLong()
                    // This keeps the cursor beside the edited digit when the formatted text gains
                    // or loses a group separator. Going from 999 to 9999 gives four integer
                    // digits, and 4 % 3 == 1 with a larger value, so end moves right by one. The
                    // check below moves it left by one when a smaller value has a
                    // multiple-of-three digit count, the cursor is before the comma or there is no
                    // comma, and the cursor was not at the end of the previous text.
                    if (amountTempWithout.substringBefore('.').length % 3 == 1 && result > amountMoney) end++
                    if (amountTempWithout.substringBefore('.').length % 3 == 0
                        && (!amountTemp.contains(',') || end <= amountTemp.indexOf(','))
                        && result < amountMoney && end != saveAmountMoneyEditText.length
                    ) end--

                    amountMoney = result
                    updateCurrency()
                    checkClearButtonAvailability()

                    // For fractional input, the text is the integer part of toMoneyString before
                    // its comma, then a comma and at most two of the typed fractional digits, so
                    // "7,123" is shown with only "12" after the comma.
                    if (amountTempWithout.contains('.')) { // Значит хочет разбить на дроби
                        saveText =
                            "${result.toMoneyString().substringBefore(',')},${
                                amountTempWithout.substringAfterLast('.').take(2)
                            }"
                    }

                    // This is saved before setText so that the re-entrant watcher call stops at
                    // the equality check.
                    saveAmountMoneyEditText = saveText

                    amountEditText.setText(
                         saveText.toSpannableBalance(context)
                    )
                    // The adjusted cursor is clamped into 0..saveText.length.
                    amountEditText.setSelection(if (end > saveText.length) saveText.length else if (end < 0) 0 else end)
                } catch (e: Exception) {
                    // On a parse failure the last saved text is restored, with the cursor at its
                    // end.
                    Timber.e(e)
                    amountEditText.setText(saveAmountMoneyEditText.toSpannableBalance(context))
                    amountEditText.setSelection(saveAmountMoneyEditText.length)
                }
            }
        })
    }

    /**
     * Each getter looks the view up again through dialog.getCustomView() on every access, and !!
     * throws if the layout lacks that id.
     */
    private val containerItemsAmountLine: LinearLayout
        get() = dialog.getCustomView().findViewById(R.id.items_amount_line_add_list)!!

    private val gridLayout
        get() = dialog.getCustomView().findViewById<RecyclerView>(R.id.items_add_amount__grid)!!

    protected open val amountEditText: EditText
        get() = dialog.getCustomView().findViewById<EditText>(R.id.amount_edit_text)!!

    private val helperTextView
        get() = dialog.getCustomView().findViewById<TextView>(R.id.helper_text_view)!!

    private val currencyTextView
        get() = dialog.getCustomView().findViewById<TextView>(R.id.currency_text_view)!!

    private val buttonDone
        get() = dialog.getCustomView().findViewById<Button>(R.id.action_done_button)!!

    private val close
        get() = dialog.getCustomView().findViewById<ImageView>(R.id.nav_back)!!

    private val titleTextView
        get() = dialog.getCustomView().findViewById<TextView>(R.id.title_text_view)!!

    private val clearButton
        get() = dialog.getCustomView().findViewById<ImageView>(R.id.iv_clear)!!

    /**
     * This is the length of the current amount as formatted for the field, used to put the cursor
     * at the end.
     */
    protected val lengthAmount: Int
        get() = getAmountTextForEditText(amountMoney).length

    private fun updateCurrency() {
        // The current amount is passed along with the symbol, so the label can change with the
        // amount.
        currencyTextView.text =
            currencyIsoCode.symbol.getCurrencyForBonusProgram(amountMoney)
    }

    private fun checkClearButtonAvailability() {
        // The clear button is hidden exactly when the amount is zero.
        clearButton.hideIf(amountMoney == 0.0)
    }

    /**
     * Binding runs before the button wiring, and both run before show() displays the dialog.
     */
    private fun build() {

        fun bind() {
            bindTitleText()
            bindAmountEditText()
            bindItemsAddAmount()
            bindItemsAmountLine()
        }

        fun bindButtonsAction() {
            // Done also dismisses the dialog, so listenerDismiss runs after listenerDone as well
            // as after closing.
            dialog.onDismiss {
                unregisterCloseBroadcastReceiver()
                listenerDismiss()
            }
            dialog.onCancel {
                unregisterCloseBroadcastReceiver()
            }
            close.setOnClickListener { dialog.dismiss() }
            buttonDone.setOnClickListener {
                // For example, with a minimum of 100 an amount of 99.99 shows the error toast and
                // the dialog stays open.
                if (amountMoney >= minAmountMoney) {
                    listenerDone(ProductBalance(amountMoney, currencyIsoCode))
                    dialog.dismiss()
                } else {
                    context.toastShort(
                        R.string.start_amount_limit_error.toTextData(
                            currencyIsoCode.symbol
                        )
                    )
                }
            }
            clearButton.setOnClickListener { setAmountEditText(0.0) }
        }

        bind()
        bindButtonsAction()
    }
}
