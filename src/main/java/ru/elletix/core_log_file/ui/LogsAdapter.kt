package ru.elletix.core_log_file.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.elletix.core_log_file.databinding.LogItemLayoutBinding
import ru.elletix.core_log_file.model.LogFileInfo
import ru.elletix.core_log_file.presenter.LogItemViewModel

/**
 * Rows of the saved log files; row actions go to the view model.
 */
class LogsAdapter(
    private val viewModel: LogItemViewModel
) : ListAdapter<LogFileInfo, LogItemViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogItemViewHolder =
        LogItemViewHolder(
            LogItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel
        )

    override fun onBindViewHolder(holder: LogItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LogFileInfo>() {
            override fun areItemsTheSame(oldItem: LogFileInfo, newItem: LogFileInfo) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LogFileInfo, newItem: LogFileInfo) = oldItem == newItem
        }
    }
}
