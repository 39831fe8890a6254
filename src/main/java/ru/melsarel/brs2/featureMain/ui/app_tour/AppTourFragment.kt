/*
 * Shows the app tour as a bottom sheet that pages through tour slides. newInstance packs the slide
 * list and the starting slide into arguments. onCreate injects dependencies and passes both values
 * to AppTourViewModel, whose uiState stream then fills the pager adapter. Page swipes go back to
 * the view model through onSlideChanged, and destroying the fragment marks the APP_TOUR notice as
 * shown.
 */
package ru.melsarel.brs2.featureMain.ui.app_tour

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.FragmentAppTourBinding
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.featureMain.presenter.AppTourViewModel
import ru.melsarel.brs2.featureMain.presenter.UserNoticeOrganizer
import ru.melsarel.brs2.featureMain.ui.app_tour.adapter.AppTourPagerAdapter
import ru.melsarel.brs2.utils.observeOnLifecycle

/*Нижняя шторка с обзором возможностей приложения (слайды тура)*/
internal class AppTourFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroy clears it.
     */
    private var _binding: FragmentAppTourBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userNoticeOrganizer: UserNoticeOrganizer

    /**
     * Its lazy initializer reads viewModelFactory, so nothing may touch it before the inject call
     * in onCreate.
     */
    private val viewModel: AppTourViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AppTourViewModel::class.java]
    }

    private val tourAdapter: AppTourPagerAdapter by lazy { AppTourPagerAdapter() }

    /**
     * Throws if read while _binding is null, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the view model is first used on the next line, because creating it
        // needs the injected factory.
        MainComponentHolder.component.inject(this)
        viewModel.initInputData(
            slideList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // An absent list gives null here, and the empty list default is used instead.
                requireArguments().getParcelableArrayList(SLIDE_LIST, TourSlideModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelableArrayList(SLIDE_LIST)
            } ?: emptyList(),
            startSlide = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // An absent start slide gives null, and on older versions a value of another type
                // also becomes null through the safe cast.
                requireArguments().getParcelable(SLIDE, TourSlideModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(SLIDE) as? TourSlideModel
            }
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        //загружаем лайаут фрагмента
        val dialog = dialog
        // Sizing applies only to a BottomSheetDialog; otherwise behavior is null and both
        // assignments are skipped.
        val behavior = if (dialog is BottomSheetDialog) dialog.behavior else null
        val height = Resources.getSystem().displayMetrics.heightPixels
        // The peek height is 90 percent of the full display height, so a 2000 px display gives
        // 1800 px.
        val popupHeight = (height * BOTTOM_SHEET_HEIGHT_RATIO).toInt()
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.peekHeight = popupHeight

        _binding = FragmentAppTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        // Runs on every destroy, so the tour is recorded as shown however the sheet was closed.
        userNoticeOrganizer.markAsShowed(NoticeType.APP_TOUR)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViewPager()
        observeUIState()
    }

    private fun initToolbar() {
        binding.toolbarButtonClose.setOnClickListener { dismiss() }
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            clipChildren = false
            clipToPadding = false
            // Keeps up to three pages on each side laid out, and with clipping off, neighbouring
            // slides can draw outside the page bounds.
            offscreenPageLimit = 3
            adapter = tourAdapter
            (getChildAt(0) as RecyclerView).apply {
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Sends each newly selected page index to the view model.
                    viewModel.onSlideChanged(position)
                }
            })
        }

        // The tab callback is empty, so one tab is created per page with no text or icon.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { _, _ -> }.attach()
    }

    private fun observeUIState() {
        observeOnLifecycle {
            // Each emitted state replaces the adapter list through updateUI.
            viewModel.uiState.collect { uiState -> updateUI(uiState) }
        }
    }

    private fun updateUI(uiState: NoticeUiModel.AppTour) {
        tourAdapter.submitList(uiState.tour)
    }

    companion object {

        private const val SLIDE_LIST = "SLIDE_LIST"
        private const val SLIDE = "SLIDE"

        private const val BOTTOM_SHEET_HEIGHT_RATIO = 0.9

        /**
         * Stores both values under the keys that onCreate reads back.
         */
        fun newInstance(tour: List<TourSlideModel>, slideModel: TourSlideModel): AppTourFragment {
            val fragment = AppTourFragment()
            fragment.arguments = bundleOf(
                SLIDE_LIST to tour,
                SLIDE to slideModel,
            )
            return fragment
        }

    }
}
