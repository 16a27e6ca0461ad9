/*
 * Reacts to follow-state loading events by flipping one expert's follow status, then restyling
 * that expert's row and adjusting its fan count. The consumer is bound to one expert, its adapter
 * and its view holder at construction. It changes the expert model directly, and the row's button
 * and fan text are then set from the updated model.
 */
package app.answer;

import androidx.core.content.ContextCompat;

import com.norsarel.libnetwork.repository.LoadingState;
import com.dalbenor.lib_base.util.LogUtils;
import com.norsarel.libnetwork.model.FarmExpert;
import com.hb.tbm.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 ** 关注状态变化时更新专家条目的关注按钮和粉丝数。
 */
public final class FollowStatusConsumer implements Consumer {

    public final FarmExpert expert ;
    public final FarmExpertAdapter owner;
    public final FarmExpertAdapter.FarmExpertViewHolder holder;

    public FollowStatusConsumer(FarmExpert data, FarmExpertAdapter farmExpertAdapter, FarmExpertAdapter.FarmExpertViewHolder farmExpertViewHolder) {
        expert = data;
        this.owner = farmExpertAdapter;
        this.holder = farmExpertViewHolder;
    }

    @Override
    public final void accept(Object t) {
        LoadingState loadState = (LoadingState) t;
        // 加载中或失败时不处理
        if (loadState == null || loadState.isOk()) {
            // Only events whose extra equals this expert's id change the row. Events for other
            // experts are ignored.
            if (!Intrinsics.areEqual(loadState == null ? null : loadState.getExtra(), expert.getId())) return;
            // Toggles the status: 0 becomes 1, and every other value, null included, becomes 0, so
            // a followed expert (1) reads as unfollowed after one event.
            expert.setFansStatus(expert.getFansStatus() != null && expert.getFansStatus() == 0 ? 1 : 0);
            LogUtils.d("监听到关注状态发生变化 id:"+owner+expert.getId());

            // After the toggle, any status other than 1 is shown as not followed, so the button
            // goes back to the follow label in green.
            if (expert.getFansStatus() == null || expert.getFansStatus() != 1) {
                holder.getBinding().tvAttention.setText(holder.getContext().getString(R.string.follow));
                holder.getBinding().tvAttention.setSolidAndStrokeColor(0, ContextCompat.getColor(holder.getContext(), R.color.color_25AA61));
                holder.getBinding().tvAttention.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_25AA61));

                // A null count is treated as 1 so it ends at 0; otherwise it drops by one, e.g. 12
                // becomes 11.
                expert.setFans((expert.getFans() == null ? 1 : expert.getFans()) - 1);
                holder.getBinding().tvFans.setText("粉丝：" + (expert.getFans() == null ? null : app.listeners.ViewUtilsKt.formatInt(expert.getFans())));
            } else {
                holder.getBinding().tvAttention.setText("已关注");
                holder.getBinding().tvAttention.setSolidAndStrokeColor(0, ContextCompat.getColor(holder.getContext(), R.color.color_ccc));
                holder.getBinding().tvAttention.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_ccc));

                // A null count starts from 0, so the first follow shows 1.
                expert.setFans((expert.getFans() == null ? 0 : expert.getFans()) + 1);
                holder.getBinding().tvFans.setText("粉丝：" + (expert.getFans() == null ? null : app.listeners.ViewUtilsKt.formatInt(expert.getFans())));
            }
        }
    }
}
