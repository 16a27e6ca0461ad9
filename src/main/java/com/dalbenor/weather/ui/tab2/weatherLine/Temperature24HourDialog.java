/*
 * Shows an hourly temperature curve in a centred dialog by turning each FarmEveryTimeModel into a
 * WeatherBean and handing the list to a MiuiWeatherView. setDataList must be called before the
 * dialog is first shown, because onCreate converts dataList only once.
 */
package com.dalbenor.weather.ui.tab2.weatherLine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norsarel.libnetwork.model.FarmEveryTimeModel;
import com.dalbenor.lib_base.dialog.CenterDialog;
import com.dalbenor.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 24 小时温度查看详情
 */
public class Temperature24HourDialog extends CenterDialog {
    public Temperature24HourDialog(Context context) {
        super(context);
    }

    public Temperature24HourDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setDataList(ArrayList<FarmEveryTimeModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * 数据
     */
    private ArrayList<FarmEveryTimeModel> dataList = new ArrayList<>();
    private MiuiWeatherView mDialogChatView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_24_hour_temperature);
        mDialogChatView = findViewById(R.id.mDialogChatView);
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setupTempLine();

    }

    /**
     * 温度曲线
     */
    private void setupTempLine() {

        List<WeatherBean> data = new ArrayList<>();
        // 获取展示数据
        dataList.forEach(
                farmEveryTimeModel -> {
                    // The int cast truncates the count toward zero, so 23.7 becomes 23 and -1.5
                    // becomes -1.
                    data.add(new WeatherBean((int) farmEveryTimeModel.getCount(),farmEveryTimeModel.getTimeStr()));
                }
        );

        mDialogChatView.setData(data);
    }

}
