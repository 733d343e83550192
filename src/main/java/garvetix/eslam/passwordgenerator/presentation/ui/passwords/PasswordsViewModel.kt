/*
 * Backs a password list screen. A nullable search query drives paged loading of passwords, and
 * user clicks are logged and become one-shot actions sent through a channel. Paging load states
 * reported by the UI are mapped to four Boolean? flags, and each setter sets one of them true and
 * clears the rest. The UI collects passwords and events, feeds load states back through
 * onLoadStateChanged, and observes the four StateFlows. Deleting takes two steps:
 * onDeletePasswordClicked only emits an action, and onConfirmDeletePasswordClicked performs the
 * removal.
 */
package garvetix.eslam.passwordgenerator.presentation.ui.passwords

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.AnalyticsLogger
import garvetix.eslam.passwordgenerator.domain.Password
import logging.AppLogger
import interactor.GetPasswordsInteractor
import interactor.RemovePasswordInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PasswordsViewModel @Inject constructor(
    getPasswordsInteractor: GetPasswordsInteractor,
    private val removePasswordInteractor: RemovePasswordInteractor,
    private val firebaseEvents: AnalyticsLogger,
) : ViewModel() {
    /**
     * Starts at null, so the first collection of passwords loads with a null query. A StateFlow
     * ignores a value equal to its current one, so emitting the same query twice does not reload.
     */
    private val searchQuery = MutableStateFlow<String?>(null)

    // Reloads the paged passwords every time the search query changes.
    var passwords: Flow<PagingData<Password>> =
        searchQuery
            .transformLatest {
                // transformLatest cancels the previous emitAll when a new query arrives, so only
                // the newest query's pages reach collectors. cachedIn ties each query's paging
                // data to viewModelScope.
                emitAll(
                    getPasswordsInteractor(it).cachedIn(viewModelScope),
                )
            }
        private set
    /**
     * Null means the flag is cleared, and a setter below is the only place that sets a flag to
     * true.
     */
    private val loadingState = MutableStateFlow<Boolean?>(null)
    private val errorState = MutableStateFlow<Boolean?>(null)
    private val emptyState = MutableStateFlow<Boolean?>(null)
    private val passwordsAvailableState = MutableStateFlow<Boolean?>(null)

    /**
     * The buffer holds actions sent while no collector is active. receiveAsFlow hands each action
     * to just one collector.
     */
    private val actions = Channel<PasswordsAction>(Channel.BUFFERED)
    val events = actions.receiveAsFlow()

    fun onSearchQueryChanged(searchQuery: String?) {
        AppLogger.logger.apply {
            event(name = "searchQueryTextChange")
            debug("query: $searchQuery")
        }
        viewModelScope.launch {
            this@PasswordsViewModel.searchQuery.emit(searchQuery)
        }
    }

    fun onAddClicked() {
        AppLogger.logger.apply {
            event(name = "addClicked")
        }
        viewModelScope.launch {
            actions.send(PasswordsAction.NavigateToHome)
        }
    }

    fun onConfirmDeletePasswordClicked(password: Password) {
        AppLogger.logger.apply {
            event(name = "confirmDeletePasswordClicked")
            debug("password: $password")
        }
        // The analytics event is logged only after removePasswordInteractor returns without
        // throwing.
        viewModelScope.launch {
            removePasswordInteractor(password)
            firebaseEvents.logCustomEvent("PasswordDeleted")
        }
    }

    fun onDeletePasswordClicked(password: Password) {
        AppLogger.logger.apply {
            event(name = "deletePasswordClicked")
            debug("password: $password")
        }
        viewModelScope.launch {
            actions.send(PasswordsAction.DeletePassword(password))
        }
    }

    val emptyStateFlow: StateFlow<Boolean?> get() = emptyState
    val errorStateFlow: StateFlow<Boolean?> get() = errorState
    val loadingStateFlow: StateFlow<Boolean?> get() = loadingState
    val passwordsAvailableStateFlow: StateFlow<Boolean?> get() = passwordsAvailableState

    fun onLoadStateChanged(
        loadStates: CombinedLoadStates,
        itemsCount: Int,
    ) {
        AppLogger.logger.apply {
            event(name = "loadStateCollected")
            debug("loadStates: $loadStates")
            debug("itemsCount: $itemsCount")
        }
        when {
            // Branches are checked in order, so loading wins over error and both win over the
            // rest. For example, with refresh not loading and append at its end, 0 items gives the
            // empty state and 3 items gives the available state. If append has not reached its
            // end, even 0 items counts as available.
            loadStates.refresh is LoadState.Loading -> setLoadingState()
            loadStates.refresh is LoadState.Error -> setErrorState()
            loadStates.append.endOfPaginationReached && itemsCount < 1 -> setEmptyState()
            else -> setPasswordsAvailableState()
        }
    }

    fun onPasswordClicked(password: Password) {
        AppLogger.logger.apply {
            event(name = "passwordClicked")
            debug("password: $password")
        }
        viewModelScope.launch {
            // The edit action is queued before the view is logged, and send suspends only while
            // the buffer is full.
            actions.send(PasswordsAction.EditPassword(password))
            firebaseEvents.logCustomEvent("PasswordViewed")
        }
    }

    fun onRetryClicked() {
        AppLogger.logger.apply {
            event(name = "retryClicked")
        }
        viewModelScope.launch {
            actions.send(PasswordsAction.ReloadPasswords)
        }
    }

    private fun setEmptyState() {
        AppLogger.logger.apply {
            event(name = "setEmptyState")
        }
        // Each setter launches its own coroutine and sets its flag true before clearing the
        // others. A collector can therefore briefly see two flags true, and two quick calls can
        // interleave.
        viewModelScope.launch {
            emptyState.emit(true)
            loadingState.emit(null)
            errorState.emit(null)
            passwordsAvailableState.emit(null)
        }
    }

    private fun setErrorState() {
        AppLogger.logger.apply {
            event(name = "setErrorState")
        }
        viewModelScope.launch {
            errorState.emit(true)
            loadingState.emit(null)
            emptyState.emit(null)
            passwordsAvailableState.emit(null)
        }
    }

    private fun setLoadingState() {
        AppLogger.logger.apply {
            event(name = "setLoadingState")
        }
        viewModelScope.launch {
            loadingState.emit(true)
            errorState.emit(null)
            emptyState.emit(null)
            passwordsAvailableState.emit(null)
        }
    }

    private fun setPasswordsAvailableState() {
        AppLogger.logger.apply {
            event(name = "setPasswordsAvailableState")
        }
        viewModelScope.launch {
            passwordsAvailableState.emit(true)
            loadingState.emit(null)
            errorState.emit(null)
            emptyState.emit(null)
        }
    }

    /**
     * These are one-shot UI commands delivered through events. DeletePassword asks the UI to
     * confirm, and the removal itself happens in onConfirmDeletePasswordClicked.
     */
    sealed class PasswordsAction {
        data object NavigateToHome : PasswordsAction()

        data object ReloadPasswords : PasswordsAction()

        data class DeletePassword(
            val password: Password,
        ) : PasswordsAction()

        data class EditPassword(
            val password: Password,
        ) : PasswordsAction()
    }
}
