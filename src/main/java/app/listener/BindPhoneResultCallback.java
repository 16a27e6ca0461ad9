package app.listener;

import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.databinding.ActivityBindPhoneBinding;
import com.dalbenor.weather.ui.login.BindPhoneActivity;
import com.dalbenor.weather.base.CityResult;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.mmkv.MMKVUtils;
import com.dalbenor.lib_base.util.Tips;

/**
 * Handles the city result for the bind-phone screen and updates city and its label.
 */
public final class BindPhoneResultCallback implements ActivityResultCallback<CityResult> {
    public final BindPhoneActivity activity;

    public BindPhoneResultCallback(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onActivityResult(CityResult result) {
        BindPhoneActivity owner = this.activity;
        // When the result needs location, city and the label stay unchanged and the
        // dialog's listeners take over.
        if (result.isNotLocationPermission()) {
            // Ask for the location permission before registering
            NoticeDialog builder = new NoticeDialog(owner.getActivityContext());
            builder.setTitle("\u6ce8\u518c\u9700\u8981\u5b9a\u4f4d\u6743\u9650");
            builder.setMsg("\u5982\u679c\u4e0d\u5141\u8bb8\uff0c\u5219\u9ed8\u8ba4\u6ce8\u518c\u5730\u5740\u4e3a\u6d2a\u5c71\u533a");
            builder.setCancel("\u4e0d\u5141\u8bb8");
            builder.setCancelBtnGone();
            builder.setEnter("\u5141\u8bb8");
            // Refused: remember it, say where to turn it on, and pick the city without location.
            builder.setOnCancelClickListener(dialog -> {
                MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true);
                Tips.INSTANCE.show("\u53ef\u5728'\u6211\u7684'-'\u7cfb\u7edf\u8bbe\u7f6e'\u4e2d\u6253\u5f00\u4f4d\u7f6e\u6743\u9650");
                owner.getCityLauncher().launch(1);
            });
            // Allowed: ask for the permission, then pick the city.
            builder.setOnClickListener(dialog -> {
                dialog.dismiss();
                owner.requestLocationPermission(false, new BindPhoneLocationPermissionHandler(owner));
            });
            builder.show();
        } else {
            // Store the city first so the label reads from city. A null city or group name
            // leaves the label empty.
            owner.setCity(result.getCity());
            TextView tvRegisterAddress = ((ActivityBindPhoneBinding) owner.getBinding()).tvRegisterAddress;
            QuestionCity city = owner.getCity();
            tvRegisterAddress.setText(city == null ? null : city.getGroupname());
        }
    }
}
