package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The fragment's NavController, or null when it is not hosted in a navigation graph. */
fun Fragment.findNavControllerSafely(): NavController? = try {
    findNavController()
} catch (e: IllegalStateException) {
    null
}
