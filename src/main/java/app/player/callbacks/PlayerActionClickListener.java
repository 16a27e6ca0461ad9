/*
 * Click handler for the player's action buttons, chosen by type. Type 0 opens a comment fragment
 * for the video. Any other type toggles the video's collected state, adjusts the collect count on
 * the activity's own video, and starts a collect request through the view model that matches the
 * activity's fromType.
 */
package app.player.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.article2.ArticleCollectContinuation;
import app.farm.FarmVideoCollectLoader;
import com.norsarel.libnetwork.model.VideoModel;
import com.hb.tbm.R;
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel;
import com.dalbenor.weather.ui.player.CommentFragment;
import com.dalbenor.weather.ui.player.PlayerActivity;
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel;
import java.util.Objects;

public final class PlayerActionClickListener implements View.OnClickListener {
    public PlayerActionClickListener(VideoModel video, PlayerActivity activity, int type) {
        this.type = type;
        this.video = video;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0: {
                VideoModel video = this.video;
                PlayerActivity activity = this.activity;
                // A null video makes the click do nothing.
                if (video != null) {
                    CommentFragment commentFragment = new CommentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video", video);
                    commentFragment.setArguments(bundle);
                    activity.commentFragment = commentFragment;
                    FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
                    CommentFragment commentFragment2 = activity.commentFragment;
                    Objects.requireNonNull(commentFragment2);
                    // The fragment is stored on the activity before being added into
                    // llFragmentContainer. commitAllowingStateLoss lets the commit go through even
                    // after the activity's state has been saved.
                    beginTransaction.add(R.id.llFragmentContainer, commentFragment2).commitAllowingStateLoss();
                    break;
                }
                break;
            }
            default: {
                VideoModel video = this.video;
                PlayerActivity activity = this.activity;
                String str = "-1";
                if (video != null) {
                    // Any status other than "1", null included, becomes "1", and "1" becomes "-1".
                    video.setCollectStatus(Objects.equals(video.getCollectStatus(), "1") ? "-1" : "1");
                }
                String valueOf = String.valueOf(video == null ? null : video.getId());
                String collectStatus = video == null ? null : video.getCollectStatus();
                // A missing status is treated as "-1", not collected.
                if (collectStatus == null) {
                    collectStatus = "-1";
                }
                VideoModel videoModel = activity.video;
                if (videoModel != null) {
                    // Adjusts activity.video, which may be a different object from this.video.
                    // Example: a count of 10 becomes 11 when the status is now "1", or 9 when it
                    // is not.
                    videoModel.setVideoCollect(Objects.equals(collectStatus, "1") ? (activity.video == null ? 0 : activity.video.getVideoCollect()) + 1 : (activity.video == null ? 1 : activity.video.getVideoCollect()) - 1);
                }
                Integer num = activity.fromType;
                // fromType 0 goes to the article view model and 2 goes to the farm view model.
                // Null, 1 or any other value sends no request.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        if (num != null && num.intValue() == 2) {
                            FarmViewModel farmViewModel = activity.farmViewModel;
                            if (farmViewModel != null) {
                                farmViewModel.launchUI(new FarmVideoCollectLoader(valueOf, collectStatus, farmViewModel));
                                break;
                            }
                        }
                    }
                } else {
                    ArticleDetailViewModel articleDetailViewModel = activity.articleDetailViewModel;
                    if (articleDetailViewModel != null) {
                        VideoModel videoModel2 = activity.video;
                        String valueOf2 = String.valueOf(videoModel2 == null ? null : videoModel2.getId());
                        VideoModel videoModel3 = activity.video;
                        // Uses activity.video's own id and status. When that video or its status
                        // is null, the request sends "-1".
                        if (!(videoModel3 == null || (collectStatus = videoModel3.getCollectStatus()) == null)) {
                            str = collectStatus;
                        }
                        articleDetailViewModel.launchUI(new ArticleCollectContinuation(valueOf2, str, articleDetailViewModel));
                        break;
                    }
                }
                break;
            }
        }
    }

    public final int type;
    public final PlayerActivity activity;
    public final VideoModel video;

}
