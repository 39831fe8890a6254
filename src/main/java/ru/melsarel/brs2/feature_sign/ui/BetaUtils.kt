/*
 * Builds debug settings dialogs on a Fragment. showSettingsApp shows a menu whose item index picks
 * an action, and two of those actions open the server pickers defined above it. Each picker lists
 * every enum key by name and reads the current key inside the fragment's lifecycleScope, so the
 * dialog opens with that key preselected. It writes the chosen key back in another coroutine. The
 * main-server picker reports through actionSelectServer whether the write returned true.
 */
package ru.melsarel.brs2.feature_sign.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.list.listItemsSingleChoice

import kotlinx.coroutines.launch

import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.ServerSelector
import ru.melsarel.brs2.feature_sign.presenter.BetaUtilsClickListener
import ru.melsarel.brs2.rest_api.utils.DeviceManager

fun Fragment.showSelectChatServer(chatServerSelector: ChatServerSelector) {
    // Pairs each enum constant's name with the constant, in declaration order, so a dialog index
    // maps straight back to its key.
    val serverList = ChatServerSelector.Companion.ServKey.values().map { it.name to it }
    lifecycleScope.launch {
        val serverKey = chatServerSelector.serverKey
        // indexOfFirst gives -1 when the stored key matches no constant, which leaves no item
        // preselected.
        val currentSelect = serverList.indexOfFirst { it.second == serverKey }
        MaterialDialog(requireContext()).title(text = "Выбор сервера чата")
            .message(text = "Выберите сервер")
            .listItemsSingleChoice(
                items = serverList.map { it.first },
                initialSelection = currentSelect
            ) { _, index, _ ->
                lifecycleScope.launch {
                    // A new coroutine is launched because the selection callback itself is not
                    // suspending.
                    chatServerSelector.setServerKey(serverList[index].second)
                }
            }
            .positiveButton(text = "Выбрать")
            .negativeButton(text = "Отменить")
            .cornerRadius(12f)
            .show()
    }
}

fun Fragment.showSelectServer(
    serverSelector: ServerSelector,
    actionSelectServer: (Boolean) -> Unit
) {
    val serverList = ServerSelector.Companion.ServKey.values().map { it.name to it }
    lifecycleScope.launch {
        val serverKey = serverSelector.getServerKey()
        val currentSelect =
            serverList.indexOfFirst { it.second == serverKey }
        MaterialDialog(requireContext()).title(text = "Выбор сервера")
            .listItemsSingleChoice(
                items = serverList.map { it.first },
                initialSelection = currentSelect
            ) { _, index, _ ->
                lifecycleScope.launch {
                    // Comparing with true turns a false or null result into false before it is
                    // passed to the caller.
                    actionSelectServer.invoke(serverSelector.setServerKey(serverList[index].second) == true)
                }
            }
            .positiveButton(text = "Выбрать")
            .negativeButton(text = "Отменить")
            .cornerRadius(12f)
            .show()
    }
}

fun Fragment.showSettingsApp(
    serverSelector: ServerSelector,
    betaUtilsClickListener: BetaUtilsClickListener,
    chatServerSelector: ChatServerSelector,
    actionSelectServer: (Boolean) -> Unit
) {
    // These positions are the indices matched in the when below, so reordering this list changes
    // which action each entry runs.
    val items =
        listOf("Выбрать сервер", "Изменить UUID", "Изменения", "Сохраненные логи", "Выбрать сервер чата", "Clear TipKit")
    MaterialDialog(requireContext()).listItems(
        items = items
    ) { dialog, index, _ ->
        when (index) {
            0 -> showSelectServer(serverSelector, actionSelectServer)
            1 -> {
                val deviceManager = DeviceManager(requireContext())
                deviceManager.updateUUID()
            }

            2 -> betaUtilsClickListener.openCheckList()
            3 -> betaUtilsClickListener.openLogsScreen()
            4 -> {
                showSelectChatServer(chatServerSelector)
            }
            5 -> {
                betaUtilsClickListener.clearTipKit()
            }
        }
        // Runs after every branch; the nested pickers are built from the fragment, not this
        // dialog, so dismissing it does not close them.
        dialog.dismiss()
    }
        .cornerRadius(12f)
        .show()


}
