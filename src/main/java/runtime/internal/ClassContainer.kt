/*
 * A classifier that also exposes the Java Class it stands for.
 */
package runtime.internal

import kotlin.reflect.KClassifier

interface ClassContainer : KClassifier {
    val javaClass: Class<*>
}
