// Stand-in for the store SDK's binder callback interfaces (ru.rustore.sdk:appupdate, served by no registry here);
// AppUpdateProvider.Proxy only writes them as strong binders.
package ru.rustore.sdk.appupdate

import android.os.IInterface

interface CompleteUpdateCallback : IInterface

interface InstallUpdateCallback : IInterface

interface RequestUpdateInfoCallback : IInterface

interface UpdateFlowCallback : IInterface
