/*
 * Click handler for the player screen, chosen by type. Type 0 installs a PlayerCommentSubmitAction
 * as the activity's reply listener. Any other type acts as back: it leaves full screen if the
 * player view is in it, and otherwise runs the activity's normal back handling.
 */
package app.player.callbacks;

import android.view.View;

import com.dalbenor.weather.ui.player.PlayerActivity;

public final class PlayerBackClickListener implements View.OnClickListener {
    public PlayerBackClickListener(PlayerActivity playerActivity, int i) {
        this.type = i;
        this.activity = playerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type){
            case 0: {
                PlayerActivity playerActivity = this.activity;
                playerActivity.setReplyListener(new PlayerCommentSubmitAction(playerActivity));
                break;
            }

            default: {
                PlayerActivity playerActivity = this.activity;
                // Leaving full screen uses up the click, so the activity is not closed in the same
                // step.
                if (playerActivity.getPlayView().isFullScreen) {
                    playerActivity.getPlayView().exitFullScreen();
                } else {
                    playerActivity.onBackPressed();
                }
                break;
            }
        }
    }

    public final int type;
    public final PlayerActivity activity;

}
