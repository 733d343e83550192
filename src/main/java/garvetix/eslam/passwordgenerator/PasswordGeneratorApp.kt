/*
 * Application class that starts Hilt's dependency graph for the app.
 */
package garvetix.eslam.passwordgenerator

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class PasswordGeneratorApp : Hilt_PasswordGeneratorApp()
