/*
 * Collects a name, username and password from state flows that the screen binds to. It encrypts
 * each value with EncryptionUtil on the IO dispatcher and stores the result through the
 * interactor. Outcomes are reported as one-shot events. Saving runs as a chain of coroutines:
 * onSaveClicked reads and null-checks the fields, encryptAndSave encrypts them and rejects blank
 * output, and saveEncryptedPassword builds the entry and emits the closing events.
 */
package app.passwords.add

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import interactor.AddPasswordInteractor
import app.analytics.AnalyticsLogger
import app.passwords.repository.DispatcherProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garvetix.eslam.passwordgenerator.domain.Password
import garvetix.eslam.passwordgenerator.presentation.helpers.utils.EncryptionUtil
import logging.AppLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.R

@HiltViewModel
class AddPasswordViewModel @Inject constructor(
    private val addPasswordInteractor: AddPasswordInteractor,
    private val firebaseEvents: AnalyticsLogger,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    // region data bindings

    val nameState: MutableStateFlow<String?> = MutableStateFlow(null)
    val usernameState: MutableStateFlow<String?> = MutableStateFlow(null)
    val passwordState: MutableStateFlow<String?> = MutableStateFlow(null)

    // endregion

    // region events

    sealed class Event {
        data object Cancel : Event()
        data object NavigateToPasswords : Event()
        data class ShowToast(val messageId: Int) : Event()
    }

    /**
     * Because events are buffered and read through receiveAsFlow, each event reaches one collector
     * only once, and events sent while nothing collects wait in the buffer.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    val events = eventChannel.receiveAsFlow()

    // endregion

    // region public methods

    fun onCancelClicked() {
        AppLogger.trace("cancelClicked")
        viewModelScope.launch {
            eventChannel.send(Event.Cancel)
        }
    }

    /**
     * Clears name and username and pre-fills the password with the passed value; a null argument
     * leaves the password unset, so saving is blocked until one is entered.
     */
    fun onArgsReceived(enteredPassword: String?) {
        AppLogger.trace("gotArgs")
        viewModelScope.launch {
            nameState.value = null
            usernameState.value = null
            passwordState.value = enteredPassword
        }
    }

    fun onSaveClicked() {
        AppLogger.trace("saveClicked")
        viewModelScope.launch(dispatcherProvider.io) {
            val name = nameState.value
            val username = usernameState.value
            val password = passwordState.value
            // Only null stops the save, and it does so without sending any event; empty strings
            // pass this check.
            if (name == null || username == null || password == null) return@launch
            encryptAndSave(name, username, password)
        }
    }

    // endregion

    // region private methods

    private fun encryptAndSave(name: String, username: String, password: String) {
        AppLogger.trace("encryptEnteredData")
        AppLogger.debug("name: $name")
        AppLogger.debug("username: $username")
        viewModelScope.launch(dispatcherProvider.io) {
            val encryptedName = EncryptionUtil.encrypt(name)
            AppLogger.debug("encryptedName: $encryptedName")
            val encryptedUsername = EncryptionUtil.encrypt(username)
            AppLogger.debug("encryptedUsername: $encryptedUsername")
            val encryptedPassword = EncryptionUtil.encrypt(password)
            AppLogger.debug("encryptedPassword: $encryptedPassword")
            // If any field's cipher text is null or blank, nothing is stored and only the error
            // toast is sent.
            if (encryptedName.isNullOrBlank() || encryptedUsername.isNullOrBlank() || encryptedPassword.isNullOrBlank()) {
                AppLogger.error("Error while encrypting password")
                eventChannel.send(Event.ShowToast(R.string.encryptionErrorMessage))
                return@launch
            }
            saveEncryptedPassword(encryptedName, encryptedUsername, encryptedPassword)
        }
    }

    private fun saveEncryptedPassword(name: String, username: String, password: String) {
        AppLogger.trace("saveEncryptedPassword")
        AppLogger.debug("name: $name")
        AppLogger.debug("username: $username")
        AppLogger.debug("password: $password")
        viewModelScope.launch(dispatcherProvider.io) {
            val passwordEntry = Password(name = name, username = username, password = password)
            addPasswordInteractor.add(passwordEntry)
            // The collector sees the toast, then Cancel, then NavigateToPasswords, in that order.
            // The analytics event is logged only if add returns without throwing.
            eventChannel.send(Event.ShowToast(R.string.passwordSavedMessage))
            eventChannel.send(Event.Cancel)
            eventChannel.send(Event.NavigateToPasswords)
            firebaseEvents.logCustomEvent("PasswordSaved")
        }
    }

    // endregion

}
