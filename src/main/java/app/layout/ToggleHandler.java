/*
 * Extends ModeCallbacks with applyState, a boolean-to-boolean call that RestrictTo limits to
 * library, library-group and subclass use.
 */
package app.layout;

import androidx.annotation.RestrictTo;

public interface ToggleHandler extends ModeCallbacks{

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    boolean applyState(boolean isMain);
}
