/*
 * Event passed on SinglePlayer's flows: an integer type code plus an optional payload, such as a
 * uri or a VideoSize.
 */
package app.player

class PlayerEvent(val type: Int, val payload: Any?)
