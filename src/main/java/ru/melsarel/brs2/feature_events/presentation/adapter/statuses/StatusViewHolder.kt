/*
 * Binds one row of the status filter list. The title comes from the first action status, and the
 * checkbox both shows and writes back the row's isSelected flag.
 */
package ru.melsarel.brs2.feature_events.presentation.adapter.statuses

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_events.databinding.ItemStatusBinding
import ru.melsarel.brs2.feature_events.domain.model.StatusFilters
import ru.melsarel.brs2.utils.setText

class StatusViewHolder(
    private val binding: ItemStatusBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(status: StatusFilters) {
        binding.apply {
            // first() throws NoSuchElementException when actionStatuses is empty, so every
            // StatusFilters bound here needs at least one status.
            tvTitle.setText(status.actionStatuses.first().getStatusText())
            // Detach the listener of a previously bound item before restoring the checked state
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = status.isSelected
            checkBox.setOnCheckedChangeListener { _, checked ->
                status.isSelected = checked
            }
        }
    }
}
