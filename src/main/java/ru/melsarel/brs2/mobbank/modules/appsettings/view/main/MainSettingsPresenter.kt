/*
 * Binds the main settings presenter contract to MainSettingsView through the shared V2 presenter
 * interface.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.main

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface MainSettingsPresenter: IBaseV2Presenter<MainSettingsView>
