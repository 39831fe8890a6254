/*
 * Lists banner second-area actions as rows; tapping a row dismisses the given dialog and then,
 * after a short delay, passes that action's deeplink to the fragment's app-link handling.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondAreaAction
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.offers.TwoImagesItemHolder

internal class BannerActionsAdapter(
    private val dialog: MaterialDialog,
    private val fragment: BankProductsListFragmentV2,
    private val actions: ArrayList<PromoBannerSecondAreaAction>
) : RecyclerView.Adapter<TwoImagesItemHolder>() {

    /**
     * Each holder gets the app properties and Picasso image loader from the fragment's component,
     * plus a row inflated without attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoImagesItemHolder =
        TwoImagesItemHolder(
            fragment.appComponent.appProperties(),
            fragment.appComponent.picasso(),
            LayoutInflater.from(parent.context).inflate(R.layout.onscreen_two_images_item_layout, parent, false)
        )

    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(holder: TwoImagesItemHolder, position: Int) = holder.bind(actions[position]) {
        dialog.dismiss()
        // Open the link shortly after the dialog has been dismissed
        fragment.handler.postDelayed({
            // Reads actions when the delay ends, so the list must still hold this position after
            // 250 ms.
            fragment.handleAppLink(actions[position].deeplink)
        }, 250L)
    }
}
