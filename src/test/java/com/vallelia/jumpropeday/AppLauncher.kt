package com.vallelia.jumpropeday

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Start command (README, "Start"): `mvn -q test -Prun`. Robolectric plays the phone: it creates
 * the manifest's App and starts the MAIN/LAUNCHER activity, then this prints each visible view
 * (id name and text) and, where Robolectric's native graphics run (the run profile sets NATIVE
 * except on arm64 Linux), writes the screen to target/launcher/screen.png. Surefire's default
 * includes (*Test) leave it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun launch() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.vallelia.jumpropeday.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, Intent(intent)).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        println("== application ${app.javaClass.name}, launched ${cls.name}")
        dump(root, 0)

        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") {
            println("== no screenshot: Robolectric's native graphics do not run here")
            return
        }
        val png = File(System.getProperty("launcher.out", "target/launcher"), "screen.png")
        png.parentFile!!.mkdirs()
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${root.width}x${root.height}: ${png.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) try { " id/" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { " #" + Integer.toHexString(v.id) } else ""
        val text = if (v is TextView) " \"" + v.text + "\"" else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [" + v.left + "," + v.top + " " + v.width + "x" + v.height + "]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
