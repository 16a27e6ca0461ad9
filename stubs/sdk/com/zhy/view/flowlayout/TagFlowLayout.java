// Stand-in for hongyang FlowLayout (not the real library): a FlowLayout whose children are built
// from a TagAdapter. Tapping a tag toggles its selection (checked state; the adapter's onSelected /
// unSelected are called) and then calls the OnTagClickListener. The selection limit comes from the
// layout attribute app:max_select (-1, the default, means no limit; 1 means single choice, where
// a new tap moves the selection).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the selection only in the selected set; there is no getSelectedList or setOnSelectListener
 * as in the library.
 */
public class TagFlowLayout extends FlowLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelect;
    /**
     * Not saved to instance state, so after a restore nothing is checked, unlike the library,
     * which saves and restores the chosen positions.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private final TagAdapter.OnDataChangedListener dataListener = () -> {
        selected.clear();
        rebuild();
    };

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxSelect = attrs == null ? -1 : attrs.getAttributeIntValue(APP_NS, "max_select", -1);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public void setAdapter(TagAdapter adapter) {
        if (tagAdapter != null) tagAdapter.setOnDataChangedListener(null);
        tagAdapter = adapter;
        if (adapter != null) adapter.setOnDataChangedListener(dataListener);
        selected.clear();
        rebuild();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        if (tagAdapter == null) return;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams inner = tag.getLayoutParams();
            MarginLayoutParams outer = inner instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) inner)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (inner != null) {
                outer.width = inner.width;
                outer.height = inner.height;
            }
            if (tag.getParent() instanceof ViewGroup) ((ViewGroup) tag.getParent()).removeView(tag);
            tag.setDuplicateParentStateEnabled(true);
            frame.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(frame, outer);
            final int position = i;
            frame.setOnClickListener(v -> onTagTapped((TagView) v, position));
        }
    }

    private void onTagTapped(TagView frame, int position) {
        if (selected.contains(position)) {
            setTagChecked(frame, position, false);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            View oldFrame = getChildAt(old);
            if (oldFrame instanceof TagView) setTagChecked((TagView) oldFrame, old, false);
            setTagChecked(frame, position, true);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            setTagChecked(frame, position, true);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(frame, position, this);
    }

    private void setTagChecked(TagView frame, int position, boolean checked) {
        frame.setChecked(checked);
        if (checked) {
            selected.add(position);
            tagAdapter.onSelected(position, frame.getTagView());
        } else {
            selected.remove(position);
            tagAdapter.unSelected(position, frame.getTagView());
        }
    }
}
