/*
 * Handles clicks in one of two ways, chosen by mode. Mode 0 treats target as an AddressPicker and
 * reloads the counties of the selected city when the shown county differs from the address. Any
 * other mode treats target as a WeatherFeedbackActivity. It checks the form fields in order and
 * toasts on the first gap; once all are filled, it packs the selected media into a multipart form
 * and hands the parts to the activity's ImageUploadHelper as an UploadCoroutine.
 */
package weather.feedback;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import upload.UploadCoroutine;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import com.dalbenor.weather.databinding.ActivityWeatherDisasterFeedbackBinding;
import com.dalbenor.weather.ui.weather.WeatherFeedbackActivity;
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper;
import com.dalbenor.weather.widget.picker.view.AddressPicker;

import app.network.ProgressRequestBody;
import app.network.StepProgressListener;

import com.dalbenor.lib_base.util.LogUtils;

import errors.NoBranchException;

import util.BitUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * target must match mode: an AddressPicker for 0 and a WeatherFeedbackActivity otherwise, or
     * the cast in onClick fails.
     */
    public FeedbackClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AddressPicker picker = (AddressPicker) this.target;
                // reload the counties of the selected city when the shown county is not the current one
                if (!Objects.equals(picker.binding.county.getText(), picker.address.countyName)) {
                    // The old county choice is cleared before loading. selectedCity must be set,
                    // or requireNonNull throws.
                    picker.selectedCounty = null;
                    Pair<Long, String> city = picker.selectedCity;
                    Objects.requireNonNull(city);
                    picker.loadCounties(city);
                }
                return;
            }
            default: {
                WeatherFeedbackActivity feedbackActivity = (WeatherFeedbackActivity) this.target;
                CharSequence text = ((ActivityWeatherDisasterFeedbackBinding) feedbackActivity.getBinding()).dateTimeSelect.qxzhSelectText
                        .getText();
                // Checked in order: time text, location, type, then at least one image. Only the
                // first missing one is toasted, and nothing is uploaded.
                if (text == null || text.length() == 0) {
                    ToastUtils.showToast(feedbackActivity, "\u8bf7\u9009\u62e9\u707e\u5bb3\u65f6\u95f4");
                } else if (feedbackActivity.disasterLocation == null) {
                    ToastUtils.showToast(feedbackActivity, "\u8bf7\u9009\u62e9\u707e\u5bb3\u4f4d\u7f6e");
                } else if (feedbackActivity.disasterType == null) {
                    ToastUtils.showToast(feedbackActivity, "\u8bf7\u9009\u62e9\u707e\u5bb3\u7c7b\u578b");
                } else if (feedbackActivity.getPublishImageAdapter().data.isEmpty()) {
                    ToastUtils.showToast(feedbackActivity, "\u8bf7\u9009\u62e9\u56fe\u7247");
                } else {
                    feedbackActivity.showLoading("");
                    ImageUploadHelper helper = feedbackActivity.getImageUploadHelper();
                    ArrayList data = feedbackActivity.getPublishImageAdapter().data;
                    LogUtils.d("\u6587\u4ef6\u4e0a\u4f20 upload:\u5f00\u59cb\u4e0a\u4f20:" + data.get(0));
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        // 2 for video, 1 for image
                        int fileType = PictureMimeType.isHasVideo(((LocalMedia) data.get(i)).getMimeType()) ? 2 : 1;
                        LocalMedia media = (LocalMedia) data.get(i);
                        // The compressed file is preferred, with a fallback to the real path when
                        // there is no compressed path.
                        File file = new File(media.getCompressPath() == null ? media.getRealPath()
                                : media.getCompressPath());
                        RequestBody body = RequestBody.create(file, MediaType.parse("application/octet-stream"));
                        // Ordinal 0 keeps the plain file body, 1 wraps it for progress reporting,
                        // and any other value throws NoBranchException.
                        int ordinal = BitUtils.ordinal(fileType);
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoBranchException(2);
                            }
                            // videos are wrapped to report progress on the current activity
                            Reference activityRef = App.currentActivity;
                            // With no current activity, or once its reference is cleared, the body
                            // becomes null and this file gets no part.
                            if (activityRef != null) {
                                AppCompatActivity current = (AppCompatActivity) activityRef.get();
                                if (current != null) {
                                    body = new ProgressRequestBody(body, current, new StepProgressListener(null));
                                } else {
                                    body = null;
                                }
                            } else {
                                body = null;
                            }
                        }
                        if (body != null) {
                            // Part names use the list index, so a skipped file leaves a gap, such
                            // as file0 followed by file2.
                            String partName = "file" + i;
                            builder.addPart(MultipartBody.Part.createFormData(partName, file.getName(), body));
                        }
                    }
                    // num counts every selected item, including files skipped above.
                    builder.addFormDataPart("num", "" + data.size());
                    // The built form's parts, with num as the last one, are copied into a new
                    // ArrayList before being handed to the coroutine.
                    List<MultipartBody.Part> parts = builder.build().parts();
                    ArrayList list = new ArrayList<>(parts.size());
                    for (MultipartBody.Part part : parts) {
                        list.add(part);
                    }
                    List mutableParts = list;
                    // The upload runs through the helper's launch; the loading indicator shown
                    // earlier is not dismissed here.
                    helper.launch(new UploadCoroutine(mutableParts, helper, null, null));
                }
                return;
            }
        }
    }
}
