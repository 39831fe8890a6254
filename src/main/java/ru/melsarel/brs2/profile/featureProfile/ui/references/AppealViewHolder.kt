/*
 * Binds one appeal row from its UI model, filling the badge, texts, status and status background.
 * A tap reports the appeal's registration number to the listener.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import ru.melsarel.brs2.profile.databinding.ItemAppealBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.AppealUiModel
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AppealViewHolder(
    private val listener: Listener,
    binding: ItemAppealBinding
) : BaseViewHolder<ItemAppealBinding, AppealUiModel>(binding) {

    /**
     * The default empty body lets a host ignore appeal taps.
     */
    interface Listener {
        /**
         * Обращение выбрано
         * @param regNumber рег. номер обращения
         */
        fun onAppealClick(regNumber: String) {}
    }

    override fun onBind(item: AppealUiModel) = with(binding) {
        image.setBadge(
            isVisible = item.isFirstVisible
        )
        tvTitle.setText(item.title)
        tvSubtitle.setText(item.subtitle)
        tvDate.setText(item.date)
        tvStatus.setText(item.status)
        // The status background comes from the model as a resource id, so each status can have its
        // own colour.
        tvStatus.setBackgroundResource(item.statusBackground)

        // The listener is set again on every bind, so a recycled row reports the number of the
        // appeal it currently shows.
        root.setOnClickListener {
            listener.onAppealClick(regNumber = item.regNumber)
        }
    }
}
