package app.datastore

/**
 * The states StateHolder switches between. The rank orders them: a Success gives way only to a
 * candidate of a higher rank, and Error outranks every other state.
 */
internal sealed class State(private val rank: Int) {
  fun rank(): Int = rank
}

internal object InitialState : State(-1)

internal class Loading(rank: Int) : State(rank)

internal class Success(val value: Any?, rank: Int) : State(rank)

internal class Error(val error: Throwable) : State(Int.MAX_VALUE)
