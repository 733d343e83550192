/*
 * Builds the view models over AppModule's real database, repository and analytics logger, and
 * calls them as the fragments do. Results are checked through a paging adapter's snapshot and also
 * by raw SQL on the passwords table. Saves finish asynchronously, so checks use waitFor or
 * explicit idles, and listing starts only once the expected rows exist. A Main-dispatcher scope
 * holds the collectors, and after each test it is cancelled and the database closed.
 */
package garvetix.eslam.passwordgenerator

import android.os.Looper
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import interactor.AddPasswordInteractor
import app.interactor.EditPasswordInteractor
import app.passwords.add.AddPasswordViewModel
import app.passwords.repository.DispatcherProvider
import editpassword.EditPasswordViewModel
import garvetix.eslam.passwordgenerator.di.AppModule
import garvetix.eslam.passwordgenerator.domain.Password
import garvetix.eslam.passwordgenerator.presentation.helpers.utils.EncryptionUtil
import garvetix.eslam.passwordgenerator.presentation.ui.passwords.PasswordsViewModel
import interactor.GetPasswordsInteractor
import interactor.RemovePasswordInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import passwordlist.PasswordActionListener
import passwordlist.PasswordsAdapter

/** The view models over the real Room database, as the fragments call them. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own database handle, closed in close() after the test.
     */
    private val db = AppModule.provideDatabase(context)
    private val repository = AppModule.providePasswordRepository(db)
    private val analytics = AppModule.provideAnalyticsLogger(context)
    /**
     * Under Robolectric, Dispatchers.Main runs on the main looper, so launched collectors only
     * progress when that looper is drained.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val passwords = PasswordsViewModel(GetPasswordsInteractor(repository), RemovePasswordInteractor(repository), analytics)
    /**
     * The listener ignores clicks. The adapter only collects the paged items for snapshot().
     */
    private val adapter = PasswordsAdapter(object : PasswordActionListener {
        override fun onDeleteClicked(password: Password) = Unit
        override fun onPasswordClicked(password: Password) = Unit
    })

    /** Lists the stored rows as PasswordsFragment does, once the rows written so far are stored. */
    private fun startListing(rows: Int) {
        // Starting after the rows exist means the first page load already includes them.
        waitFor("$rows stored rows") { rawRows().size == rows }
        // collectLatest drops an older PagingData when a new one arrives, as after a search query
        // change.
        scope.launch { passwords.passwords.collectLatest { adapter.submitData(it) } }
    }

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    private fun listed(): List<Password> = adapter.snapshot().items

    private fun add(name: String?, username: String?, password: String?) {
        // A new view model per save, as a freshly opened sheet would get.
        val viewModel = AddPasswordViewModel(AddPasswordInteractor(repository), analytics, DispatcherProvider())
        // The idle runs whatever onArgsReceived posts before the name and username are set.
        viewModel.onArgsReceived(password)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.nameState.value = name
        viewModel.usernameState.value = username
        viewModel.onSaveClicked()
    }

    /**
     * Reads columns straight from SQLite, past the repository, so tests see the stored values
     * themselves.
     */
    private fun rawRows(): List<List<String>> = db.openHelper.readableDatabase
        .query("SELECT name, username, password FROM passwords").use { cursor ->
            generateSequence { if (cursor.moveToNext()) listOf(cursor.getString(0), cursor.getString(1), cursor.getString(2)) else null }.toList()
        }

    @Test
    fun savedEntryIsStoredEncryptedAndListedDecrypted() {
        add("Mail", "alice", "s3cret!")
        startListing(1)
        waitFor("the listed entry") { listed().map { it.name } == listOf("Mail") }
        assertEquals(listOf("alice", "s3cret!"), listOf(listed()[0].username, listed()[0].password))
        val row = rawRows().single()
        // No column holds its plain text, yet each decrypts back to its input, so name, username
        // and password are each stored encrypted.
        assertFalse(row.toString(), row.any { it in listOf("Mail", "alice", "s3cret!") })
        assertEquals(listOf("Mail", "alice", "s3cret!"), row.map { EncryptionUtil.decrypt(it) })
    }

    @Test
    fun saveWithAFieldMissingStoresNothing() {
        add("Mail", null, "s3cret!")
        add(null, "alice", "s3cret!")
        add("Mail", "alice", null)
        // With nothing to wait for, a fixed 300 ms plus an idle gives any save time to land before
        // the table is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rawRows().isEmpty())
    }

    @Test
    fun searchMatchesNameOrUsernameIgnoringCaseAndBlankShowsAll() {
        add("Mail", "alice", "p1")
        add("Bank", "bob", "p2")
        startListing(2)
        waitFor("both entries") { listed().size == 2 }
        passwords.onSearchQueryChanged("MAI")
        // "MAI" matches the name Mail in another case.
        waitFor("the name match") { listed().map { it.name } == listOf("Mail") }
        passwords.onSearchQueryChanged("Bob")
        waitFor("the username match") { listed().map { it.name } == listOf("Bank") }
        // A query of one space counts as blank and lists every entry.
        passwords.onSearchQueryChanged(" ")
        waitFor("every entry") { listed().size == 2 }
    }

    @Test
    fun editKeepsTheIdAndDeleteRemovesTheRow() {
        add("Mail", "alice", "p1")
        startListing(1)
        waitFor("the entry") { listed().size == 1 }
        val saved = listed().single()
        val edit = EditPasswordViewModel(EditPasswordInteractor(repository), analytics, DispatcherProvider())
        // Editing starts from the listed item, so it carries the stored id.
        edit.onArgsReceived(saved)
        shadowOf(Looper.getMainLooper()).idle()
        edit.getNameState().value = "Work mail"
        edit.onSaveClicked()
        waitFor("the edited entry") { listed().map { it.name } == listOf("Work mail") }
        // Same id and still one row, so the edit updated the row in place.
        assertEquals(saved.id, listed().single().id)
        assertEquals(1, rawRows().size)

        passwords.onConfirmDeletePasswordClicked(listed().single())
        waitFor("the empty list") { listed().isEmpty() }
        assertTrue(rawRows().isEmpty())
    }

    @Test
    fun loadStatesSwitchTheFourViewStates() {
        fun states() = listOf(passwords.loadingStateFlow.value, passwords.errorStateFlow.value,
            passwords.emptyStateFlow.value, passwords.passwordsAvailableStateFlow.value)
        // refresh is the given state, append's endOfPaginationReached is endReached, and items is
        // the adapter's item count.
        fun load(refresh: LoadState, endReached: Boolean, items: Int) {
            val append = LoadState.NotLoading(endReached)
            val source = LoadStates(refresh, LoadState.NotLoading(false), append)
            passwords.onLoadStateChanged(CombinedLoadStates(refresh, LoadState.NotLoading(false), append, source), items)
            shadowOf(Looper.getMainLooper()).idle()
        }
        load(LoadState.Loading, endReached = true, items = 0)
        // states() lists loading, error, empty and available in that order. States not shown read
        // null, not false.
        assertEquals(listOf(true, null, null, null), states())
        load(LoadState.Error(IllegalStateException()), endReached = true, items = 0)
        assertEquals(listOf(null, true, null, null), states())
        // Not loading, end reached and no items means the empty state.
        load(LoadState.NotLoading(false), endReached = true, items = 0)
        assertEquals(listOf(null, null, true, null), states())
        // With no items but the end not yet reached, the available state shows instead of empty.
        load(LoadState.NotLoading(false), endReached = false, items = 0)
        assertEquals(listOf(null, null, null, true), states())
    }

    @Test
    fun retryAndAddAskTheScreenToReloadAndToGoHome() {
        val events = mutableListOf<PasswordsViewModel.PasswordsAction>()
        // The collector starts before the calls, so it receives both events.
        scope.launch { passwords.events.collect { events += it } }
        passwords.onRetryClicked()
        passwords.onAddClicked()
        waitFor("both events") { events.size == 2 }
        // Events arrive in the order of the calls.
        assertEquals(listOf(PasswordsViewModel.PasswordsAction.ReloadPasswords, PasswordsViewModel.PasswordsAction.NavigateToHome), events)
    }

    @Test
    fun encryptionIsRandomizedReversibleAndFailsToNull() {
        val first = EncryptionUtil.encrypt("hunter2")!!
        // Two encryptions of the same text differ, yet each decrypts back.
        assertNotEquals(first, EncryptionUtil.encrypt("hunter2"))
        assertEquals("hunter2", EncryptionUtil.decrypt(first))
        assertNull(EncryptionUtil.decrypt("not cipher text"))
        // Text that is not ciphertext gives null, and so does real ciphertext with its last four
        // characters changed.
        assertNull(EncryptionUtil.decrypt(first.dropLast(4) + "AAAA"))
    }
}
