/*
 * Four options MyBankScreen forwards to its fragment, defaulting to NONE.
 */
package ru.melsarel.brs2.featureMain.navigation

enum class StartingLoadParamsForMainScreen{
    ALL, STORIES, MAIN_PRODUCTS, NONE,
    ;

}
