/*
 * Sets up the app process: installs MultiDex, ties a ProcessLifecycleObserver to process-wide
 * lifecycle events, and in onCreate prepares analytics, AppHolder, the jump-rope repository and
 * the voice speaker. The activity callbacks and the process lifecycle share one observer instance,
 * and that instance keeps the name of the activity most recently created or resumed.
 */
package com.vallelia.jumpropeday

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.dalnolin.fitkit.umeng.UmengChannelProvider
import com.dalnolin.fitkit.umeng.UmengKeyProvider
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.prefs.VoiceSpeaker
import com.dalnolin.fitkit.app.AppHolder
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseApp
import com.vallelia.jumpropeday.model.JumpRopeRepository

class App : BaseApp() {

    /**
     * Lazy, so the observer is built on its first use in onCreate, after the Application has been
     * attached.
     */
    private val processObserver by lazy { ProcessLifecycleObserver(this) }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded by everything that
        // onCreate starts.
        MultiDex.install(this)
    }

    fun initUmeng() {
        UMPostUtils.initAuto(this)
    }

    override fun onCreate() {
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        // Updates the observer on both create and resume, so currentActivity follows whichever
        // activity last came to the front.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                processObserver.currentActivity = activity.localClassName
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                processObserver.currentActivity = activity.localClassName
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        val umKey = UmengKeyProvider.getUmengKey(this)
        val umChannel = UmengChannelProvider.getUmengChannel(this)
        // preInit runs on every launch, while the full init in initUmeng runs here only when
        // isFirst() is false. On a first run, full init waits for some later call to initUmeng.
        UMPostUtils.preInit(this, umKey, umChannel)

        AppHolder.init(this)

        JumpRopeRepository.init(applicationContext)
        VoiceSpeaker.getInstance().init(applicationContext)

        if (!JumpropePrefs.isFirst()) {
            initUmeng()
        }
    }
}
