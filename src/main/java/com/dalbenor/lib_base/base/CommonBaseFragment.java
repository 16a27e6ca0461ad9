/*
 * A base fragment that inflates a shared layout with its head bar and divider line hidden by
 * default. It keeps a reference to the host activity, cast on attach. It also holds a main-thread
 * handler whose pending work is cleared when the fragment is destroyed.
 */
package com.dalbenor.lib_base.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalbenor.lib_base.R;

/**
 * Fragment基类
 */
public class CommonBaseFragment extends Fragment {
    // 头部标题栏
    public HeadBar headBar;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. onDestroy drops
     * whatever is still queued.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // 附着的activity
    public CommonBaseActivity activity;

    /**
     * Final, so subclasses cannot change how activity is set. The cast requires the host to be a
     * CommonBaseActivity; any other host throws ClassCastException on attach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (CommonBaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.common_fragment_base, container, false);
        LinearLayout rootLayout = (LinearLayout) view.findViewById(R.id.baseFragmentRootLayout);
        headBar = (HeadBar) view.findViewById(R.id.baseFragmentHeadBar);
        View vLine = view.findViewById(R.id.baseFragmentVLine);
        headBar.setVisibility(View.GONE);  // 默认不显示headBar
        vLine.setVisibility(View.GONE); // 默认不显示vLine
        return view;
    }

    /**
     * Drops the views a subclass keeps cached by id; subclasses that cache views override it.
     */
    public void clearViewCache() {
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so delayed posts never run
        // after the fragment is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
