package ru.melsarel.brs2.feature_user_passport.starter

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment
import ru.melsarel.brs2.feature_user_passport_api.UserPassportStarter

class UserPassportStarterImpl @Inject constructor() : UserPassportStarter {
    override fun UserPassportScreen(): Screen = FragmentScreen { UserPassportFragment() }
}
