package app.listener;

import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.norsarel.libnetwork.model.QuestionCity;
import com.dalbenor.weather.databinding.ActivityBindPhoneBinding;
import com.dalbenor.weather.ui.login.BindPhoneActivity;
import weather.city.CityResult;
import com.dalbenor.lib_base.dialog.NoticeDialog;

/**
 * Handles the city result for the bind-phone screen and updates registerCity and its label.
 */
public final class BindPhoneResultCallback implements ActivityResultCallback {
    public final BindPhoneActivity activity;

    public BindPhoneResultCallback(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BindPhoneActivity owner = this.activity;
        CityResult result = (CityResult) obj;
        // When the result needs location, registerCity and the label stay unchanged and the
        // dialog's listeners take over.
        if (result.needsLocation) {
            // Ask for the location permission before registering
            NoticeDialog builder = new NoticeDialog(owner.getActivityContext());
            builder.setTitle("\u6ce8\u518c\u9700\u8981\u5b9a\u4f4d\u6743\u9650");
            builder.setMsg("\u5982\u679c\u4e0d\u5141\u8bb8\uff0c\u5219\u9ed8\u8ba4\u6ce8\u518c\u5730\u5740\u4e3a\u6d2a\u5c71\u533a");
            builder.setCancel("\u4e0d\u5141\u8bb8");
            builder.setCancelBtnGone();
            builder.setEnter("\u5141\u8bb8");
            builder.setOnCancelClickListener(new androidx.core.view.inputmethod.a_2(owner, 8));
            builder.setOnClickListener(new androidx.fragment.app.c_2(owner, 5));
            builder.show();
        } else {
            // Store the city first so the label reads from registerCity. A null city or group name
            // leaves the label empty.
            owner.registerCity = result.city;
            TextView tvRegisterAddress = ((ActivityBindPhoneBinding) owner.getBinding()).tvRegisterAddress;
            QuestionCity city = owner.registerCity;
            tvRegisterAddress.setText(city == null ? null : city.getGroupname());
        }
    }
}
