package sequences

// A sequence that starts with the seed value and derives each next value from the previous one,
// ending at the first null.
class GeneratorSequence<T : Any>(
    private val seedFunction: () -> T?,
    private val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // Negative states mean the next value must still be computed before answering.
        private var state = -2 // -2 for not yet started, -1 for unknown, 1 for next, 0 for done
        private var nextValue: T? = null

        private fun calcNext() {
            // Only the first computation calls the seed; later ones feed the last value, which is
            // non-null because state was 1.
            nextValue = if (state == -2) seedFunction() else nextFunction(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) calcNext()
            // Once a null is produced the state stays 0, so further calls keep throwing.
            if (state == 0) throw NoSuchElementException()

            val result = nextValue as T
            // Marks the value consumed, so repeated hasNext calls compute the next value only
            // once.
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) calcNext()
            return state == 1
        }
    }
}
