// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, RxJava 2): a replacement for a library not served here.
// request() emits true at once when every permission is already granted; otherwise it asks the
// user through the activity's result registry and emits whether all were granted.
package com.tbruyelle.rxpermissions2

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all(::isGranted)) {
            Observable.just(true)
        } else {
            Observable.create<Boolean> { emitter ->
                var launcher: ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    "RxPermissions#" + requests.incrementAndGet(),
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    emitter.onNext(permissions.all { result[it] == true || isGranted(it) })
                    emitter.onComplete()
                }
                emitter.setCancellable { launcher.unregister() }
                launcher.launch(arrayOf(*permissions))
            }
        }
    }

    private companion object {
        val requests = AtomicInteger()
    }
}
