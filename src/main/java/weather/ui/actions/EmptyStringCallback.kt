/*
 * A shared callback that takes a string and ignores it.
 */
package weather.ui.actions

val EmptyStringCallback: Function1<String, Unit> = {}
