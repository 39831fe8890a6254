/*
 * Keeps the selected statement type in step with scrolling by reporting the first fully visible
 * item index to the view model after each scroll event.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class StatementTypeScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: CreateStatementFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItemPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
        // RecyclerView.NO_POSITION (-1) is returned when no item is fully visible, for example
        // midway between two items, and is skipped.
        if (firstVisibleItemPosition >= 0) {
            fragment.viewModel.setSelectedStatementType(firstVisibleItemPosition)
        }
    }
}
