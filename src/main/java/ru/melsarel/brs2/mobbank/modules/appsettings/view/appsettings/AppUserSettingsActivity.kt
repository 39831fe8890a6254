/*
 * Shows the application settings screen. onCreate inflates the binding and sets up the toolbar
 * with an up arrow. It then fills a container with three menu rows built from AppInfo. Each row
 * carries an action lambda: one opens product ordering, one flips the NFC setting, and one shows
 * the intro. The constructor flag only decides what isLoginRequired reports. When Android creates
 * the activity through the no-argument constructor, that flag stays true.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.AppSettingsApplicationBinding
import ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts.SortBankProductsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.model.AppSettingsMenuItemData
import ru.melsarel.brs2.mobbank.modules.appsettings.view.model.AppSettingsMenuItemViewBuilder
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade

/**
 * Экран с настройками приложения.
 */
class AppUserSettingsActivity(private val loginRequired: Boolean = true) : BaseActivity() {

	companion object {
		fun start(intentStarter: IntentStarter, requestCode: Int, transmitData: Bundle?) {
			intentStarter.start(AppUserSettingsActivity::class.java, requestCode, transmitData)
		}
	}

	/**
	 * Assigned in onCreate; any access before that throws.
	 */
	private lateinit var binding: AppSettingsApplicationBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = AppSettingsApplicationBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setSupportActionBar(binding.toolbarFrame.toolbar)
		val actionBar = supportActionBar
		actionBar?.title = "Приложение"
		actionBar?.setDisplayHomeAsUpEnabled(true)

		// Runs after setContentView, because the rows are added into binding.container, which must
		// already be inflated.
		initView(appComponent.appInfo())
	}

	override fun isLoginRequired(): Boolean {
		return loginRequired
	}

	override fun onSupportNavigateUp(): Boolean {
		// The up arrow behaves exactly like back, and returning true marks the navigation as
		// handled.
		onBackPressed()
		return true
	}

	private fun initView(info: AppInfo) {
		// Clearing first means calling initView again replaces the rows rather than appending
		// duplicates.
		binding.container.removeAllViews()
		val itemBuilder = AppSettingsMenuItemViewBuilder()
		createMenuItemsData(info).map { itemBuilder.createView(binding.container, it) }.forEach { binding.container.addView(it) }
	}

	private fun createMenuItemsData(info: AppInfo): List<AppSettingsMenuItemData> {
		// The list order is the order in which the rows appear on screen.
		return listOf(
			AppSettingsMenuItemData(R.drawable.ic_apps, "Порядок продуктов", "Порядок отображения элементов в списке банковских продуктов", action = {
				doShowBankProductsOrder()
			}),
			AppSettingsMenuItemData(R.drawable.ic_nfc_menu, "Сканирование NFC", "Автоматически считывать данные карт при прикладывании", toggleState = info.isNFCEnabled, action = {
				changeNFCState(!info.isNFCEnabled)
			}),
			AppSettingsMenuItemData(R.drawable.ic_whats_new, "Что нового?", "Версия " + info.appVersionName, false, null, true, action = {
				doShowWhatsNew()
			})
		)
	}

	private fun doShowBankProductsOrder() {
		SortBankProductsActivity.start(this, -1, null)
	}

	private fun doShowWhatsNew() {
		BankInfoFacade.showIntro(this)
	}

	private fun changeNFCState(toggled: Boolean) {
		brsApplication.setNFCState(toggled, true)
	}
}
