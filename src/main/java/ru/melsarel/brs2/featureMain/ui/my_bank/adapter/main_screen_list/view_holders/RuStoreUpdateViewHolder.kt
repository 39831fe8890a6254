/*
 * Binds the update banner: it shows item.version and reports taps to clickListener, ignoring a tap
 * that comes within 250 ms of the last accepted one.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders

import android.os.SystemClock
import android.view.View
import ru.melsarel.brs2.featureMain.databinding.RustoreUpdateLayoutBinding
import ru.melsarel.brs2.featureMain.model.ui_model.AppUpdateItemUIModel
import ru.melsarel.brs2.featureMain.presenter.RuStoreBannerClickListener
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class RuStoreUpdateViewHolder(
    binding: RustoreUpdateLayoutBinding,
    private val clickListener: RuStoreBannerClickListener
) : BaseViewHolder<RustoreUpdateLayoutBinding, AppUpdateItemUIModel>(binding) {

    override fun onBind(item: AppUpdateItemUIModel) {

        binding.tvVersion.text = item.version

        // Обработчик нажатий с защитой от двойного клика
        binding.root.setOnClickListener(object : View.OnClickListener {
            // Holds the uptime of the last accepted tap. It starts at 0, so the first tap passes,
            // and each bind creates a fresh listener with a fresh value.
            private var clickTime = 0L

            override fun onClick(view: View) {
                // uptimeMillis is monotonic. For example, a tap at 1000 is accepted, one at 1200
                // is ignored (not above 1250), and one at 1300 is accepted.
                if (SystemClock.uptimeMillis() > clickTime + 250) {
                    clickTime = SystemClock.uptimeMillis()
                    clickListener.clickRuStoreBanner()
                }
            }
        })
    }

}
