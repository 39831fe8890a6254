/*
 * Declares a Dagger module that lets its component satisfy requests for the network, pinning,
 * cookie, server selection, monitoring and download interfaces with their implementation classes.
 * Each abstract method is a @Binds declaration, so Dagger generates no body and gets the
 * implementation instance from that class's own injectable constructor or other binding. Every
 * binding except the last is marked @Singleton, which ties it to the scope of the component that
 * installs this module.
 */
package ru.melsarel.brs2.rest_api.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.CertManager
import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.CookieManager
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.api.ListenerServerResponseCode
import ru.melsarel.brs2.api.NewsNetwork
import ru.melsarel.brs2.api.ServerSelector
import ru.melsarel.brs2.api.UpdateApkNetwork
import ru.melsarel.brs2.rest_api.BankNetworkImpl
import ru.melsarel.brs2.rest_api.ExternalUrlNetworkImpl
import ru.melsarel.brs2.rest_api.ListenerServerResponseCodeImpl
import ru.melsarel.brs2.rest_api.NetworkMonitor
import ru.melsarel.brs2.rest_api.NetworkMonitorImpl
import ru.melsarel.brs2.rest_api.NewsNetworkImpl
import ru.melsarel.brs2.rest_api.UpdateApkNetworkImpl
import ru.melsarel.brs2.rest_api.dowloaders.FileDownloaderImpl
import ru.melsarel.brs2.rest_api.pinning.CertManagerImpl
import ru.melsarel.brs2.rest_api.pinning.CertNetwork
import ru.melsarel.brs2.rest_api.pinning.CertNetworkImpl
import ru.melsarel.brs2.rest_api.pinning.HostPinningInfoRepository
import ru.melsarel.brs2.rest_api.pinning.HostPinningInfoRepositoryImpl
import ru.melsarel.brs2.rest_api.utils.ChatServerSelectorImpl
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import ru.melsarel.brs2.rest_api.utils.ServerSelectorImpl

/**
 * Maps each api interface to its rest_api implementation; consumers depend only on the interfaces
 * in ru.melsarel.brs2.api.
 */
@Module
internal abstract class NetworkModuleBinds {
    @Binds
    @Singleton
    abstract fun bindBankNetwork(bankNetworkImpl: BankNetworkImpl): BankNetwork

    @Binds
    @Singleton
    abstract fun bindNewsNetwork(newsNetworkImpl: NewsNetworkImpl): NewsNetwork

    @Binds
    @Singleton
    abstract fun bindCertNetwork(certNetworkImpl: CertNetworkImpl): CertNetwork

    @Binds
    @Singleton
    abstract fun bindUpdateApkNetwork(updateApkNetworkImpl: UpdateApkNetworkImpl): UpdateApkNetwork

    @Binds
    @Singleton
    abstract fun bindCertManager(certManagerImpl: CertManagerImpl): CertManager

    @Binds
    @Singleton
    abstract fun bindChatServerSelector(chatServerSelectorImpl: ChatServerSelectorImpl): ChatServerSelector

    @Binds
    @Singleton
    abstract fun bindServerSelector(serverSelectorImpl: ServerSelectorImpl): ServerSelector

    @Binds
    @Singleton
    abstract fun bindCookieManager(cookieManagerImpl: CookieManagerImpl): CookieManager

    @Binds
    @Singleton
    abstract fun bindNetworkMonitor(networkMonitorImpl: NetworkMonitorImpl): NetworkMonitor

    @Binds
    @Singleton
    abstract fun bindFetchFileNetwork(fetchFileNetworkImpl: ExternalUrlNetworkImpl): ExternalUrlNetwork

    @Binds
    @Singleton
    abstract fun bindFileDownloader(fileDownloaderImpl: FileDownloaderImpl): FileDownloader

    @Binds
    @Singleton
    abstract fun bindListenerServerResponseCode(listenerServerResponseCodeImpl: ListenerServerResponseCodeImpl): ListenerServerResponseCode

    @Binds
    abstract fun bindHostPinningInfoRepository(hostPinningInfoRepository: HostPinningInfoRepositoryImpl): HostPinningInfoRepository
}
