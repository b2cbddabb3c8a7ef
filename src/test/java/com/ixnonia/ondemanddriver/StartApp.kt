package com.ixnonia.ondemanddriver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (see README): the backend stand-in runs, App is created from the manifest and the
 * launcher activity is launched as a user launches it; each activity it leads to is followed, and
 * the screen that shows is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        TestSupport.startBackend()
        var activity: Activity = TestSupport.launch(Class.forName(packageLauncher()).asSubclass(Activity::class.java))
        while (true) {
            // Only the app's own activities are followed; a permission request is left pending.
            val next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null } ?: break
            activity = TestSupport.launch(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
        }
        TestSupport.waitUntil("the screen to settle") { true }
        val file = File("target/start-screen.png")
        file.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
        TestSupport.tearDown()
    }

    private fun packageLauncher(): String {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
    }

    /** The activity's window with any dialog windows drawn centred over it. */
    private fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView }
            ?.forEach { drawCentred(canvas, it, root) }
        return bitmap
    }

    private fun drawCentred(canvas: Canvas, dialog: View, root: View) {
        canvas.save()
        canvas.drawColor(0x66000000)
        canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
        dialog.draw(canvas)
        canvas.restore()
    }
}
