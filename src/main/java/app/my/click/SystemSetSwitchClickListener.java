/*
 * Click handler for the settings screen's avatar, recommendation switch and clear-cache confirm,
 * chosen by an action code. Action 0 asks the activity for storage-manage permission and passes a
 * SystemSetGalleryLauncher to run next. Action 1 toggles the recommendation flag in MMKV, updates
 * its icon and posts the new value to MainViewModel's toastEvent. Any other code clears the
 * internal and external caches, shows a toast and dismisses the custom dialog.
 */
package app.my.click;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hb.tbm.R;
import com.dalbenor.lib_base.App;
import com.dalbenor.weather.MainViewModel;
import com.dalbenor.weather.databinding.ActivityMySetBinding;
import com.dalbenor.weather.ui.my.MySystemSetActivity;

import java.lang.ref.Reference;

import com.dalbenor.lib_base.util.LogUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.util.FileUtil;
import com.dalbenor.lib_base.mmkv.MMKVUtils;

public final class SystemSetSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final MySystemSetActivity activity;

    public SystemSetSwitchClickListener(MySystemSetActivity mySystemSetActivity, int i) {
        this.action = i;
        this.activity = mySystemSetActivity;
    }

	@Override
	public final void onClick(View view) {
		MySystemSetActivity mySystemSetActivity = this.activity;
		MainViewModel mainViewModel = null;
		switch (this.action) {
			case 0: {
				MySystemSetActivity settingsActivity = mySystemSetActivity;
				settingsActivity.requestStorageManagePermission(
						new SystemSetGalleryLauncher(settingsActivity));
				break;
			}
			case 1: {
				MySystemSetActivity settingsActivity = mySystemSetActivity;
				// The flag defaults to true, so the first click with nothing stored turns it off
				// and posts FALSE, and the next click stores true and posts TRUE.
				if (MMKVUtils.getBoolean(
						"KEY_RECOMMEND_SWITCH",
						true)) {
					MMKVUtils.put("KEY_RECOMMEND_SWITCH",
							false);
					((ActivityMySetBinding) settingsActivity.getBinding()).ivRecommendSwitch.setImageResource(
							R.drawable.icon_switch_close);

					// The view model is only available while the referenced activity is alive
					Reference activityRef = App.activityRef;
					if (activityRef != null) {
						AppCompatActivity appCompatActivity = (AppCompatActivity) activityRef.get();
						if (appCompatActivity != null) {
							// ViewModelProvider on that activity returns the MainViewModel it
							// already holds, so the event reaches that activity's observers.
							mainViewModel = new ViewModelProvider(appCompatActivity).get(MainViewModel.class);
						}
					}
					LogUtils.d("mainViewModel初始化:" + mainViewModel);
					if (mainViewModel != null) {
						mainViewModel.toastEvent.setValue(Boolean.FALSE);
					}

					break;
				}
				MMKVUtils.put("KEY_RECOMMEND_SWITCH",
						true);
				((ActivityMySetBinding) settingsActivity.getBinding()).ivRecommendSwitch.setImageResource(
						R.drawable.icon_switch_open);

				// This is the same lookup as above. A null reference or a collected activity
				// leaves mainViewModel null, so the event is skipped while the MMKV value and icon
				// still change.
				Reference activityRef = App.activityRef;
				if (activityRef != null) {
					AppCompatActivity appCompatActivity = (AppCompatActivity) activityRef.get();
					if (appCompatActivity != null) {
						mainViewModel = new ViewModelProvider(appCompatActivity).get(MainViewModel.class);
					}
				}
				LogUtils.d("mainViewModel初始化:" + mainViewModel);
				if (mainViewModel != null) {
					mainViewModel.toastEvent.setValue(Boolean.TRUE);
				}

				break;
			}
			default: {
				MySystemSetActivity settingsActivity = mySystemSetActivity;
				FileUtil.INSTANCE.cleanInternalCache(settingsActivity.getSelf());
				FileUtil.INSTANCE.cleanExternalCache(settingsActivity.getSelf());
				ToastUtils.showToast(App.appContext, "缓存清除成功");
				Dialog dialog = settingsActivity.customDialog;
				// Dismiss runs after the caches are cleared and the toast is shown. customDialog
				// must have been set, or this throws.
				dialog.dismiss();
				break;
			}
		}
	}
}
