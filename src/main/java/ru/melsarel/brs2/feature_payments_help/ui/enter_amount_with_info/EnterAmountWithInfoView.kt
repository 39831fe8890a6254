/*
 * Compound amount-entry view with a title, an amount with currency, a helper line, an error line
 * and a fee area, plus shimmers for loading. The layout is inflated and bound in init, and then
 * the XML attributes style it and wire the clicks. The current value lives in saveAmount, whose
 * setter redraws the amount and currency. By default a click on the amount opens a
 * SetAmountMoneyBottomSheet, and the sheet's done result flows through changeAmount to the change
 * listener. The helper, error and fee lines all go through showHelperTextByType, and bindAmount in
 * EnterAmountBinding.kt drives them together.
 */
package ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import kotlin.jvm.JvmOverloads
import kotlin.ranges.ClosedFloatingPointRange
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.databinding.EnterAmountWithInfoBinding
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.uikit.selector_popup.SelectPopup
import ru.melsarel.brs2.uikit.selector_popup.SelectPopupItem
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toMoneyStringAutoLong
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.getCurrencyForBonusProgram
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

class EnterAmountWithInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Assigned in init right after inflation; no view is touched before that.
     */
    private val binding: EnterAmountWithInfoBinding

    // Стили
    private val styleOnBackground = R.drawable.edit_text_background_on_background
    private val styleOnSurface = R.drawable.edit_text_background
    private val styleEnterFieldBackground = R.drawable.enter_field_background

    // Личные поля конструктора
    private var enterAmountPlacement = Placement.ON_SURFACE
    private var enterAmountBackground = styleOnSurface

    /**
     * Resource ids recorded by the set*Style functions. A value of 0 means no appearance was
     * applied.
     */
    private var titleStyle = 0
    private var helperTextStyle = 0
    private var errorTextStyle = 0
    private var amountTextStyle = 0
    private var currencyTextStyle = 0

    /**
     * false here, but init sets it to true. It is read each time the default click listener opens
     * a sheet.
     */
    private var isDefaultMaxAmountActivate = false

    // Специальные поля конструктора, у которых есть сеттеры
    private var changeAmountListener: (ProductBalance) -> Unit = { }
    /**
     * Receives a sheet already holding the current amount and currency. It must return the sheet
     * that should get the done listener and be shown.
     */
    private var setAmountMoneyBottomSheetSettings: (SetAmountMoneyBottomSheet) -> SetAmountMoneyBottomSheet = {
        it.addItemAddAmountStandard()
    }
    /**
     * Default click behaviour. It builds the sheet from the clicked amount, applies the settings
     * hook, routes done to changeAmount and then shows the sheet. Replacing it through
     * setOnAmountClickListener drops this whole flow.
     */
    private var amountClickListener: (ProductBalance) -> Unit = {
        setAmountMoneyBottomSheetSettings.invoke(
            SetAmountMoneyBottomSheet(context)
                .addAmountMoney(it.amount)
                .addCurrencyIsoCode(it.currency)
        )
            .addListenerDone(this::changeAmount)
            .setDefaultMaxAmountActivate(isDefaultMaxAmountActivate)
            .show()
    }

    var saveAmount: ProductBalance = ProductBalance.ZERO
        set(newAmount) {
            // An equal value leaves the text untouched, so text written by setAmountUniqueText
            // survives setting the same amount again.
            if (field == newAmount) return
            field = newAmount
            // Setter redraws use the AutoLong formatter, while the first draw in
            // initialiseShowAmount uses AutoInt.
            binding.amount.text = newAmount.amount.toMoneyStringAutoLong().toSpannableBalance(context)
            binding.currency.text = newAmount.currency.symbol.getCurrencyForBonusProgram(newAmount.amount)
        }

    /**
     * Only stored. Assigning it does not update the view; showHelperText stores it and displays
     * it.
     */
    var helperText: TextData

    var errorTextData: TextData

    /**
     * The initializer does not run the setter, so only later assignments reach binding.title.
     */
    var titleText: TextData = TextData.set(R.string.transfer_amount)
        set(text) {
            field = text
            binding.title.setText(text)
        }

    /**
     * Used by the no-argument showHelperTextFromToMoney and showErrorTextFromToMoney. bindAmount
     * overwrites it when both limits are known.
     */
    var amountRange: ClosedFloatingPointRange<Double>

    var isEnableEnterAmount: Boolean = true
        set(value) {
            field = value
            binding.amountClickable.isClickable = value
            binding.amount.isClickable = value

            if (value) binding.amount.setTextAppearance(R.style.Text_24_OnSurface)
            else binding.amount.setTextAppearance(R.style.Text_24_GrayLight)

            // This also decides the currency frame's clickability, so passing true re-enables it
            // even after removeChangeCurrencyPossibility.
            binding.currencyFrame.isClickable = value
        }

    var isLoadingAmount: Boolean = false
        set(value) {
            if (field == value) return
            field = value

            // Loading hides the amount, helper, error and fee views behind the amount shimmer.
            if (value) {
                binding.amountClickable.goneInstant()
                binding.helperText.goneInstant()
                binding.errorText.goneInstant()
                binding.feeLayout.goneInstant()
                binding.shimmerAmount.startShimmerVisible()
            } else {
                // Ending loading restores only the amount. The helper, error and fee views stay
                // hidden until one of the show functions runs again.
                binding.amountClickable.showInstant()
                binding.shimmerAmount.stopShimmerGone()
            }
        }

    /**
     * Takes effect the next time the default click listener opens a sheet.
     */
    fun setDefaultMaxAmountActivate(isActive: Boolean) {
        isDefaultMaxAmountActivate = isActive
    }

    // инициализация
    init {
        // These properties have no initializer, so they must be assigned here before use.
        helperText = TextData.empty
        errorTextData = TextData.empty

        amountRange = 0.1..150000.0

        isDefaultMaxAmountActivate = true

        // The layout is attached to this view and then bound from it. binding must exist before
        // any call below.
        inflate(context, R.layout.enter_amount_with_info, this)
        binding = EnterAmountWithInfoBinding.bind(this)
        orientation = VERTICAL

        // The saveAmount initializer skips its setter, so the initial ZERO is drawn explicitly
        // here.
        initialiseShowAmount(saveAmount)
        initAttrs(attrs, defStyleAttr)
    }

    /**
     * The listener is called even when newAmount equals the current value and the setter skipped
     * the redraw.
     */
    private fun changeAmount(newAmount: ProductBalance) {
        setAmount(newAmount)
        changeAmountListener.invoke(newAmount)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        // A view created without attributes returns here. It gets no styles, no placement
        // background and no click or touch wiring for the amount.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EnterAmountWithInfoView,
            defStyleAttr,
            0
        )

        val outValue = TypedValue()
        typedArray.getValue(R.styleable.EnterAmountWithInfoView_enterAmountPlacement, outValue)
        // Placement.getPlacement maps the raw attribute data to a Placement.
        setEnterAmountPlacement(Placement.getPlacement(outValue.data))
        // Runs after the placement, so a non-zero enterAmountBackground replaces the placement
        // drawable. A value of 0 keeps the placement drawable.
        setEnterAmountBackground(typedArray.getResourceId(R.styleable.EnterAmountWithInfoView_enterAmountBackground, 0))

        // Each style has a non-zero default, so these setters apply an appearance even when the
        // attribute is missing.
        setTitleStyle(typedArray.getResourceId(R.styleable.EnterAmountWithInfoView_titleStyle, R.style.Text_13_GrayLight))
        setHelperTextStyle(typedArray.getResourceId(R.styleable.EnterAmountWithInfoView_helperTextStyle, R.style.Text_11_GrayLight))
        setErrorTextStyle(typedArray.getResourceId(R.styleable.EnterAmountWithInfoView_errorTextStyle, R.style.Text_11_RedMain))
        setAmountTextStyle(typedArray.getResourceId(R.styleable.EnterAmountWithInfoView_amountTextStyle, R.style.Text_24_OnSurface))
        setCurrencyTextStyle(typedArray.getResourceId(R.styleable.EnterAmountWithInfoView_currencyTextStyle, R.style.Text_18_GrayLight))

        val titleText = typedArray.getString(R.styleable.EnterAmountWithInfoView_titleText)
        // Text attributes override the current values only when they are present.
        if (titleText != null) this.titleText = titleText.toTextData()
        val helperText = typedArray.getString(R.styleable.EnterAmountWithInfoView_helperText)
        if (helperText != null) this.helperText = helperText.toTextData()
        val errorText = typedArray.getString(R.styleable.EnterAmountWithInfoView_errorText)
        if (errorText != null) this.errorTextData = errorText.toTextData()

        val isEnableEnterAmount = typedArray.getBoolean(R.styleable.EnterAmountWithInfoView_isEnableEnterAmount, true)
        this.isEnableEnterAmount = isEnableEnterAmount

        binding.amountClickable.setOnClickListener {
            // Reads amountClickListener and saveAmount at click time, so a listener set after
            // inflation is still used.
            this.amountClickListener.invoke(this.saveAmount)
        }
        // Touches on the amount text are forwarded to amountClickable and then consumed. Clicks
        // are therefore handled only by amountClickable's listener.
        binding.amount.setOnTouchListener { _, motionEvent ->
            binding.amountClickable.onTouchEvent(motionEvent)
            true
        }

        // The TypedArray is not read after this.
        typedArray.recycle()
    }

    private fun initialiseShowAmount(newValue: ProductBalance) {
        binding.amount.text = newValue.amount.toMoneyStringAutoInt().toSpannableBalance(context)
        binding.currency.text = newValue.currency.symbol.getCurrencyForBonusProgram(newValue.amount)
    }

    private fun setAmountTextStyle(newValue: Int) {
        amountTextStyle = newValue
        if (newValue == 0) return
        // The id is recorded even when it is 0, but 0 is never applied as a text appearance.
        TextViewCompat.setTextAppearance(binding.amount, newValue)
    }

    private fun setCurrencyTextStyle(newValue: Int) {
        currencyTextStyle = newValue
        if (newValue == 0) return
        TextViewCompat.setTextAppearance(binding.currency, newValue)
    }

    private fun setEnterAmountBackground(newValue: Int) {
        enterAmountBackground = newValue
        if (newValue == 0) return
        binding.amountLayout.setBackgroundResource(newValue)
    }

    private fun setEnterAmountPlacement(newValue: Placement) {
        enterAmountPlacement = newValue
        // Each Placement value maps to exactly one background drawable.
        binding.amountLayout.setBackgroundResource(
            when (newValue) {
                Placement.ON_SURFACE -> {
                    styleOnSurface
                }

                Placement.ON_BACKGROUND -> {
                    styleOnBackground
                }

                Placement.ENTER_FIELD_BACKGROUND -> {
                    styleEnterFieldBackground
                }

            }
        )
    }

    private fun setErrorTextStyle(newValue: Int) {
        errorTextStyle = newValue
        if (newValue == 0) return
        TextViewCompat.setTextAppearance(binding.errorText, newValue)
    }

    private fun setHelperTextStyle(newValue: Int) {
        helperTextStyle = newValue
        if (newValue == 0) return
        TextViewCompat.setTextAppearance(binding.helperText, newValue)
        // The helper style also applies to the fee text.
        TextViewCompat.setTextAppearance(binding.feeText, newValue)
    }

    private fun setTitleStyle(newValue: Int) {
        titleStyle = newValue
        if (newValue == 0) return
        TextViewCompat.setTextAppearance(binding.title, newValue)
    }

    /**
     * Each HelperText kind updates only its own views. Error and Helper do not hide each other, so
     * callers hide the other line themselves.
     */
    private fun showHelperTextByType(helperText: HelperText): Unit = with(binding) {
        when (helperText) {
            is HelperText.Error -> {
                errorText.setText(helperText.text)
                errorText.show()
            }

            is HelperText.Fee -> {
                feeText.setText(helperText.text)
                // feeText is set first, so this check reads the new text. A blank label or a NaN
                // amount leaves the fee amount empty.
                feeAmount.setText(
                    if ((feeText.text.isNotBlank()) && !helperText.amount.isNaN) helperText.amount.toMoneyTextDataAutoInt()
                    else TextData.empty
                )

                // While loading, the fee shimmer takes the fee amount's place. In both cases the
                // plain fee-text view is hidden.
                if (helperText.isLoading) {
                    feeAmount.goneInstant()
                    shimmerFee.showInstant()
                    feeTextAmount.goneInstant()
                } else {
                    feeAmount.showInstant()
                    shimmerFee.goneInstant()
                    feeTextAmount.goneInstant()
                }
                feeLayout.show()
            }

            is HelperText.FeeText -> {
                // This branch also hides the error line and does not change feeLayout's
                // visibility.
                feeAmount.goneInstant()
                shimmerFee.goneInstant()
                errorText.goneInstant()

                feeTextAmount.showInstant()
                feeTextAmount.setText(helperText.text)
            }

            is HelperText.Helper -> {
                binding.helperText.setText(helperText.text)
                binding.helperText.show()
            }
        }
    }

    /**
     * Turns the currency label into a popup selector. Each tap builds a new SelectPopup listing
     * currencyList and anchors it to the currency text.
     */
    fun addChangeCurrencyPossibility(
        currencyList: List<CurrencySelectorModel> = CurrencySelectorModel.defaultList,
        onCurrencySelected: (CurrencyIsoCode) -> Unit = { },
    ) {
        with(binding.currency) {
            setTextAppearance(R.style.Text_18_OnSecondary)
        }
        with(binding.currencyFrame) {
            setBackgroundResource(R.drawable.bg_ripple_green_rounded_10)
            isClickable = true
            isFocusable = true
            setOnClickListener {
                SelectPopup(
                    context = this@EnterAmountWithInfoView.context,
                    onItemClick = { position ->
                        val currencyIsoCode = currencyList[position].currencyIsoCode
                        onCurrencySelected.invoke(currencyIsoCode)
                        changeCurrency(currencyIsoCode)
                    },
                ).apply {
                    setTitle(R.string.currency.toTextData())
                    setFilterSelectedFlag()
                    setFilters(currencyList.map {
                        SelectPopupItem(
                            title = it.currencyText
                        )
                    })
                    showPopUp(this@EnterAmountWithInfoView.binding.currency)
                }
            }
        }
    }

    fun changeCurrency(newCurrency: CurrencyIsoCode) {
        // Only the currency changes; the number stays the same. For example, 100 RUB becomes 100
        // USD.
        setAmount(saveAmount.copy(currency = newCurrency))
    }

    fun goneErrorText() {
        binding.errorText.goneInstant()
    }

    fun goneFee() {
        binding.feeLayout.goneInstant()
    }

    fun goneHelperInfo() {
        goneHelperText()
        goneErrorText()
        goneFee()
    }

    fun goneHelperText() {
        binding.helperText.goneInstant()
    }

    /**
     * The click listener stays attached, and only clickability is turned off.
     */
    fun removeChangeCurrencyPossibility() {
        with(binding.currency) {
            setTextAppearance(R.style.Text_18_GrayLight)
        }
        with(binding.currencyFrame) {
            background = null
            isClickable = false
            isFocusable = false
        }
    }

    /**
     * Redraws through the saveAmount setter but does not call changeAmountListener.
     */
    fun setAmount(amount: ProductBalance) {
        saveAmount = amount
    }

    /**
     * Overwrites the shown amount without changing saveAmount. Setting a different amount later
     * replaces this text.
     */
    fun setAmountUniqueText(text: TextData) {
        binding.amount.setText(text)
    }

    fun setOnAmountClickListener(listener: (ProductBalance) -> Unit) {
        amountClickListener = listener
    }

    fun setOnChangeAmountListener(listener: (ProductBalance) -> Unit) {
        changeAmountListener = listener
    }

    fun setSettingsForSetAmountMoneyBottomSheet(
        settings: (SetAmountMoneyBottomSheet) -> SetAmountMoneyBottomSheet
    ) {
        setAmountMoneyBottomSheetSettings = settings
    }

    /**
     * Stores the error text and shows the error line, but does not hide the helper line.
     */
    fun showErrorText(
        text: TextData
    ) {
        errorTextData = text
        showHelperTextByType(HelperText.Error(text))
    }

    fun showErrorTextFromToMoney(
        fromMoney: Double,
        toMoney: Double,
        currency: String,
    ) {
        // The lower bound uses AutoInt formatting and the upper bound uses AutoLong. " $currency"
        // is appended after the formatted string.
        showErrorText(
            TextData.set(R.string.set_amount_limits, fromMoney.toMoneyStringAutoInt(), toMoney.toMoneyStringAutoLong()) +
                    " $currency".toTextData()
        )
    }

    fun showFeeLoading() {
        showHelperTextByType(HelperText.Fee.getFeeLoading())
    }

    fun showFeeText(amount: ProductBalance) {
        showHelperTextByType(HelperText.Fee.getFee(amount))
    }

    fun showFeeTextAmount(text: TextData) {
        showHelperTextByType(HelperText.FeeText(text))
    }

    fun showHelperText(text: TextData) {
        helperText = text
        showHelperTextByType(HelperText.Helper(text))
    }

    fun showHelperTextFromToMoney(
        fromMoney: Double,
        toMoney: Double,
        currency: String
    ) {
        showHelperText(
            TextData.set(R.string.cash_credit_limit, fromMoney.toMoneyStringAutoInt(), toMoney.toMoneyStringAutoLong()) +
                    " $currency".toTextData()
        )
    }

    /**
     * Only `to` supplies the currency symbol; the currency of `from` is ignored.
     */
    fun showErrorTextFromToMoney(
        from: ProductBalance,
        to: ProductBalance,
    ) = showErrorTextFromToMoney(from.amount, to.amount, to.currency.symbol)

    fun showHelperTextFromToMoney(
        from: ProductBalance,
        to: ProductBalance,
    ) = showHelperTextFromToMoney(from.amount, to.amount, to.currency.symbol)

    /**
     * Uses amountRange and the current currency. With the init defaults and RUB, the limits are
     * 0.1 and 150000.0.
     */
    fun showErrorTextFromToMoney() =
        showErrorTextFromToMoney(amountRange.start, amountRange.endInclusive, saveAmount.currency.symbol)

    fun showHelperTextFromToMoney() =
        showHelperTextFromToMoney(amountRange.start, amountRange.endInclusive, saveAmount.currency.symbol)
}
