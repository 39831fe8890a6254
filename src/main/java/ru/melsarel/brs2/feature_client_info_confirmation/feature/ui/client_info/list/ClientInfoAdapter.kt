/*
 * Renders a list of UiElements as RecyclerView rows, with one holder class per element id.
 * getItemViewType returns the element's id, onCreateViewHolder turns that id into a binding and
 * holder, and onBindViewHolder passes the element at the position to the holder's onBind. Seven
 * holders receive the UiElementsEditedHelper, and six of those also receive the adapter's
 * CoroutineScope. Lists arrive through ListAdapter.submitList and are diffed by DiffCallback.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.melsarel.brs2.core_resource.databinding.ItemButtonHeight50GreenBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemAdditionalPhoneBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemBirthdayBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemNameBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemPassportBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemPrevButtonBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemProgressBarBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemRegistrationAddressBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemSocialStatusBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemTextBinding
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemWorkBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.AdditionalPhoneViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.AddressViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.BirthdayViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.NameViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.NextButtonViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.PassportViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.PrevButtonViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.ProgressBarViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.SocialStatusViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.TextViewHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders.WorkViewHolder
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Список элементов текущего шага анкеты; тип строки — id элемента ([UiElements.id]).
 */
class ClientInfoAdapter(
    private val lifecycleScope: CoroutineScope,
    private val helper: UiElementsEditedHelper,
) : ListAdapter<UiElements, BaseViewHolder<ViewBinding, UiElements>>(DiffCallback()) {

    /**
     * Правки и нажатия в строках анкеты; реализует view model.
     */
    interface UiElementsEditedHelper {
        /**
         * The adapter never calls these methods itself; it only passes the helper to the holders
         * that accept one.
         */
        fun changeDate(item: UiElements)
        fun elementEdited(item: UiElements)
        /**
         * A call with only the item passes isNameSearching = false and isRegistration = true, and
         * implementing classes cannot change these defaults.
         */
        fun searchClick(item: UiElements, isNameSearching: Boolean = false, isRegistration: Boolean = true)
        fun searchContactsClick(item: UiElements)
    }

    /**
     * The id doubles as the view type, so recycled holders are reused only for rows with the same
     * id, and every id that appears here needs a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).id

    /**
     * The branches return holders of different generic types, so the result is cast to the common
     * type; the unchecked cast relies on each id belonging only to the element type its holder
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding, UiElements> {
        val inflater = LayoutInflater.from(parent.context)
        // An id with no branch throws IllegalArgumentException when its row is first created, not
        // when the list is submitted.
        return when (viewType) {
            // Button, progress bar and text rows get neither the helper nor the scope.
            UiElements.NEXT_BUTTON_ID -> NextButtonViewHolder(ItemButtonHeight50GreenBinding.inflate(inflater, parent, false))
            UiElements.PREV_BUTTON_ID -> PrevButtonViewHolder(ItemPrevButtonBinding.inflate(inflater, parent, false))
            UiElements.NAME_ID -> NameViewHolder(ItemNameBinding.inflate(inflater, parent, false), helper, lifecycleScope)
            UiElements.BIRTHDAY_ID -> BirthdayViewHolder(ItemBirthdayBinding.inflate(inflater, parent, false), helper, lifecycleScope)
            UiElements.PASSPORT_ID -> PassportViewHolder(ItemPassportBinding.inflate(inflater, parent, false), helper, lifecycleScope)
            UiElements.WORK_ID -> WorkViewHolder(ItemWorkBinding.inflate(inflater, parent, false), helper, lifecycleScope)
            UiElements.ADDRESS_ID -> AddressViewHolder(ItemRegistrationAddressBinding.inflate(inflater, parent, false), helper, lifecycleScope)
            UiElements.SOCIAL_STATUSES_ID -> SocialStatusViewHolder(ItemSocialStatusBinding.inflate(inflater, parent, false), helper)
            UiElements.ADDITIONAL_PHONE_ID -> AdditionalPhoneViewHolder(ItemAdditionalPhoneBinding.inflate(inflater, parent, false), helper, lifecycleScope)
            UiElements.PROGRESS_BAR_ID -> ProgressBarViewHolder(ItemProgressBarBinding.inflate(inflater, parent, false))
            UiElements.ADDITIONAL_TEXT_ID -> TextViewHolder(ItemTextBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown view type $viewType in ClientInfoAdapter")
        } as BaseViewHolder<ViewBinding, UiElements>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, UiElements>, position: Int) {
        // Runs for new and recycled holders alike, so onBind receives the element currently at
        // this position.
        holder.onBind(getItem(position))
    }

    /**
     * Одна строка на вид элемента: строки с одинаковым id — одна и та же строка.
     */
    private class DiffCallback : DiffUtil.ItemCallback<UiElements>() {
        /**
         * Matching by id alone means the diff treats elements with equal ids as one row, so a list
         * should hold at most one element per id.
         */
        override fun areItemsTheSame(oldItem: UiElements, newItem: UiElements) = oldItem.id == newItem.id

        /**
         * When equals reports a change for the same id, the row is rebound in place instead of
         * being removed and reinserted.
         */
        override fun areContentsTheSame(oldItem: UiElements, newItem: UiElements) = oldItem == newItem
    }
}
