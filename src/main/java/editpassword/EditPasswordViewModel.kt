/*
 * Backs the edit-password screen: onArgsReceived stores the entry being edited and seeds three
 * text states that the UI reads and writes, and onSaveClicked reads those states back.
 * encryptEnteredData encrypts each field, then saveEncryptedPassword builds a Password with the
 * original id and hands it to the interactor. One-shot UI events (toast, copy, cancel) go through
 * a buffered channel exposed as a flow. onArgsReceived must have run with a non-null entry before
 * save can do anything.
 */
package editpassword

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.R
import app.interactor.EditPasswordInteractor
import logging.AppLogger
import app.passwords.repository.DispatcherProvider
import garvetix.eslam.passwordgenerator.domain.Password
import garvetix.eslam.passwordgenerator.presentation.helpers.utils.EncryptionUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditPasswordViewModel @Inject constructor(
    private val editPasswordInteractor: EditPasswordInteractor,
    private val firebaseEvents: AnalyticsLogger,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Entry under edit, set only by onArgsReceived; only its id is reused on save, and while it is
     * null onSaveClicked does nothing.
     */
    private var password: Password? = null

    /**
     * Null until seeded; any of these three being null makes onSaveClicked stop without an event.
     */
    private val nameState = MutableStateFlow<String?>(null)
    private val usernameState = MutableStateFlow<String?>(null)
    private val passwordState = MutableStateFlow<String?>(null)

    /**
     * Buffered so sends need not wait for a collector until the buffer fills; receiveAsFlow hands
     * each event to one collector, with no replay.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    private val eventFlow = eventChannel.receiveAsFlow()

    private fun encryptEnteredData(
        password: Password,
        name: String,
        username: String,
        passwordText: String
    ) {
        AppLogger.log("encryptEnteredData")

        AppLogger.debug("password: $password")
        AppLogger.debug("name: $name")
        AppLogger.debug("username: $username")
        AppLogger.debug("passwordText: <hidden>")

        // Encryption runs in its own coroutine on the io dispatcher, so this function returns
        // before any result exists.
        viewModelScope.launch(dispatcherProvider.io) {
            // Encrypt name, username and password
            val encryptedName = EncryptionUtil.encrypt(name)
            AppLogger.debug("encryptedName: $encryptedName")

            val encryptedUsername = EncryptionUtil.encrypt(username)
            AppLogger.debug("encryptedUsername: $encryptedUsername")

            val encryptedPassword = EncryptionUtil.encrypt(passwordText)
            AppLogger.debug("encryptedPassword: $encryptedPassword")

            // Check if encrypted values are OK! if so, save the password
            if (encryptedName?.isNotBlank() == true &&
                encryptedUsername?.isNotBlank() == true &&
                encryptedPassword?.isNotBlank() == true
            ) {
                // Reached only when all three ciphertexts are non-null and non-blank; if, say, the
                // username encrypts to null, nothing is saved and the error toast below is sent
                // instead.
                saveEncryptedPassword(
                    password,
                    encryptedName,
                    encryptedUsername,
                    encryptedPassword
                )
            } else {
                // If there is an error while encrypting,
                // Display an error message
                AppLogger.error("Error while encrypting password")
                eventChannel.send(UiEvent.ShowToast(R.string.encryptionErrorMessage))
            }
        }
    }

    private fun saveEncryptedPassword(
        password: Password,
        name: String,
        username: String,
        passwordText: String
    ) {
        AppLogger.log("saveEncryptedPassword")

        AppLogger.debug("password: $password")
        AppLogger.debug("name: $name")
        AppLogger.debug("username: $username")
        AppLogger.debug("passwordText: $passwordText")

        // Another coroutine is launched, so the save runs after encryptEnteredData's coroutine
        // hands off.
        viewModelScope.launch(dispatcherProvider.io) {
            // Create a password object with the encrypted values.
            val encryptedPassword = Password(
                password.id,
                name,
                username,
                passwordText,
            )

            // Pass the new password object to the save logic
            editPasswordInteractor.savePassword(encryptedPassword)

            // Toast goes before Cancel so the UI gets the message before the close event; both are
            // sent only after savePassword returns.
            eventChannel.send(UiEvent.ShowToast(R.string.passwordSavedMessage))
            eventChannel.send(UiEvent.Cancel)

            // Firebase event
            firebaseEvents.logCustomEvent("PasswordEdited")
        }
    }

    /**
     * Cancel button clicked. so, just send cancel event to
     * the UI.
     */
    fun onCancelClicked() {
        AppLogger.log("cancelClicked")
        viewModelScope.launch {
            eventChannel.send(UiEvent.Cancel)
        }
    }

    /**
     * onCopyClicked send the current password to be copied
     */
    fun onCopyClicked() {
        AppLogger.log("copyClicked")
        // With a null password state no copy event is sent.
        viewModelScope.launch {
            passwordState.value?.let {
                eventChannel.send(UiEvent.CopyPassword(it))
            }
        }
    }

    /**
     * Returns the same channel-backed flow on every call.
     */
    fun getEvents(): Flow<UiEvent> = eventFlow

    /**
     * These return the mutable flows themselves, so whatever the UI writes here is exactly what
     * onSaveClicked reads.
     */
    fun getNameState(): MutableStateFlow<String?> = nameState
    fun getPasswordState(): MutableStateFlow<String?> = passwordState
    fun getUsernameState(): MutableStateFlow<String?> = usernameState

    /**
     * Called by the UI when receiving
     * the password from the Intent.
     */
    fun onArgsReceived(password: Password?) {
        AppLogger.log("gotArgs")
        AppLogger.debug("password: $password")

        // A null argument clears all three states to null as well as the stored entry.
        viewModelScope.launch {
            this@EditPasswordViewModel.password = password
            nameState.emit(password?.name)
            usernameState.emit(password?.username)
            passwordState.emit(password?.password)
        }
    }

    /**
     * Save button clicked. So, check if password is not null
     * and get data from UI and then encrypt it
     * to save.
     */
    fun onSaveClicked() {
        AppLogger.log("saveClicked")
        // Each nested let silently ends the chain on null, so missing input produces no toast or
        // event.
        viewModelScope.launch(dispatcherProvider.io) {
            // Check if password is not null
            password?.let { password ->
                nameState.value?.let { name ->
                    usernameState.value?.let { username ->
                        passwordState.value?.let { passwordText ->
                            encryptEnteredData(password, name, username, passwordText)
                        }
                    }
                }
            }
        }
    }

    /**
     * Events the UI collects from getEvents: a toast by string resource id, text to copy, or a
     * request to close.
     */
    sealed class UiEvent {
        data class ShowToast(val messageId: Int) : UiEvent()
        data class CopyPassword(val password: String) : UiEvent()
        data object Cancel : UiEvent()
    }
}
