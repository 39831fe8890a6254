/*
 * Binding extensions that push one PawnRealtyCreditUiModel snapshot into the view bindings of the
 * pawn-realty credit order screen. Each bind call reads the state, sets text, visibility, checked
 * flags and colours, and wires user actions back out through the lambdas it is given. No state is
 * kept between calls except what lives in the views: chip ids written back into TermModel, and the
 * condition and requirement rows added to containers. Switch listeners are removed before
 * isChecked is set and re-attached afterwards, so restoring state does not echo back as a user
 * action.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.chip.ChipGroup
import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding
import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.core_resource.databinding.LayoutEsiaBannerBinding
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.CreditAgreementsPanelBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.CreditInfoPanelBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.CreditPawnRealtyPanelBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.IncomeInfoPanelBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemTermChipBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.PawnRealtyOwnerPanelBinding
import ru.melsarel.brs2.feature_cash_credit.model.TermModel
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel
import ru.melsarel.brs2.feature_cash_credit.model.states.RealtyAddressType
import ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.adapter.AddedFilesAdapter
import ru.melsarel.brs2.feature_cash_credit.ui.general.updHelperText
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.dpToPx
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.DialogData

/**
 * Shows the banner only when the model asks for it; a null model hides it. Once ESIA data is
 * confirmed, the banner stops being clickable, hides the check icon and title, and turns green.
 */
internal fun LayoutEsiaBannerBinding.bind(banner: EsiaBannerVisibilityModel?, isEsiaInfoConfirmed: Boolean) {
    if (banner?.isEsiaBannerShow == true) {
        root.showInstant()
        tvEsiaTitle.setTextWithVisibilityGone(banner.esiaBannerTitle)
        tvEsiaDescription.setTextWithVisibilityGone(banner.esiaBannerText)
        root.isClickable = !isEsiaInfoConfirmed
        icEsiaCheck.isVisible = !isEsiaInfoConfirmed
        if (isEsiaInfoConfirmed) {
            // Runs after the title text is set, so a confirmed banner stays without a title
            // whatever text it was given.
            tvEsiaTitle.goneInstant()
        }
        val cardColor = if (isEsiaInfoConfirmed) {
            R.color.green_main
        } else {
            R.color.material_blue_400
        }
        root.setCardBackgroundColor(ContextCompat.getColor(root.context, cardColor))
    } else {
        root.goneInstant()
    }
}

/** Инициализация выбора срока кредита */
private fun ChipGroup.init(items: List<TermModel>, onTermClick: (TermModel) -> Unit) {
    // Clears the old chips so that each bind rebuilds the list instead of adding to it.
    removeAllViews()
    items.forEach {
        val chip = ItemTermChipBinding.inflate(LayoutInflater.from(context), this, false).root
        chip.text = it.termInYear.toString()
        chip.isChecked = it.checked
        chip.setTextStartPadding(27.getPx())
        chip.setTextEndPadding(25.getPx())
        addView(chip)
        // The chip id is written back into the model so the listener below can match checked ids
        // to terms.
        it.id = chip.id
    }
    // Only the first checked id counts. The matching term is marked checked and reported; all
    // others are unchecked. If nothing is checked, every term ends unchecked and no callback
    // fires.
    setOnCheckedStateChangeListener { _, checkedIds ->
        val checkedChipId = checkedIds.firstOrNull()
        items.forEach {
            if (checkedChipId != null && it.id == checkedChipId) {
                it.checked = true
                onTermClick(it)
            } else {
                it.checked = false
            }
        }
    }
    // Margins of 12 dp on top and 16 dp on each side are applied only when there is a single term;
    // with more terms the layout params are left as they are.
    if (items.size == 1) {
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = context.dpToPx(12f).toInt()
        params.marginEnd = context.dpToPx(16f).toInt()
        params.marginStart = context.dpToPx(16f).toInt()
        layoutParams = params
    }
}

/** Показать ошибку привышения минимальной или максимальной суммы кредита */
private fun TextView.showAmountError(isMin: Boolean) {
    show()
    val errorText = context.getString(
        if (isMin) R.string.credit_amount_error_min else R.string.credit_amount_error_max
    )
    text = errorText
}

/**
 * Static data is optional: without it the currency, range and term chips keep what they showed
 * before, while the amount, payment and error are always refreshed.
 */
fun CreditInfoPanelBinding.bind(state: PawnRealtyCreditUiModel, onTermClick: (TermModel) -> Unit) {
    state.staticData?.let { staticData ->
        tvCurrency.text = staticData.currencyIsoCode.symbol
        // A fixed amount has no range to show, so the range label is hidden and the amount row
        // stops taking clicks.
        if (staticData.max == staticData.min) {
            tvRangeAmount.goneInstant()
            llCreditAmount.isClickable = false
        } else {
            // substringBeforeLast(",") drops the part after the last comma, so a string such as
            // "100 000,50" becomes "100 000" before the currency symbol is appended. A string with
            // no comma is kept whole.
            tvRangeAmount.text =
                root.context.getString(R.string.cash_credit_limit).format(
                    staticData.min.toMoneyStringAutoInt().substringBeforeLast(",")
                        .plus(" ${staticData.currencyIsoCode.symbol}"),
                    staticData.max.toMoneyStringAutoInt().substringBeforeLast(",")
                        .plus(" ${staticData.currencyIsoCode.symbol}")
                )
        }
        // Chips are rebuilt and their listener replaced on every bind that has static data.
        chipGroupTerms.init(staticData.terms, onTermClick)
    }
    tvCreditAmount.text = state.currentAmount.toDouble().toMoneyStringInt()
    tvMonthlyPayment.setText(state.monthlyPayment)
    when (state.amountErrorState) {
        AmountErrorState.Empty -> {
            tvAmountError.goneInstant()
        }

        AmountErrorState.MaxError -> {
            tvAmountError.showAmountError(false)
        }

        AmountErrorState.MinError -> {
            tvAmountError.showAmountError(true)
        }
    }
}

fun IncomeInfoPanelBinding.bind(state: PawnRealtyCreditUiModel) {
    with(state) {
        // A missing total is shown as 0.0, and the currency is always RUB here.
        totalIncomeSumEnterPanel.setAmount(
            ProductBalance(
                incomeClientData.totalSum ?: 0.0,
                CurrencyIsoCode.RUB
            )
        )
        // Helper text is updated only when there is a validation error; otherwise it is left as it
        // was.
        validationConditionError?.let { error ->
            totalIncomeSumEnterPanel.updHelperText(
                R.string.cash_credit_total_references_income_hint_v2.toTextData(),
                error.incomeClientTotalSum
            )
        }
    }
}

fun CreditAgreementsPanelBinding.bind(
    state: PawnRealtyCreditUiModel,
    bkiConditionChecked: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // Shared by the info-button listener below; each bind call creates a new counter and a new
    // listener.
    var time = 0L
    with(state) {
        with(bkiLayout.tvTitle) {
            setText(meta?.bkiCondition?.title.orEmpty())
        }
        with(bkiLayout.switchOperation) {
            // The listener is removed first so that setting isChecked from state does not report a
            // user toggle.
            setOnCheckedChangeListener(null)
            isChecked = meta?.bkiCondition?.isActivated == true
            setOnCheckedChangeListener { _, isChecked ->
                bkiConditionChecked.invoke(isChecked)
            }
        }
        with(bkiLayout.ivInfo) {
            // A click within 250 ms of the last accepted click is ignored. For example, after a
            // click accepted at 1000 ms, a click at 1200 ms is dropped (1200 <= 1250), and one at
            // 1300 ms is accepted. Ignored clicks do not move the timestamp.
            setOnClickListener {
                val cTime = SystemClock.uptimeMillis()
                if (cTime <= time + 250) {
                    return@setOnClickListener
                } else {
                    time = SystemClock.uptimeMillis()
                }
                it.context.showDialog(
                    DialogData(
                        message = meta?.bkiCondition?.text.orEmpty(),
                        positiveButton = (R.string.continue_action).toTextData(),
                        positiveButtonAction = {
                            bkiConditionChecked.invoke(true)
                        }
                    )
                )
            }
        }
        with(tvBkiError) {
            setText(meta?.bkiCondition?.deniedText.orEmpty())
            showIf(hasBkiConditionError)
        }
        with(agreeWithConditionsLayout.switchOperation) {
            // Unlike the BKI switch, no listener is removed before this assignment.
            isChecked = mainConditionsActivated
        }
        with(tvPrompt) {
            setTextWithVisibilityGone(meta?.creditApplicationPrompt.orEmpty())
        }
        with(tvWithoutMainConditionsAgreement) {
            // The missing-agreement message appears only when the flag is true; false and null
            // both hide it.
            when (validationConditionError?.agreement) {
                true -> {
                    show()
                }
                false -> {
                    gone()
                }
                null -> {
                    gone()
                }
            }
        }
        with(tvAdditionalConditionsError) {
            setTextWithVisibilityGone(additionalConditionErrorText)
        }
        // The container is expected to hold one header plus one row per main condition. Rows are
        // added only when the count differs. On an equal count the existing rows, their texts and
        // their links stay as they were bound. For example, with 3 conditions an empty container
        // gets 4 rows, and later binds skip this block.
        meta?.let { data ->
            if (llConditionsContainer.childCount != data.mainConditions.size + 1) {
                ItemText13Binding.inflate(
                    LayoutInflater.from(root.context),
                    llConditionsContainer,
                    false
                ).apply {
                    this.title.setTextAppearance(R.style.Text_13_OnSurface)
                    this.title.setText(data.agreeCheckBoxText)
                    llConditionsContainer.addView(this.root)
                }
                data.mainConditions.forEach { model ->
                    // Each condition link throttles its own clicks
                    var conditionClickTime = 0L
                    ItemConditionBinding.inflate(
                        LayoutInflater.from(root.context),
                        llConditionsContainer,
                        false
                    ).apply {
                        this.tvCondition.setTextAppearance(R.style.Text_13_Accent)
                        this.tvCondition.text = model.text
                        this.tvCondition.setOnClickListener {
                            val cTime = SystemClock.uptimeMillis()
                            // The same 250 ms rule as the info button, counted separately for each
                            // link.
                            if (cTime <= conditionClickTime + 250) {
                                return@setOnClickListener
                            } else {
                                conditionClickTime = SystemClock.uptimeMillis()
                            }
                            onLinkClick(model.link)
                        }
                        // The margins are read from the inflated root's params and applied to the
                        // text view, with an 8 dp top margin and no bottom margin.
                        val params = this.root.layoutParams as? ViewGroup.MarginLayoutParams
                        params?.topMargin = 8.getDp()
                        params?.bottomMargin = 0
                        this.tvCondition.layoutParams = params
                        llConditionsContainer.addView(this.root)
                    }
                }
            }
        }
    }
}

fun CreditPawnRealtyPanelBinding.bind(
    state: PawnRealtyCreditUiModel,
    changeRealtyTypeAddress: (selectedItem: RealtyAddressType) -> Unit
) {
    with(state) {
        meta?.let { data ->
            if (llRequirementsContainer.childCount != data.pawnRealtyRequirements.size) {
                data.pawnRealtyRequirements.forEach { text ->
                    ItemText13Binding.inflate(
                        LayoutInflater.from(root.context),
                        llRequirementsContainer,
                        false
                    ).apply {
                        this.title.setTextAppearance(R.style.Text_13_OnSurface)
                        this.title.setText(text)
                        val params = this.root.layoutParams as? ViewGroup.MarginLayoutParams
                        params?.topMargin = 8.getDp()
                        params?.bottomMargin = 0
                        this.title.layoutParams = params
                        llRequirementsContainer.addView(this.root)
                    }
                }
            }
        }
        // Both listeners are detached before either switch is set, so the state-driven changes
        // below trigger no callbacks.
        with(registrationAddress.switchOperation) {
            setOnCheckedChangeListener(null)
        }
        with(currentAddress.switchOperation) {
            setOnCheckedChangeListener(null)
        }
        // Each state checks at most one switch: NONE clears both, and the other two states check
        // only their own switch.
        when (realtyAddressType) {
            RealtyAddressType.NONE -> {
                registrationAddress.switchOperation.isChecked = false
                currentAddress.switchOperation.isChecked = false
            }
            RealtyAddressType.REGISTRATION -> {
                registrationAddress.switchOperation.isChecked = true
                currentAddress.switchOperation.isChecked = false
            }
            RealtyAddressType.CURRENT -> {
                registrationAddress.switchOperation.isChecked = false
                currentAddress.switchOperation.isChecked = true
            }
        }
        // Switching one on reports its own type; switching it off reports NONE. The other switch
        // is not touched here. For example, if REGISTRATION is on and the user turns on CURRENT,
        // CURRENT is reported, and the registration switch goes off only when the next bind
        // applies that state.
        with(registrationAddress.switchOperation) {
            this.setOnCheckedChangeListener { _, isChecked ->
                changeRealtyTypeAddress.invoke(if (isChecked) RealtyAddressType.REGISTRATION else RealtyAddressType.NONE)
            }
        }
        with(currentAddress.switchOperation) {
            this.setOnCheckedChangeListener { _, isChecked ->
                changeRealtyTypeAddress.invoke(if (isChecked) RealtyAddressType.CURRENT else RealtyAddressType.NONE)
            }
        }
        (rvDocumentsEgrn.adapter as? AddedFilesAdapter)?.apply {
            // The file list is submitted only if the list already has an AddedFilesAdapter
            // attached.
            submitList(allFiles)
        }
        with(tvErrorEgrn) {
            setTextWithVisibilityGone(egrnFiledErrorText)
        }
        with(ivAddIcon) {
            // While there is a file error, the add icon is dimmed to half alpha and cannot be
            // clicked or focused.
            alpha = if (hasFilesError) 0.5f else 1f
            isEnabled = !hasFilesError
            isClickable = !hasFilesError
            isFocusable = !hasFilesError
        }
        with(tvMbProgress) {
            setText(currentDocumentsSize)
        }
        with(progressBar) {
            // The true flag animates the change of progress.
            setProgress(currentProgress, true)
        }
    }
}

fun PawnRealtyOwnerPanelBinding.bind(
    state: PawnRealtyCreditUiModel,
    setIsOfficial: (Boolean) -> Unit,
    setIsOwner: (Boolean) -> Unit
) {
    // Throttle timestamp for the hint button, with the same 250 ms rule as the BKI info button.
    var time = 0L
    with(state) {
        with(official.switchOperation) {
            setOnCheckedChangeListener(null)
            isChecked = state.isOfficial
            this.setOnCheckedChangeListener { _, checked ->
                setIsOfficial.invoke(checked)
            }
        }
        with(official.ivInfo) {
            this.setOnClickListener {
                val cTime = SystemClock.uptimeMillis()
                if (cTime <= time + 250) {
                    return@setOnClickListener
                } else {
                    time = SystemClock.uptimeMillis()
                }
                // Only the first official hint is shown, with an OK negative button. If there are
                // no hints, the click is still counted but no dialog opens.
                meta?.officialHints?.firstOrNull()?.let { hint ->
                    root.context.showDialog(
                        DialogData
                            .get(hint)
                            .copy(negativeButton = R.string.action_ok.toTextData())
                    )
                }
            }
        }
        with(owner.switchOperation) {
            setOnCheckedChangeListener(null)
            // Set while no listener is attached, so restoring the owner flag does not call
            // setIsOwner.
            isChecked = state.isPawnRealtyOwner
            this.setOnCheckedChangeListener { _, checked ->
                setIsOwner.invoke(checked)
            }
        }
    }
}
