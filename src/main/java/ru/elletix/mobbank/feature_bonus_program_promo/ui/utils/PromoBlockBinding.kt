/*
 * Renders a list of promo blocks into a vertical layout by inflating view bindings and filling
 * them from each block's data. The single entry point, bindPromos, clears the layout and then
 * branches once per block type: cards, sub-promotions with switches, turnover progress, an active
 * package, a package picker, and credit switches. Most branches inflate a shared container
 * binding, add one inner row per model to its container, and then append the container. Switch and
 * click events are not handled here; they are forwarded to callbacks carried by the block, and the
 * switches are set back to the model's value. A private helper builds the optional header row for
 * sub-promotion blocks.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.ui.utils

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import com.afollestad.materialdialogs.MaterialDialog

import ru.elletix.mobbank.feature_bonus_program_promo.databinding.ItemCardBonusProgramPromoBinding
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.ItemPackageActiveSubBinding
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.ItemPackageBinding
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.ItemPromoContainerBinding
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.ItemPromoHeaderBinding
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.ItemTurnoverBinding
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.LayoutCreditPromoItemBinding
import ru.elletix.mobbank.feature_bonus_program_promo.databinding.LayoutPromoItemBinding
import ru.elletix.mobbank.feature_bonus_program_promo.model.PromoBlock
import ru.elletix.mobbank.feature_bonus_program_promo.model.PromoHeader
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.convertToDateDMYGMT
import ru.melsarel.brs2.utils.getTextPlurals
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.general_models.models.BonusProgramProductType

/**
 * Views are emitted in the order of promos, and each block adds one top-level view. Calling this
 * again with an updated list rebuilds everything, which is how switch changes become visible,
 * since the listeners below never keep the tapped state.
 */
fun LinearLayoutCompat.bindPromos(
    promos: List<PromoBlock>
) {
    // Without this, each rebind would append a second copy of every block below the old one.
    removeAllViews()
    promos.forEach { item ->
        when (item) {
            is PromoBlock.CardsBlock -> {
                val bindingContainer = ItemPromoContainerBinding.inflate(LayoutInflater.from(context))
                item.cards.forEach { model ->
                    val innerBinding = ItemCardBonusProgramPromoBinding.inflate(LayoutInflater.from(context))
                    with(innerBinding) {
                        itemProductName.text = model.name
                        itemProductType.text = model.maskedNumber
                        itemProductImage.loadImageWithCache(
                            image = model.image?.image,
                            error = R.drawable.card_default
                        )
                        // Card rows are display-only, so the root takes no clicks or focus.
                        root.also {
                            it.isClickable = false
                            it.isFocusable = false
                        }
                    }
                    bindingContainer.container.addView(innerBinding.root)
                }
                addView(bindingContainer.root)
            }
            is PromoBlock.SubPromoBlock -> {
                val bindingContainer = ItemPromoContainerBinding.inflate(LayoutInflater.from(context))
                // When a header is present it is added to the container first, so it sits above
                // the sub-promotion rows added in the loop below.
                item.header?.let {  bindingContainer.container.addView(it.subHeaderView(context)) }
                with(bindingContainer) {
                    tvSubtitle.setTextWithVisibilityGone(item.subHeader)
                    tvDescription.setTextWithVisibilityGone(item.description)
                    // hideContainer only hides the inner container; the rows are still inflated
                    // and added to it below.
                    container.isVisible = !item.hideContainer
                }
                item.sub.forEach { model ->
                    val innerBinding = LayoutPromoItemBinding.inflate(LayoutInflater.from(context))
                    with(innerBinding) {
                        tvTitle.text = model.name
                        tvSubtitle.showIf(model.subHeader.isNotEmpty())
                        tvSubtitle.text = model.subHeader
                        // A missing tillDate hides the "before the date" line. Dates here are
                        // converted with a fixed GMT+3:00 offset, not the device zone.
                        if( model.tillDate.isNotNull() ){
                            tvTillDate.text = context.getString(R.string.before_the_date, model.tillDate?.convertToDateDMYGMT("GMT+3:00"))
                        } else {
                            tvTillDate.goneInstant()
                        }
                        // Лимит
                        tvCurrentTurnover.text =
                            model.currentBonusCount?.toDouble()?.toMoneyStringInt(
                                model.currentBonusCount.getTextPlurals(root.context.getString(R.string.bonus_one), root.context.getString(R.string.bonus_two), root.context.getString(R.string.bonus_many)))
                        tvSetTurnover.text = model.maxBonusCount?.toString()
                        // Дата старта - конца
                        tvStartDate.text = context.getString(R.string.statement_payment_date_range_sample_start, model.sinceDate?.convertToDateDMYGMT("GMT+3:00"))
                        tvEndDate.text = context.getString(R.string.statement_payment_date_range_sample_end, model.tillDate?.convertToDateDMYGMT("GMT+3:00"))
                        // Прогресс бар
                        model.maxBonusCount?.let { max ->
                            progressBar.max = max.toInt()
                            progressBar.progress = model.currentBonusCount?.toInt() ?: 0
                        }

                        // The progress group is shown only for an enabled promotion that also has
                        // a maximum, so a disabled one or one without a limit shows no progress.
                        val enableSwitch = model.enabled && model.maxBonusCount.isNotNull()
                        group.isVisible = enableSwitch


                        // Иконка
                        ivIcon.loadImageWithParams(
                            image = model.image?.image,
                            placeholder = R.drawable.ic_promo_cashback,
                            isCircleCrop = true,
                            error = R.drawable.ic_promo_cashback,
                            background = model.image?.backgroundColor?.let { Color.parseColor(it) }
                        )


                        // Чекбокс
                        promotionRadio.isVisible = model.switchEnabled || !model.enabled || model.wasActivatedBefore
                        promotionRadio.isChecked = model.enabled
                        // It stays interactive only while switching is allowed and the promotion
                        // has never been activated, so an already-used promotion is shown but
                        // locked.
                        promotionRadio.isEnabled = model.switchEnabled && !model.wasActivatedBefore
                        // A tap that differs from model.enabled is forwarded to onCheckedChange,
                        // and then the switch is set back to model.enabled. That reset fires this
                        // listener again, and the early return stops the loop. The shown state
                        // changes only when the data is rebound.
                        promotionRadio.setOnCheckedChangeListener { switch, isChecked ->
                            if (isChecked == model.enabled) return@setOnCheckedChangeListener
                            item.onCheckedChange(model, isChecked)
                            switch.isChecked = model.enabled
                        }

                        // Разделитель
                        if( item.sub.indexOf(model) == item.sub.lastIndex ){
                            divider.goneInstant()
                        }
                    }
                    bindingContainer.container.addView(innerBinding.root)
                }
                addView(bindingContainer.root)
            }
            is PromoBlock.TurnoverBlock -> {
                val binding = ItemTurnoverBinding.inflate(LayoutInflater.from(context))
                with(binding){
                    tvTurnoverTitle.text = item.turnover.name
                    tvTurnoverSubtitleStart.text = context.getString(R.string.statement_payment_date_range_sample_start, item.turnover.startDate?.convertDateFormat3())
                    tvTurnoverSubtitleEnd.text = context.getString(R.string.statement_payment_date_range_sample_end, item.turnover.endDate?.convertDateFormat3())
                    // Elvis binds tighter than >=, so this compares (current ?: -1.0) with (set ?:
                    // 0.0). For example, current 5000 against target 3000 shows "done". A missing
                    // current (-1.0) with a missing target (0.0) shows the numbers. A target of 0
                    // or missing is reached by any current value of 0 or more.
                    if( item.turnover.currentTurnover?.amount ?: -1.0 >= item.turnover.setTurnover?.amount ?: 0.0 ){
                        tvCurrentTurnover.text = context.getString(R.string.action_done)
                        tvSetTurnover.goneInstant()
                        tvOutOf.goneInstant()
                    }
                    else {
                        tvCurrentTurnover.text = item.turnover.currentTurnover?.toMoneyStringAutoInt()
                        tvSetTurnover.text = item.turnover.setTurnover?.toMoneyStringAutoInt()
                        tvSetTurnover.showInstant()
                        tvOutOf.showInstant()
                    }
                    // Without a target the bar uses 100 as its maximum. Amounts are truncated to
                    // Int for the bar.
                    progressBar.max = item.turnover.setTurnover?.amount?.toInt() ?: 100
                    progressBar.progress = item.turnover.currentTurnover?.amount?.toInt() ?: 0
                    ivTurnoverHint.setOnClickListener {
                        MaterialDialog(context)
                            .message(null, item.turnover.hint.replace("\\s{2,}".toRegex(), "\n").replace("\n", "\n\n").convertFromHtmlIfNeeded())
                            .cornerRadius(12f)
                            .positiveButton(R.string.action_ok)
                            .show()
                    }

                }
                addView(binding.root)
            }
            is PromoBlock.PackageActiveBlock -> {
                val bindingContainer = ItemPromoContainerBinding.inflate(LayoutInflater.from(context))
                // With no sub-promotions, the block shows one summary package row, plus a credit
                // row for credit products. Otherwise it shows one progress row per sub-promotion
                // and no summary.
                if( item.promo.subPromotions.isEmpty() ){
                    val innerBinding = ItemPackageBinding.inflate(LayoutInflater.from(context))
                    with(innerBinding) {
                        ivPromoImage.loadImageWithCache(item.promo.image?.image, item.promo.image?.default)
                        tvTitle.text = item.promo.name
                        tvSubtitle.text = context.getString(R.string.before_the_date, item.promo.tillDate?.convertToDateDMYGMT("GMT+3:00"))
                        // The summary row hides the image view, which the package picker rows
                        // below leave as inflated.
                        image.goneInstant()
                    }
                    bindingContainer.container.addView(innerBinding.root)

                   if( item.promo.productType == BonusProgramProductType.CREDIT ){
                       val innerBinding = LayoutCreditPromoItemBinding.inflate(LayoutInflater.from(context))
                       with(innerBinding) {
                           // first() throws NoSuchElementException if creditList is empty, so a
                           // credit product here needs at least one credit. Only that first credit
                           // is shown.
                           item.promo.creditList.first().let { credit ->
                               tvTitle.text = credit.label
                               tvSubtitle.text = credit.totalEarlyAmount.toMoneyStringAutoInt()
                               ivIcon.loadImageWithParams(credit.image?.image, background = null, error = R.drawable.ic_cash_credit_blank_default)
                               // This credit row is informational, so its switch and divider are
                               // removed.
                               promotionRadio.goneInstant()
                               divider.goneInstant()
                           }
                       }
                       bindingContainer.container.addView(innerBinding.root)
                   }
                }
                else {
                    item.promo.subPromotions.forEach { model ->
                        val innerBinding = ItemPackageActiveSubBinding.inflate(LayoutInflater.from(context))
                        with(innerBinding) {
                            ivIcon.loadImageWithCache(model.image?.image, model.image?.default)
                            tvSubtitle.text = model.name
                            // As in the sub-promotion rows, a null count leaves the text empty,
                            // and otherwise the plural form is chosen from the count.
                            tvCurrentTurnover.text = model.currentBonusCount?.let { count ->  count.toDouble().toMoneyStringInt(model.currentBonusCount.getTextPlurals(root.context.getString(R.string.bonus_one), root.context.getString(R.string.bonus_two), root.context.getString(R.string.bonus_many))) }
                            tvSetTurnover.text = model.maxBonusCount?.toString()
                            tvTurnoverSubtitleStart.text = context.getString(R.string.statement_payment_date_range_sample_start, model.sinceDate?.convertToDateDMYGMT("GMT+3:00"))
                            tvTurnoverSubtitleEnd.text = context.getString(R.string.statement_payment_date_range_sample_end, model.tillDate?.convertToDateDMYGMT("GMT+3:00"))
                            // The bar is set only when a maximum exists, with a null current count
                            // treated as 0.
                            model.maxBonusCount?.let { max ->
                                progressBar.max = max.toInt()
                                progressBar.progress = model.currentBonusCount?.toInt() ?: 0
                            }

                            // Шансовая категория
                            group.isVisible = model.scaleVisible
                            tvScaleText.isVisible = !model.scaleVisible
                            tvScaleText.text = model.scaleText
                        }
                        bindingContainer.container.addView(innerBinding.root)
                    }
                }
                addView(bindingContainer.root)
            }
            is PromoBlock.PackageSelectBlock -> {
                val bindingContainer = ItemPromoContainerBinding.inflate(LayoutInflater.from(context))
                item.promos.forEach { model ->
                    val innerBinding = ItemPackageBinding.inflate(LayoutInflater.from(context))
                    with(innerBinding) {
                        tvTitle.text = model.name
                        ivPromoImage.loadImageWithCache(model.image?.image, model.image?.default)
                        // A badge marks packages that have at least one enabled sub-promotion. An
                        // empty subPromotions list gives no badge.
                        ivPromoImage.setBadge(model.subPromotions.any { it.enabled })
                        tvSubtitle.text = context.getString(R.string.before_the_date, model.tillDate?.convertToDateDMYGMT("GMT+3:00"))
                        // The whole row is the click target and hands its own package model to the
                        // block's callback.
                        root.setOnClickListener { item.onItemClick.invoke(model) }
                        // Разделитель
                        if( item.promos.indexOf(model) == item.promos.lastIndex ){
                            divider.goneInstant()
                        }
                    }
                    bindingContainer.container.addView(innerBinding.root)
                }
                addView(bindingContainer.root)
            }
            is PromoBlock.CreditPromoBlock -> {
                val bindingContainer = ItemPromoContainerBinding.inflate(LayoutInflater.from(context))
                // Only the description is set here; this block has no header or subtitle.
                bindingContainer.tvDescription.setTextWithVisibilityGone(item.description)
                item.list.forEach { model ->
                    val innerBinding = LayoutCreditPromoItemBinding.inflate(LayoutInflater.from(context))
                    with(innerBinding) {
                        tvTitle.text = model.label
                        tvSubtitle.text = model.totalEarlyAmount.toMoneyStringAutoInt()
                        ivIcon.loadImageWithParams(model.image?.image, background = null, error = R.drawable.ic_cash_credit_blank_default)
                        // Same guarded pattern as the sub-promotion switches, keyed on isEnabled.
                        // The tap goes to the callback, and the switch returns to the model's
                        // value until the list is rebound.
                        promotionRadio.isChecked = model.isEnabled
                        promotionRadio.setOnCheckedChangeListener { switch, isChecked ->
                            if (isChecked == model.isEnabled) return@setOnCheckedChangeListener
                            item.onCheckedChange(model, isChecked)
                            switch.isChecked = model.isEnabled
                        }
                        // Разделитель
                        if( item.list.indexOf(model) == item.list.lastIndex ){
                            divider.goneInstant()
                        }
                    }
                    bindingContainer.container.addView(innerBinding.root)
                }
                addView(bindingContainer.root)
            }
        }
}}

/**
 * Builds a standalone header row from the header's name and subHeader, each set through
 * setTextWithVisibilityGone. The caller adds it to the sub-promotion container.
 */
private fun PromoHeader.subHeaderView(context: Context): LinearLayout {
    val bindingContainer = ItemPromoHeaderBinding.inflate(LayoutInflater.from(context))
    with(bindingContainer) {
        itemBaseInfoTitle.setTextWithVisibilityGone(name)
        itemBaseInfoValue.setTextWithVisibilityGone(subHeader)
    }
    return bindingContainer.root
}
