/*
 * Shows one splash banner in a bottom sheet. The banner arrives as a SplashBannerModel in the
 * arguments set by newInstance. onCreate injects the organizer, onCreateView inflates the layout,
 * and onViewCreated reads the banner and binds it. Tapping the action button posts a fragment
 * result under KEY_REQUEST that carries the banner under KEY_RESULT. The banner's
 * isAvailableForClose decides whether the user can dismiss the sheet, and onDestroy records the
 * notice as shown whether or not the button was tapped.
 */
package ru.melsarel.brs2.featureMain.ui.splash_banners

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.bind
import ru.melsarel.brs2.featureMain.databinding.LayoutSplashBannerBinding
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.presenter.UserNoticeOrganizer

class SplashBannerFragment : BottomSheetDialogFragment() {

    private var _binding: LayoutSplashBannerBinding? = null
    /**
     * Valid only from onCreateView until onDestroy clears _binding; any access outside that span
     * throws a NullPointerException.
     */
    private val binding: LayoutSplashBannerBinding
        get() = _binding!!

    @Inject
    lateinit var userNoticeOrganizer: UserNoticeOrganizer

    private fun initViews() {
        // From Android 13 the typed getParcelable is used; older versions fall back to the untyped
        // call and a safe cast, so a missing or wrong-typed value gives null either way.
        val banner: SplashBannerModel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(BANNER, SplashBannerModel::class.java)
            } else requireArguments().getParcelable(BANNER) as? SplashBannerModel
        if (banner == null) {
            dismiss()
            return
        }
        // When the banner cannot be closed, back and outside taps stop working and the sheet
        // cannot be dragged away, so only code can dismiss it.
        isCancelable = banner.isAvailableForClose
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = banner.isAvailableForClose

        binding.bind(banner) {
            onClickActionButton(it)
        }
    }

    private fun onClickActionButton(banner: SplashBannerModel) {
        // setFragmentResult delivers through the parent FragmentManager to whatever listener is
        // registered for KEY_REQUEST.
        setFragmentResult(KEY_REQUEST, bundleOf(KEY_RESULT to banner))
        // A banner that cannot be closed stays on screen after its result is posted.
        if (banner.isAvailableForClose) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainComponentHolder.component.inject(this)
    }

    /**
     * The dialog already exists here, so the sheet is set to expanded before the content is
     * inflated and opens at full height rather than at peek height.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = LayoutSplashBannerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        userNoticeOrganizer.markAsShowed(NoticeType.SPLASH_BANNER)
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {

        private const val BANNER = "splashBanner"

        /**
         * Callers listen under KEY_REQUEST and read the tapped SplashBannerModel from the result
         * bundle under KEY_RESULT.
         */
        const val KEY_REQUEST = "search_request"
        const val KEY_RESULT = "search_result"

        fun newInstance(banner: SplashBannerModel): SplashBannerFragment {
            return SplashBannerFragment().apply {
                arguments = bundleOf(BANNER to banner)
            }
        }
    }
}
