/*
 * Renders the fixed header of the appeals list. It turns parts of its info texts into tappable
 * links and forwards each tap to a listener method. All setup runs once, in the constructor,
 * because the header has no data to bind. The listener methods have empty default bodies, so a
 * host only overrides the actions it handles.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.ItemAppealInfoBinding
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** Заголовок списка обращений */
class AppealInfoViewHolder(
    private val listener: Listener,
    binding: ItemAppealInfoBinding
) : BaseViewHolder<ItemAppealInfoBinding, Unit>(binding) {

    @Suppress("unused")
    interface Listener {
        fun onBrowse(url:String) {}
        fun onOpenChatScreen() {}
        fun onOpenOfficesAndATMsScreen() {}
        fun onContactSupport(phone:String) {}
        fun onOpenCreateStatementScreen() {}
    }

    init {
        //Инициализация ссылок
        binding.apply {
            // Links are attached here rather than in onBind, so recycling the header never
            // attaches them again.
            initInfo()
        }
    }

    /**
     * Отрисовка ссылок на информацию
     */
    private fun initInfo() {
        //1 инфо "обратиться в службу поддержки..."
        val chat = context.resources.getString(R.string.appeal_filing_text_info_1_part_chat)
        val internetBank = context.resources.getString(R.string.appeal_filing_text_info_1_part_internet_bank)
        // Each pair maps a string from resources to the action run when that part of the text is
        // tapped.
        binding.appealFilingInfoTextView1.makeLinks(
            false,
            Pair(chat) {
                listener.onOpenChatScreen()
            }, Pair(internetBank) {
                listener.onBrowse(INTERNET_BANK_URL)
            },)

        //2 инфо номер телефона
        val numberPhone = context.resources.getString(R.string.appeal_filing_text_info_2_part_number)
        // Dashes are stripped from the displayed number before it is handed on, so 12-34 would be
        // passed as 1234, while the text keeps its dashes.
        val number = numberPhone.replace("-", "")
        binding.appealFilingInfoTextView2.makeLinks(
            false,
            Pair(numberPhone) {
                listener.onContactSupport(number)
            },)

        //3 инфо в отделении
        val office = context.resources.getString(R.string.appeal_filing_text_info_3_part_office)
        binding.appealFilingInfoTextView3.makeLinks(
            false,
            Pair(office) {
                listener.onOpenOfficesAndATMsScreen()
            })

        //Добавить обращение
        binding.addClaimCardView.setOnClickListener {
            listener.onOpenCreateStatementScreen()
        }
    }

    /**
     * Nothing to bind, because the constructor has already done all the work.
     */
    override fun onBind(item: Unit) = Unit

    private companion object {
        // region CONST
        const val INTERNET_BANK_URL = "https://online.bank.example/login"
        // endregion
    }

}
