/*
 * Drives MainActivity through AppRobot. Each test clicks real views, sets text and drains the main
 * looper, waiting where work finishes on other threads. It then checks views, toasts, the
 * clipboard, the preferences DataStore and the analytics log. Helpers build on each other:
 * setOptions first waits for the home screen, and generate returns the shown password. saveNew
 * chains a tab switch, generation and the save sheet until the new row is listed.
 * restartAfterTheProcessDied swaps app for a robot over a recreated activity, so helper calls made
 * after it reach the new activity.
 */
package garvetix.eslam.passwordgenerator

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.passwords.add.SavePasswordBottomSheet
import app.passwords.repository.dataStore
import app.ui.databinding.HomeFragmentBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.firebase.analytics.FirebaseAnalytics
import editpassword.EditPasswordBottomSheet
import garvetix.eslam.passwordgenerator.presentation.ui.MainActivity
import garvetix.eslam.passwordgenerator.presentation.ui.home.HomeFragment
import garvetix.eslam.passwordgenerator.presentation.ui.home.PasswordGeneratorViewModel
import garvetix.eslam.passwordgenerator.presentation.ui.passwords.PasswordsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The app's features, each from MainActivity as a user does them. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * A var, because a restart replaces it and every helper reads it again on each call.
     */
    private var app = AppRobot()

    private fun checkBox(id: Int): MaterialCheckBox = app.view(id)

    /**
     * Waits until the home screen is current before touching the boxes. A click toggles a box, so
     * it is clicked only when its state differs from the wanted one.
     */
    private fun setOptions(upper: Boolean, lower: Boolean, digits: Boolean, symbols: Boolean) {
        app.waitFor("saved options") { app.screen is HomeFragment }
        for ((id, on) in listOf(R.id.uppercaseCheckBox to upper, R.id.lowercaseCheckBox to lower,
                R.id.digitsCheckBox to digits, R.id.symbolsCheckBox to symbols)) {
            if (checkBox(id).isChecked != on) app.click(checkBox(id))
        }
    }

    private fun pickLength(position: Int) {
        val input = app.view<MaterialAutoCompleteTextView>(R.id.lengthInput)
        // Calls the dropdown's item listener directly with a null parent and view, so only
        // position and id reach it. The idle then runs whatever the choice posted.
        input.onItemClickListener.onItemClick(null, null, position, position.toLong())
        app.idle()
    }

    private fun generate(): String {
        app.click(app.view(R.id.generateButton))
        // The text is read right after click has drained the main looper, so the generated
        // password must reach the view by then.
        return app.view<TextView>(R.id.passwordText).text.toString()
    }

    private fun openTab(id: Int) {
        // Setting selectedItemId behaves like tapping that item, so navigation runs through the
        // normal listener.
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        app.idle()
    }

    private fun rows(): RecyclerView = app.view(R.id.itemList)

    private fun rowTexts(): List<String> {
        val list = rows()
        // Forces a measure and layout at a fixed 480x2000 px so the RecyclerView binds rows for
        // its current data. Only rows that fit in that height become children and are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameText)!!.text.toString() }
    }

    /**
     * The wait for PasswordsFragment shows that saving navigates to the list. The last wait covers
     * the insert finishing on another thread.
     */
    private fun saveNew(name: String, username: String) {
        openTab(R.id.homeDestination)
        setOptions(upper = true, lower = true, digits = true, symbols = true)
        generate()
        app.click(app.view(R.id.saveButton))
        val sheet = app.sheet<SavePasswordBottomSheet>("SavePasswordBottomSheet")!!
        val root = sheet.requireView()
        // Sets the inputs' text directly, and the idle runs any work the text change posted before
        // Save is clicked.
        root.findViewById<TextView>(R.id.nameInput)!!.text = name
        root.findViewById<TextView>(R.id.usernameInput)!!.text = username
        app.idle()
        app.click(root.findViewById(R.id.saveButton)!!)
        app.waitFor("the passwords screen") { app.screen is PasswordsFragment }
        app.waitFor("the new row") { name in rowTexts() }
    }

    /** Saves the activity's state, then restores it in a new activity with new view models. */
    private fun restartAfterTheProcessDied() {
        val state = Bundle()
        // The Bundle keeps fragment state across teardown. Passing it to the new activity's setup
        // recreates an open bottom sheet, as the restart tests expect.
        app.controller.saveInstanceState(state).pause().stop().destroy()
        app = AppRobot(Robolectric.buildActivity(MainActivity::class.java).setup(state))
    }

    @Test
    fun startShowsSecureWindowAndBottomNavigationSwitchesScreens() {
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        assertTrue(app.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // the splash screen hands over to the app's theme
        val primary = TypedValue().also { app.activity.theme.resolveAttribute(R.attr.colorPrimaryVariant, it, true) }
        // colorPrimaryVariant in the live theme must resolve to primaryDark, not the splash
        // theme's value.
        assertEquals(app.activity.getColor(R.color.primaryDark), primary.data)
        assertTrue(app.screen is HomeFragment)
        openTab(R.id.passwordsFragment)
        assertTrue(app.screen is PasswordsFragment)
        openTab(R.id.homeDestination)
        assertTrue(app.screen is HomeFragment)
    }

    @Test
    fun generateUsesTheTickedClassesAndThePickedLength() {
        setOptions(upper = false, lower = true, digits = true, symbols = false)
        pickLength(11) // the "Long" header picks 16
        val password = generate()
        assertEquals(16, password.length)
        // The password is the failure message, so a stray character shows up in the report.
        assertTrue(password, password.all { it.isLowerCase() || it.isDigit() })
        assertEquals(View.VISIBLE, app.view<Group>(R.id.resultGroup).visibility)
    }

    @Test
    fun noTickedClassGivesNoPassword() {
        setOptions(upper = false, lower = false, digits = false, symbols = false)
        generate()
        // With no class ticked, the text view is hidden instead of showing an empty password.
        assertEquals(View.GONE, app.view<TextView>(R.id.passwordText).visibility)
    }

    @Test
    fun optionsAndLengthAreKeptForTheNextStart() {
        setOptions(upper = true, lower = false, digits = false, symbols = true)
        pickLength(3) // "  8"
        generate()
        // Polls the DataStore until some value's text contains passwordLength set to the string
        // "8". Only then is the activity destroyed, so the next start cannot read older settings.
        app.waitFor("the saved settings") {
            runBlocking { app.activity.dataStore.data.first() }.asMap().values.any { "\"passwordLength\":\"8\"" in it.toString() }
        }
        // Destroyed without saving instance state, so the next robot is a fresh start and the
        // options can only come from the DataStore.
        app.controller.pause().stop().destroy()
        val next = AppRobot()
        next.waitFor("restored settings") {
            // The field shows "8" without the leading spaces of the list entry.
            next.view<TextView>(R.id.lengthInput).text.toString() == "8"
        }
        assertTrue(next.view<MaterialCheckBox>(R.id.uppercaseCheckBox).isChecked)
        assertFalse(next.view<MaterialCheckBox>(R.id.lowercaseCheckBox).isChecked)
        assertFalse(next.view<MaterialCheckBox>(R.id.digitsCheckBox).isChecked)
        assertTrue(next.view<MaterialCheckBox>(R.id.symbolsCheckBox).isChecked)
    }

    @Test
    fun copyPutsThePasswordOnTheClipboard() {
        setOptions(upper = true, lower = true, digits = true, symbols = true)
        val password = generate()
        app.click(app.view(R.id.copyButton))
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(password, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copy also confirms with a toast.
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeFragmentBindingGeneratesWithGenerateAndCopiesWithCopy() {
        setOptions(upper = true, lower = true, digits = true, symbols = true)
        // Inflates a second, detached copy of the home layout. It is bound to a
        // PasswordGeneratorViewModel from the screen's ViewModelProvider and to the screen's view
        // lifecycle, testing the data-binding wiring apart from the fragment's own view.
        val binding = HomeFragmentBinding(null, LayoutInflater.from(app.activity).inflate(R.layout.fragment_home, null))
        binding.lifecycleOwner = app.screen.viewLifecycleOwner
        binding.viewModel = ViewModelProvider(app.screen)[PasswordGeneratorViewModel::class.java]
        // Applies the bindings once, so bound listeners and values are in place before the click.
        binding.executePendingBindings()
        app.click(binding.generateButton)
        // the inflated view is not attached, so the binding rebinds only when asked
        app.waitFor("the generated password") { binding.executePendingBindings(); binding.passwordText.text.isNotEmpty() }
        app.click(binding.copyButton)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(binding.passwordText.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun saveNeedsAllThreeFieldsThenStoresAndListsTheEntry() {
        setOptions(upper = true, lower = true, digits = true, symbols = true)
        generate()
        app.click(app.view(R.id.saveButton))
        val sheet = app.sheet<SavePasswordBottomSheet>("SavePasswordBottomSheet")!!
        val save = sheet.requireView().findViewById<View>(R.id.saveButton)!!
        // Save stays disabled with no fields typed, and still with only a name, so the username is
        // needed too.
        assertFalse(save.isEnabled)
        sheet.requireView().findViewById<TextView>(R.id.nameInput)!!.text = "Mail"
        app.idle()
        assertFalse(save.isEnabled)
        app.click(sheet.requireView().findViewById(R.id.cancelButton)!!)
        // sheet() idles first, so the dismissal has run before the lookup finds nothing.
        assertEquals(null, app.sheet<SavePasswordBottomSheet>("SavePasswordBottomSheet"))

        // Now the full path with all three fields saves, lists the entry and closes the sheet.
        saveNew("Mail", "alice")
        assertEquals("Password saved", ShadowToast.getTextOfLatestToast())
        assertEquals(null, app.sheet<SavePasswordBottomSheet>("SavePasswordBottomSheet"))
    }

    @Test
    fun saveSheetRestoredAfterTheProcessDiedKeepsThePassword() {
        setOptions(upper = true, lower = true, digits = true, symbols = true)
        val password = generate()
        app.click(app.view(R.id.saveButton))
        // The restart happens while the save sheet is open.
        restartAfterTheProcessDied()
        val sheet = app.sheet<SavePasswordBottomSheet>("SavePasswordBottomSheet")!!
        app.waitFor("the password field") {
            // The generated password must survive the restart and reappear in the recreated sheet.
            sheet.requireView().findViewById<TextView>(R.id.passwordInput)!!.text.toString() == password
        }
    }

    @Test
    fun emptyListShowsTheEmptyState() {
        openTab(R.id.passwordsFragment)
        app.waitFor("the empty state") { app.view<View>(R.id.emptyStateText).visibility == View.VISIBLE }
        // The list is hidden while the empty-state text shows.
        assertEquals(View.GONE, app.view<View>(R.id.itemList).visibility)
    }

    @Test
    fun searchFiltersByNameOrUsername() {
        saveNew("Mail", "alice")
        saveNew("Bank", "bob")
        val search = app.view<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.searchAction)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("BOB", true)
        app.waitFor("the filtered list") { rowTexts() == listOf("Bank") }
    }

    @Test
    fun editUpdatesTheSameEntry() {
        saveNew("Mail", "alice")
        // Tapping a row opens the edit sheet for that entry.
        app.click(rows().getChildAt(0))
        val sheet = app.sheet<EditPasswordBottomSheet>("EditPasswordBottomSheet")!!
        app.waitFor("the entry's fields") {
            sheet.requireView().findViewById<TextView>(R.id.nameInput)!!.text.toString() == "Mail"
        }
        // Copy in the edit sheet gives the same toast as on the home screen.
        app.click(sheet.requireView().findViewById(R.id.copyButton)!!)
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast())
        sheet.requireView().findViewById<TextView>(R.id.nameInput)!!.text = "Work mail"
        app.click(sheet.requireView().findViewById(R.id.saveButton)!!)
        // Exactly one row, carrying the new name, shows the edit replaced the entry instead of
        // adding one.
        app.waitFor("the edited row") { rowTexts() == listOf("Work mail") }
        assertEquals("Password saved", ShadowToast.getTextOfLatestToast())
        assertEquals(null, app.sheet<EditPasswordBottomSheet>("EditPasswordBottomSheet"))
    }

    @Test
    fun editSheetRestoredAfterTheProcessDiedStillSavesTheEntry() {
        saveNew("Mail", "alice")
        app.click(rows().getChildAt(0))
        // Restarts while the edit sheet is open. The recreated sheet must still refer to the same
        // entry, since saving then leaves a single renamed row.
        restartAfterTheProcessDied()
        val sheet = app.sheet<EditPasswordBottomSheet>("EditPasswordBottomSheet")!!
        app.waitFor("the entry's fields") {
            sheet.requireView().findViewById<TextView>(R.id.nameInput)!!.text.toString() == "Mail"
        }
        sheet.requireView().findViewById<TextView>(R.id.nameInput)!!.text = "Work mail"
        app.click(sheet.requireView().findViewById(R.id.saveButton)!!)
        app.waitFor("the edited row") { rowTexts() == listOf("Work mail") }
    }

    @Test
    fun deleteAsksFirstAndRemovesOnConfirm() {
        saveNew("Mail", "alice")
        app.click(rows().getChildAt(0).findViewById(R.id.deleteButton)!!)
        // ShadowDialog.getLatestDialog returns the most recently shown dialog. Its message must
        // name the entry.
        var dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("Delete the password of Mail?", dialog.findViewById<TextView>(R.id.dialogMessage)!!.text.toString())
        app.click(dialog.findViewById(R.id.cancelButton)!!)
        // Cancel leaves the row in place.
        assertEquals(listOf("Mail"), rowTexts())
        app.click(rows().getChildAt(0).findViewById(R.id.deleteButton)!!)
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // A second delete tap opens a new dialog, and confirming removes the only row.
        app.click(dialog.findViewById(R.id.confirmButton)!!)
        app.waitFor("the empty list") { app.view<View>(R.id.emptyStateText).visibility == View.VISIBLE }
    }

    @Test
    fun addActionGoesToTheGenerator() {
        openTab(R.id.passwordsFragment)
        // performIdentifierAction runs the menu item as if the user had selected it.
        app.view<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.addAction, 0)
        app.waitFor("the generator") { app.screen is HomeFragment }
    }

    @Test
    fun pageOpensAndActionsAreLogged() {
        setOptions(upper = true, lower = true, digits = true, symbols = true)
        generate()
        // Each logged pair becomes "name:value". The value is page_name from the bundle, or
        // event_name when page_name is missing, as in page_open:HomeFragment.
        val events = FirebaseAnalytics.getInstance(app.activity).loggedEvents
            .map { it.first + ":" + it.second.getString("page_name", it.second.getString("event_name")) }
        assertTrue(events.toString(), "page_open:HomeFragment" in events)
        assertTrue(events.toString(), "custom_event:PasswordGenerated" in events)
        assertNotEquals(0, events.size)
    }
}
