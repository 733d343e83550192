/*
 * Wraps an ActivityController for MainActivity so tests can reach the nav host's current screen,
 * its views and its bottom sheets. Every click and sheet lookup first drains the main looper, so
 * posted main-thread work has run before the test reads anything. The top-level waitFor
 * interleaves looper draining with short sleeps for results that other threads post later.
 */
package garvetix.eslam.passwordgenerator

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.R
import garvetix.eslam.passwordgenerator.presentation.ui.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity as a user does and waits for the work the app hands to other threads. */
class AppRobot(val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()) {
    /**
     * Read from the controller on each access, so it always follows the controller this robot was
     * built with.
     */
    val activity: MainActivity get() = controller.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * The primary navigation fragment is the destination on top. The !! fails at once if none is
     * shown.
     */
    val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = screen.requireView().findViewById<T>(id)!!

    /**
     * Idles first so pending fragment transactions, such as a sheet being shown or dismissed, are
     * committed. Returns null when no fragment in the nav host's child manager has the tag.
     */
    fun <T : Fragment> sheet(tag: String): T? {
        idle()
        @Suppress("UNCHECKED_CAST")
        return navHost.childFragmentManager.findFragmentByTag(tag) as T?
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) = garvetix.eslam.passwordgenerator.waitFor(what, condition)
}

/** Runs the main looper until [condition] holds, while other threads finish their work. */
fun waitFor(what: String, condition: () -> Boolean) {
    // At most 750 rounds with 20 ms sleeps, about 15 seconds plus looper time, before the test
    // fails.
    repeat(750) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The sleep gives background threads time to post their results, which the next idle
        // delivers.
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}
