/*
 * Binds one log file row, showing the name, the memory text and a checkbox that mirrors the item's
 * checked flag, and hands every interaction to LogItemViewModel. A tap on the checkbox reports the
 * file through selectDeleteFile. The actions button opens a popup menu whose share, open and
 * delete entries call the matching view model method with the bound item.
 */
package ru.elletix.core_log_file.ui

import android.view.Menu
import android.widget.PopupMenu
import ru.elletix.core_log_file.R
import ru.elletix.core_log_file.databinding.LogItemLayoutBinding
import ru.elletix.core_log_file.model.LogFileInfo
import ru.elletix.core_log_file.presenter.LogItemViewModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class LogItemViewHolder(
    binding: LogItemLayoutBinding,
    private val viewModel: LogItemViewModel
) : BaseViewHolder<LogItemLayoutBinding, LogFileInfo>(binding) {

    companion object {
        /**
         * Menu item ids tell the popup entries apart in the click listener; they only need to be
         * distinct within this menu.
         */
        private const val SHARE_FILE = 1
        private const val OPEN_FILE = 2
        private const val DELETE_FILE = 3
    }

    override fun onBind(item: LogFileInfo) {
        binding.nameLog.setText(item.name)
        binding.memoryLog.setText(item.memory)
        binding.isDelete.isChecked = item.isChecked

        // Listeners are reassigned on each bind, so a recycled holder acts on the item it
        // currently shows and not on the one it was first bound to.
        binding.isDelete.setOnClickListener {
            viewModel.selectDeleteFile(item)
        }

        binding.actions.setOnClickListener {
            PopupMenu(context, it).apply {
                menu.add(Menu.NONE, SHARE_FILE, 1, R.string.share_message)
                menu.add(Menu.NONE, OPEN_FILE, 2, R.string.open)
                menu.add(Menu.NONE, DELETE_FILE, 3, R.string.action_delete)
                show()

                // Attaching the listener after show() still works because clicks arrive later;
                // returning true marks the click as handled, and false leaves unknown ids
                // unhandled.
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        SHARE_FILE -> {
                            viewModel.shareFile(item)
                            true
                        }
                        OPEN_FILE -> {
                            viewModel.openFile(item)
                            true
                        }
                        DELETE_FILE -> {
                            viewModel.deleteFile(item)
                            true
                        }
                        else -> false
                    }
                }
            }

        }
    }
}
