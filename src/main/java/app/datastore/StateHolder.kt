/*
 * Keeps one shared State in a MutableStateFlow and lets callers replace it through a
 * compare-and-set loop that enforces which transitions are allowed.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateHolder {
  private val state = MutableStateFlow<State>(InitialState)

  fun currentState(): State = state.value

  fun stateFlow(): Flow<State> = state

  fun updateState(candidate: State): State {
    var nextState: State?
    while (true) {
      val previous = state.value
      nextState =
        when (previous) {
          is Loading, InitialState -> candidate
          is Success ->
            if (candidate.rank() > previous.rank()) {
              candidate
            } else {
              previous
            }
          is Error -> previous
        }
      if (state.compareAndSet(previous, nextState)) {
        break
      }
    }
    return requireNotNull(nextState)
  }
}
