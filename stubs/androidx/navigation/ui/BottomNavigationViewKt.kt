// Stand-in for navigation-ui-ktx's BottomNavigationView extension (no version of that artifact is
// served here): hands on to the served navigation-ui's NavigationUI.
@file:JvmName("BottomNavigationViewKt")

package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)
