package garvetix.eslam.passwordgenerator.presentation.ui.home

import androidx.fragment.app.Fragment

/** The base of the app's screens. */
abstract class BaseFragment : Fragment()
