/*
 * ActionCallback whose onEmpty does nothing.
 */
package publish

import app.callback.ActionCallback

class NoOpCallback : ActionCallback {

    override fun onEmpty() {

    }
}
