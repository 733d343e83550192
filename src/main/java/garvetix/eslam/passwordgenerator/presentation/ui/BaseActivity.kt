package garvetix.eslam.passwordgenerator.presentation.ui

import androidx.appcompat.app.AppCompatActivity

/** The app's activities' base. */
abstract class BaseActivity : AppCompatActivity()
