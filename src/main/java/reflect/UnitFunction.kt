package reflect

/** A reflected function returning Unit, typed by the value it accepts. */
interface UnitFunction<V> : Function<Unit>
