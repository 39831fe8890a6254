/*
 * Builds one titled card inside a caller's container and switches it between progress, error,
 * empty and data states. The constructor inflates the layout, fills in the title, messages, icon
 * and buttons, replaces the container's children with the card and starts in the progress state.
 * The caller then answers with showData or showError. Two toggles act separately: the header arrow
 * hides or shows the whole content panel, and the expand panel limits how many items are listed. A
 * reload from the header or error panel shows progress and then calls reloadAction, which should
 * lead the caller to call showData or showError again.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.datablock

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R

/**
 * With isVisible false, the container starts gone and is revealed only when non-empty data
 * arrives. createItemView receives the list container, the item and its index, and must return a
 * view with no parent, because it is passed straight to addView.
 */
class DataBlockViewHelper<T>(
    private val viewContainer: ViewGroup,
    title: String,
    emptyMessage: String,
    errorMessage: String,
    private val isCollapseEnabled: Boolean,
    private var isVisible: Boolean,
    private val reloadAction: () -> Unit,
    private val createItemView: (ViewGroup, T, Int) -> View,
    private val emptyActionLabel: String,
    private val emptyAction: () -> Unit,
    private val blockIconRes: Int? = null,
    private val blockIconColor: Int? = null,
    private var isDataBlockVisible: Boolean = true,
    private val isRefreshButtonVisible: Boolean = false,
    private val onCollapseStateChanged: (Boolean) -> Unit
) : IDataBlockViewHelper<T> {
    
    /**
     * Holds the list from the last showData call, so collapse toggles can redraw it without the
     * caller.
     */
    private var data: List<T> = emptyList()
    
    /**
     * showData sets this back to true, so new data always starts limited when collapsing is
     * enabled.
     */
    private var isCollapsed: Boolean = true
    
    private var dataBlockView: View
    
    private var dataBlockContentPanel: View
    
    private val titleText: TextView
    
    private val refreshButton: View
    
    /**
     * This is nullable because of the as? cast: if the view is missing or is not an ImageView, the
     * header toggle is simply not wired.
     */
    private val expandButton: ImageView?
    
    private val progressPanel: View
    
    private val errorPanel: View
    
    private val errorPanelText: TextView
    
    private val reloadButton: Button?

    private val blockIcon: ImageView?

    private val emptyMessageContainer: View

    private val buttonCreateNew: Button

    private val dataContainer: View

    private val expandableContainerContent: ViewGroup

    private val expandPanel: View

    private val expandPanelCaption: TextView

    private val expandPanelImage: ImageView

    /**
     * A single set is reused; showNotification clones the layout's current constraints into it
     * each time, so only the badge ratio changes.
     */
    private val notifConstraintSet = ConstraintSet()

    private val constraintLayout: ConstraintLayout

    private val notificationText: TextView

    private val root: ViewGroup
    
    init {
        // attachToRoot is false, so the view gets layout params from viewContainer but is added
        // only at the end of init, after the old children are removed.
        dataBlockView = viewContainer.context.layoutInflater.inflate(R.layout.datablock, viewContainer, false)
        root = dataBlockView.findViewById(R.id.data_block_root_layout)
        dataBlockContentPanel = dataBlockView.findViewById(R.id.dataBlockContentPanel)
        // Only the outer container is hidden here. doShowData clears this once it has items to
        // show.
        if (!isVisible) {
            viewContainer.gone()
        }
        titleText = dataBlockView.findViewById(R.id.dataBlockTitle)
        titleText.text = title
        refreshButton = dataBlockView.findViewById(R.id.ibReload)
        refreshButton.onClick { doReload() }
        refreshButton.showIf { isRefreshButtonVisible }
        expandButton = dataBlockView.findViewById<View>(R.id.ibExpandContent) as? ImageView
        // The initial panel state comes from isDataBlockVisible: an up arrow means the content is
        // shown, a down arrow means it is hidden.
        if (isDataBlockVisible) {
            expandButton?.setImageResource(R.drawable.arrow_top_24px)
            dataBlockContentPanel.show()
        } else {
            expandButton?.setImageResource(R.drawable.arrow_bottom_24px)
            dataBlockContentPanel.gone()
        }
        // Each click flips the panel, reports the new state through onCollapseStateChanged, and
        // hides the refresh button together with the panel when that button is enabled.
        expandButton?.onClick {
            isDataBlockVisible = !isDataBlockVisible
            if (isDataBlockVisible) {
                expandButton.setImageResource(R.drawable.arrow_top_24px)
                dataBlockContentPanel.show()
            } else {
                expandButton.setImageResource(R.drawable.arrow_bottom_24px)
                dataBlockContentPanel.gone()
            }
            onCollapseStateChanged(isDataBlockVisible)
            if (isRefreshButtonVisible) refreshButton.showIf(isDataBlockVisible)
        }
        progressPanel = dataBlockView.findViewById(R.id.progressPanel)
        errorPanel = dataBlockView.findViewById(R.id.errorPanel)
        errorPanelText = errorPanel.findViewById(R.id.tvMessage)
        errorPanelText.text = errorMessage
        // The error panel's reload button is optional; when present, it runs the same reload path
        // as the header button.
        reloadButton = errorPanel.findViewById<View>(R.id.btnReload) as? Button
        reloadButton?.onClick { doReload() }
        blockIcon = dataBlockView.findViewById<View>(R.id.dataBlockIcon) as? ImageView
        if (blockIconRes != null) {
            blockIcon?.setImageResource(blockIconRes)
        }
        if (blockIconColor != null) {
            // The !! throws if the drawable cannot be loaded. SRC_ATOP tints only the circle's
            // opaque pixels, so its shape is kept.
            val background = ContextCompat.getDrawable(root.context, R.drawable.circle_40)!!
            background.setColorFilter(blockIconColor, PorterDuff.Mode.SRC_ATOP)
            blockIcon?.background = background
        }
        emptyMessageContainer = dataBlockView.findViewById(R.id.emptyMessagePanel)
        dataBlockView.findViewById<TextView>(R.id.tvEmptyMessageText).text = emptyMessage
        buttonCreateNew = dataBlockView.findViewById(R.id.btnCreateNew)
        buttonCreateNew.text = emptyActionLabel
        buttonCreateNew.onClick { emptyAction() }
        dataContainer = dataBlockView.findViewById(R.id.groupPanel1)
        expandableContainerContent = dataContainer.findViewById(R.id.rlContent)
        expandPanel = dataContainer.findViewById(R.id.expandPanel)
        expandPanelCaption = expandPanel.findViewById(R.id.expandPanelCaption)
        expandPanelImage = expandPanel.findViewById(R.id.expandPanelImage)
        constraintLayout = dataBlockView.findViewById<ConstraintLayout>(R.id.data_block_constraint_layout)
        notificationText = dataBlockView.findViewById(R.id.notification_text)
        // The helper takes over the whole container, and any earlier children are dropped.
        viewContainer.removeAllViews()
        viewContainer.addView(dataBlockView)
        // The card stays in the progress state until the caller delivers a result.
        showProgress()
    }

    
    /**
     * Both the container and the card are toggled, so showDataBlock must also be called to undo
     * this.
     */
    override fun hideDataBlock() {
        viewContainer.gone()
        dataBlockView.gone()
    }
    
    override fun showDataBlock() {
        viewContainer.show()
        dataBlockView.show()
    }

    /**
     * The four state panels are kept mutually exclusive: each show method clears them all before
     * showing its own.
     */
    private fun hideAll() {
        dataContainer.gone()
        errorPanel.gone()
        progressPanel.gone()
        emptyMessageContainer.gone()
    }
    
    override fun showProgress() {
        // The guard makes repeated calls do nothing while progress is already showing, so the
        // panels are not hidden and shown again.
        if (progressPanel.isNotVisible) {
            hideAll()
            progressPanel.show()
        }
    }
    override fun showError() {
        if (errorPanel.isNotVisible) {
            hideAll()
            errorPanel.show()
        }
    }
    /**
     * This also shows the card if hideDataBlock hid it, though not the outer container.
     */
    override fun showData(items: List<T>) {
        data = items
        dataBlockView.show()
        isCollapsed = true
        doShowData()
    }
    
    private fun doShowData() {
        // Old item views are cleared on every render, both for new data and for expand or collapse
        // clicks.
        expandableContainerContent.removeAllViews()

        // With an empty list and isVisible false, nothing else changes: the container stays hidden
        // and the current panel is left as it is.
        if (data.isEmpty()) {
            if (isVisible) {
                doShowEmptyMessage()
            }
            return
        }

        // Example with collapsing enabled: 5 items show 3 while collapsed and 5 when expanded, 2
        // items show 2 either way, and collapsing disabled always shows all items.
        val maxItemsToShow = when {
            !isCollapseEnabled -> data.size
            isCollapsed -> minOf(3, data.size)
            else -> data.size
        }

        // Indexes count from 0 over the full list, so an item's index stays the same whether the
        // list is collapsed or expanded.
        data.take(maxItemsToShow)
            .mapIndexed { index, item ->
                createItemView(expandableContainerContent, item, index)
            }
            .forEach { itemView ->
                expandableContainerContent.addView(itemView)
            }

        hideAll()
        dataContainer.show()
        updateExpandPanel()

        // The first non-empty data reveals a container hidden at construction. isVisible then
        // stays true, so later empty lists show the empty message.
        if (!isVisible) {
            isVisible = true
            viewContainer.expand()
        }
    }

    private fun doShowEmptyMessage() {
        hideAll()
        emptyMessageContainer.show()
        // The create button appears only when its label has non-whitespace text.
        if (emptyActionLabel.isNotBlank()) {
            buttonCreateNew.show()
        } else {
            buttonCreateNew.gone()
        }
    }
    
    private fun updateExpandPanel() {
        when {
            !isCollapseEnabled -> expandPanel.gone()
            // The limit of 3 matches the one in doShowData: with 3 items or fewer nothing is
            // hidden, so there is nothing to expand.
            data.size <= 3 -> expandPanel.gone()
            else -> showExpandPanel()
        }
    }
    
    private fun showExpandPanel() {
        expandPanel.show()
        // When collapsed, the caption includes the total count; for 7 items it ends in "(7)".
        expandPanelCaption.text = if (isCollapsed) "Показать все (${data.size})" else "Свернуть"
        expandPanelImage.setImageResource(
            if (isCollapsed) R.drawable.arrow_bottom_24px else R.drawable.arrow_top_24px
        )
        // The listener is replaced on every call. A click flips isCollapsed and redraws, and the
        // redraw calls this method again to update the caption and arrow.
        expandPanel.onClick {
            isCollapsed = !isCollapsed
            doShowData()
        }
    }
    
    /**
     * Progress is shown before reloadAction, so the caller's showData or showError replaces it
     * afterwards.
     */
    private fun doReload() {
        showProgress()
        reloadAction()
    }

    override fun showNotification(count: Int) {
        val countStr = count.toString()
        // The width depends on the number of characters: 5 or 42 get a 1:1 circle, while 100 has
        // three characters and gets the rounded background with the ratio cleared so it can widen.
        // -5 is two characters and stays a circle.
        if (countStr.length > 2) {
            notificationText.backgroundResource = R.drawable.notification_rounded_background
            notifConstraintSet.clone(constraintLayout)
            notifConstraintSet.setDimensionRatio(notificationText.id, "")
            notifConstraintSet.applyTo(constraintLayout)
        } else {
            notificationText.backgroundResource = R.drawable.notification_circle_background
            notifConstraintSet.clone(constraintLayout)
            notifConstraintSet.setDimensionRatio(notificationText.id, "1:1")
            notifConstraintSet.applyTo(constraintLayout)
        }

        notificationText.text = countStr
        // A count of 0 hides the badge, but its background and ratio are still set as for one
        // character.
        notificationText.showIf(count != 0)
    }

    /**
     * The button is looked up on every call rather than kept in a field.
     */
    override fun reorderButton(): ImageView = dataBlockView.findViewById(R.id.reorderButton)

    companion object

}
