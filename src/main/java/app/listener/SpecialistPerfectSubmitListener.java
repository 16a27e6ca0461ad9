/*
 * Click listener with two modes for SpecialistPerfectActivity. Mode 0 reads a region tree from the
 * tbmgroup.json asset and links each node to its parent's group id. It then flattens the levels
 * into per-column lists and shows them in an AddressPicker bottom sheet whose selection goes to
 * SpecialistPerfectResultHandler. Any other mode checks the form fields. It then either saves them
 * through PerfectViewModel when a user id is set, or returns them to the calling screen as an
 * ExpertUserVo.
 */
package app.listener;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.login.coroutine.PerfectInfoCoroutine;
import com.norsarel.libnetwork.vo.ExpertUserVo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dalbenor.lib_base.model.TBMCityBean;
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity;
import com.dalbenor.weather.ui.login.vm.PerfectViewModel;
import com.dalbenor.weather.widget.picker.view.AddressPicker;
import com.dalbenor.weather.widget.picker.view.CityBeanListType;
import com.dalbenor.weather.widget.picker.view.CityListFilter;
import weather.feedback.PickerConfig;
import weather.ui.actions.ViewClickHandler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;

public final class SpecialistPerfectSubmitListener implements View.OnClickListener {
    /**
     * 0 opens the address picker; any other value runs validation and submission.
     */
    public final int mode;
    public final SpecialistPerfectActivity activity;

    public SpecialistPerfectSubmitListener(SpecialistPerfectActivity specialistPerfectActivity, int i) {
        this.mode = i;
        this.activity = specialistPerfectActivity;
    }

    @Override
    public final void onClick(View it) {
        // Needed because opening and reading the asset throw IOException, which onClick cannot
        // declare.
        try {
            switch (this.mode) {
                case 0:
                    View tv1Des = this.activity.getBinding().tv1Des;
                    SpecialistPerfectResultHandler listener = new SpecialistPerfectResultHandler(this.activity);
                    // A missing asset throws here, and the exception leaves onClick through the
                    // catch below.
                    InputStream inputStream = tv1Des.getContext().getAssets().open("tbmgroup.json");
                    Charset charset = StandardCharsets.UTF_8;
                    Reader reader = new InputStreamReader(inputStream, charset);
                    BufferedReader bufferedReader;
                    if (reader instanceof BufferedReader) {
                        bufferedReader = (BufferedReader) reader;
                    } else {
                        bufferedReader = new BufferedReader(reader, 8192);
                    }
                    // Copies the whole asset into a StringWriter 8192 chars at a time; a negative
                    // read count marks end of stream.
                    char[] buffer = new char[8192];
                    StringWriter writer = new StringWriter();
                    while (true) {
                        int read = bufferedReader.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        writer.write(buffer, 0, read);
                    }
                    bufferedReader.close();
                    String answer = writer.toString();
                    // Gson builds the whole tree in one pass, with children nested in each bean.
                    // The list type from CityBeanListType makes the elements TBMCityBean rather
                    // than generic maps.
                    List<TBMCityBean> list = (List) new Gson().fromJson(answer, new CityBeanListType().getType());
                    // Link every node to the group id of its parent
                    for (TBMCityBean provinceItem : list) {
                        List<TBMCityBean> children = provinceItem.getChildren();
                        if (children != null) {
                            for (TBMCityBean cityItem : children) {
                                // Each child gets its direct parent's group id, and a null
                                // children list ends that branch. For example, a province with
                                // group id 11 gives each city parentId 11, and a district under
                                // city 1101 gets 1101. Top-level items are given no parent id
                                // here.
                                cityItem.setParentId(provinceItem.getGroupid());
                                List<TBMCityBean> disitricts = cityItem.getChildren();
                                if (disitricts != null) {
                                    for (TBMCityBean disitrictItem : disitricts) {
                                        disitrictItem.setParentId(cityItem.getGroupid());
                                        List<TBMCityBean> group2s = disitrictItem.getChildren();
                                        if (group2s != null) {
                                            for (TBMCityBean group2Item : group2s) {
                                                group2Item.setParentId(disitrictItem.getGroupid());
                                                List<TBMCityBean> group3s = group2Item.getChildren();
                                                if (group3s != null) {
                                                    for (TBMCityBean group3Item : group3s) {
                                                        group3Item.setParentId(group2Item.getGroupid());
                                                        List<TBMCityBean> group4s = group3Item.getChildren();
                                                        if (group4s != null) {
                                                            for (TBMCityBean group4Item : group4s) {
                                                                group4Item.setParentId(group3Item.getGroupid());
                                                                List<TBMCityBean> group5s = group4Item.getChildren();
                                                                if (group5s != null) {
                                                                    for (TBMCityBean group5Item : group5s) {
                                                                        group5Item.setParentId(group4Item.getGroupid());
                                                                        // These loops reach six levels; linking anything
                                                                        // below a sixth-level node is left to
                                                                        // AddressNodeHelper.linkChildren.
                                                                        AddressPicker.AddressNodeHelper.linkChildren(group5Item);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Flatten the tree level by level for the picker columns
                    ArrayList<TBMCityBean> arr1 = new ArrayList<>();
                    // arr1 collects every second-level node in source order, so two top-level
                    // entries with 3 and 2 children give five entries.
                    for (TBMCityBean p : list) {
                        List children = p.getChildren();
                        // A null children list counts as empty, so a leaf adds nothing instead of
                        // failing in addAll.
                        if (children == null) {
                            children = Collections.emptyList();
                        }
                        arr1.addAll(children);
                    }
                    ArrayList<TBMCityBean> arr2 = new ArrayList<>();
                    // Each list is built from the one before, so arr2 holds all third-level nodes
                    // and arr3 all fourth-level nodes; deeper levels are not flattened.
                    for (TBMCityBean d : arr1) {
                        List children = d.getChildren();
                        if (children == null) {
                            children = Collections.emptyList();
                        }
                        arr2.addAll(children);
                    }
                    ArrayList<TBMCityBean> arr3 = new ArrayList<>();
                    for (TBMCityBean item : arr2) {
                        List children = item.getChildren();
                        if (children == null) {
                            children = Collections.emptyList();
                        }
                        arr3.addAll(children);
                    }
                    Context context = tv1Des.getContext();
                    CityListFilter config = new CityListFilter(list, arr1, arr2, arr3);
                    PickerConfig pickerConfig = new PickerConfig(context, config);
                    AddressPicker dialog = new AddressPicker(pickerConfig);
                    // The result handler is attached before the sheet is shown, so any selection
                    // reaches it.
                    dialog.onSelectedListener = listener;
                    // A new sheet is created on each click and given the picker's binding root as
                    // its content.
                    dialog.bottomSheet = new BottomSheetDialog(context);
                    dialog.bottomSheet.setContentView(dialog.binding.getRoot());
                    BottomSheetDialog bottomSheet = dialog.bottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.show();
                    }
                    // The back button gets a handler built from this same sheet and the value 7.
                    dialog.binding.back.setOnClickListener(new ViewClickHandler(dialog.bottomSheet, 7));
                    return;
                default:
                    // Checks run in the order address, employer, rank, specialties, and stop at
                    // the first failure with its own toast. Only an empty provinceId stops here; a
                    // null one passes on to the next check.
                    if (this.activity.provinceId != null && this.activity.provinceId.length() == 0) {
                        ToastUtils.showToast(App.appContext, "请选择注册地址");
                        return;
                    } else if (this.activity.getBinding().tv2Des.getText().toString().length() == 0) {
                        ToastUtils.showToast(App.appContext, "请填写所在单位");
                        return;
                    } else if (this.activity.getBinding().tv3Des.getText().toString().length() == 0) {
                        ToastUtils.showToast(App.appContext, "请选择职级");
                        return;
                    } else if (this.activity.specialties == null || this.activity.specialties.isEmpty()) {
                        ToastUtils.showToast(App.appContext, "请选择擅长领域");
                        return;
                    } else {
                        String strBuf = null;
                        if (this.activity.specialties != null) {
                            // Joins the specialties with commas after mapping each one through the
                            // crop id selector. A limit of -1 means no truncation, so the "..."
                            // marker is never added; three specialties give a string like a,b,c.
                            strBuf = CollectionsKt.joinToString(this.activity.specialties, ",", "", "", -1, "...", CropIdSelectorKt.getCropIdSelector());
                        }
                        // With a non-empty user id the form is saved through the view model; with
                        // a null or empty one it is returned to the calling screen.
                        if (!TextUtils.isEmpty(this.activity.userId)) {
                            PerfectViewModel viewModel = (PerfectViewModel) this.activity.viewModel.getValue();
                            // PerfectInfoCoroutine takes the same nine values in the same order as
                            // the ExpertUserVo below, plus the view model. Keep both argument
                            // lists in step when adding a field.
                            viewModel.launchUI(new PerfectInfoCoroutine(strBuf, this.activity.userId, this.activity.getBinding().etIntroduce.getText().toString(), this.activity.getBinding().tv3Des.getText().toString(), this.activity.provinceId, this.activity.cityId, this.activity.getBinding().tv2Des.getText().toString(), this.activity.districtId, this.activity.townId, viewModel));
                            return;
                        }
                        ExpertUserVo expertUserVo = new ExpertUserVo(strBuf, this.activity.userId, this.activity.getBinding().etIntroduce.getText().toString(), this.activity.getBinding().tv3Des.getText().toString(), this.activity.provinceId, this.activity.cityId, this.activity.getBinding().tv2Des.getText().toString(), this.activity.districtId, this.activity.townId);
                        // The result travels on the activity's own launch intent under the key
                        // expertUser, so the caller reads it from the returned data.
                        this.activity.getIntent().putExtra("expertUser", expertUserVo);
                        // The result is set before finish so the caller receives RESULT_OK
                        // together with that intent.
                        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
                        this.activity.finish();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, not wrapped, so callers see the same
            // IOException or runtime error.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reading the assets) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and the call site infers T as RuntimeException, so
        // no throws clause is required; the method never returns normally.
        throw (T) thrown;
    }
}
