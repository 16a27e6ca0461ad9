/*
 * Marker listener type that adds no members to BaseListener.
 */
package app.base;

import common.BaseListener;

public interface Callback extends BaseListener {
}
