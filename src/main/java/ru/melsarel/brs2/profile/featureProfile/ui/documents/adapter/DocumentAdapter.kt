/*
 * Shows signed documents, documents awaiting signature and claims together in one RecyclerView.
 * getItemViewType maps each item's class to a type id, onCreateViewHolder builds the matching
 * holder for that id, and onBindViewHolder passes the item to it. All three holders inflate the
 * same row layout and share the one click listener given to the adapter. Items are untyped (Any),
 * so the class checks in getItemViewType are what pair each item with a holder able to bind it.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter.viewholder.ClaimViewHolder
import ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter.viewholder.DocumentForSignViewHolder
import ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter.viewholder.SignedDocumentViewHolder
import ru.melsarel.brs2.profile.featureProfile.ui.documents.utils.DocumentsClickListener
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsForSignModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class DocumentAdapter(
    private val documentsClickListener: DocumentsClickListener
) : ListAdapter<Any, BaseViewHolder<ViewBinding, Any>>(Callback()) {

    override fun getItemViewType(position: Int): Int {
        // Any other item class yields -1, which onCreateViewHolder rejects with an exception, so a
        // submitted list may hold only these three model types.
        return when (getItem(position)) {
            is SignedDocumentsModel -> ViewType.SignedDocument.id
            is DocumentsForSignModel -> ViewType.DocumentForSign.id
            is Claim -> ViewType.Claim.id

            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Any>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ViewBinding, Any> {
        return when (viewType) {
            // The cast widens the typed holder to the adapter's holder type; it matches at bind
            // time because this view type is only assigned to SignedDocumentsModel items.
            ViewType.SignedDocument.id -> SignedDocumentViewHolder(
                LayoutProfileMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                documentsClickListener
            ) as BaseViewHolder<ViewBinding, Any>

            ViewType.DocumentForSign.id -> DocumentForSignViewHolder(
                LayoutProfileMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                documentsClickListener
            ) as BaseViewHolder<ViewBinding, Any>

            ViewType.Claim.id -> ClaimViewHolder(
                LayoutProfileMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                documentsClickListener
            ) as BaseViewHolder<ViewBinding, Any>

            else -> {
                throw RuntimeException("Unknown view type $viewType in DocumentAdapter")
            }
        }
    }

    internal class Callback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items count as the same only when they are one instance, so an equal but newly built
         * object is treated as removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
        /**
         * Returning false marks every item kept across a submitted list as changed, so it is
         * rebound on each submission.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
    }

    private sealed class ViewType(val id: Int) {
        object SignedDocument : ViewType(0)
        object DocumentForSign : ViewType(1)
        object Claim : ViewType(2)
    }
}
