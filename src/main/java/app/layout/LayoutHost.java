/*
 * Exposes a ViewGroup through getLayout, declared never to return null.
 */
package app.layout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutHost {

    @NonNull
    ViewGroup getLayout();
}
