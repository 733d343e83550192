/*
 * Hosts the app's main window. onCreate installs the splash screen and sets the secure flag before
 * the base class runs, then inflates the layout. It then lets the content draw behind the system
 * bars and binds the bottom navigation bar to the navigation host's controller.
 */
package garvetix.eslam.passwordgenerator.presentation.ui

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.R
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installing the splash screen before super.onCreate is the order the androidx
        // splashscreen library expects.
        installSplashScreen()
        enableSecureFlag()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        configureWindowInsets() // Configure full-screen behaviour
        setupBottomNavigation()
    }

    // Block screenshots and screen recording of the window content
    private fun enableSecureFlag() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    private fun configureWindowInsets() {
        window?.apply {
            val sdkVersion = Build.VERSION.SDK_INT

            // Bar colors are only assigned below API 35; from 35 these setters are deprecated.
            if (sdkVersion < 35) {
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            }

            // The branches split by API level. On API 29 the legacy layout flags are set. On API
            // 33 setDecorFitsSystemWindows(false) is called. On API 35 neither branch runs.
            if (sdkVersion < 30) {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }

            if (sdkVersion in 30..34) {
                setDecorFitsSystemWindows(false)
            }
        }
    }

    private fun setupBottomNavigation() {
        // The unchecked cast throws if the fragment with this id is missing or is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController.apply {
            findViewById<BottomNavigationView>(R.id.bottomNavigation)
                ?.setupWithNavController(this)
        }
    }
}
