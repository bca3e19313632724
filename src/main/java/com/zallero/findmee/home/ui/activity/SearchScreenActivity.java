/*
 * Collects search criteria (a user id, an age range, a region and a marital-status choice) and
 * opens SearchResultActivity with them as Intent extras. age and address are null until chosen
 * through the PopupView pickers built in selectAge and selectAddress, and reset sets them back to
 * null. Every bound click reaches onViewClicked, which first hides the keyboard and then switches
 * on the view id. A search with nothing chosen only shows a toast.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.entity.CityBean;
import com.zallero.findmee.personal.model.GlobalBean;
import com.zallero.findmee.personal.model.GlobalTask;
import com.zallero.findmee.personal.ui.widget.PopupView;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchScreenActivity extends MichatBaseActivity {

    EditText editUserId;
    View clearEditView;
    TextView tvSelectAddress;
    TextView tvSelectAge;
    RadioButton radioMaritalStatusItem1;
    RadioButton radioMaritalStatusItem2;
    RadioButton radioMaritalStatusItem3;
    RadioGroup radioMaritalStatus;

    /**
     * null means no age range has been picked; after a pick it holds "lower:upper", e.g. "25:30".
     */
    private String age = null;
    /**
     * null means no region has been picked; after a pick it holds the two picked names joined by a
     * space.
     */
    private String address = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_screen;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        // Opens the keyboard on the id field after 400 ms; the null check skips this if the views
        // were unbound in the meantime.
        ThreadManager.postDelayed(() -> {
            if (editUserId != null) {
                KeyboardUtils.showSoftInput(editUserId);
            }
        }, 400);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.BLACK);
        }

        clearEditView.setVisibility(View.GONE);
        editUserId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the id field has text, matching its hidden
                // state at start.
                if(editUserId.length() == 0){
                    clearEditView.setVisibility(View.GONE);
                }else {
                    clearEditView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void onViewClicked(View view) {
        // Runs for every bound click, including the root view, which matches no case below and so
        // only hides the keyboard.
        KeyboardUtils.hideSoftInput(view);

        switch (view.getId()) {
            case R.id.clear_edit_view:
                editUserId.setText("");
                break;
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                // Zero animation resources close the screen with no transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_reset:

                // Reset restores exactly the state the search case treats as empty: no radio
                // checked, null age and address, and an empty id.
                radioMaritalStatus.clearCheck();
                age = null;
                address = null;
                tvSelectAddress.setText("选择地区");
                tvSelectAge.setText("选择年龄");
                editUserId.setText("");
                break;
            case R.id.tv_search:

                int radioButtonId=radioMaritalStatus.getCheckedRadioButtonId() ;
                // getCheckedRadioButtonId returns -1 when nothing is checked; with that, an empty
                // id and null age and address, there is nothing to search on.
                if (editUserId.length() ==0 && age == null && address ==null && radioButtonId==-1){
                    ToastUtil.showShortToastCenter("请选择搜索条件");
                    return;
                }
                // Marital status maps by button: item1 sends "2", item2 sends "1", item3 sends
                // "3", and no selection sends an empty string.
                String married="";
                if (radioButtonId!=-1){
                    if (radioButtonId==radioMaritalStatusItem1.getId()){
                        married="2";
                    }else if (radioButtonId==radioMaritalStatusItem2.getId()){
                        married="1";
                    }else if (radioButtonId==radioMaritalStatusItem3.getId()){
                        married="3";
                    }
                }

                Intent intent=new Intent(SearchScreenActivity.this, SearchResultActivity.class);
                // A null age or address goes in as a null extra, which SearchResultActivity turns
                // into an empty string.
                intent.putExtra("userid",editUserId.getText().toString());
                intent.putExtra("age",age);
                intent.putExtra("address",address);
                intent.putExtra("married",married);
                startActivity(intent);
                break;
            case R.id.item_select_age:
                selectAge();
                break;
            case R.id.item_select_address:
                selectAddress();
                break;
        }
    }

    /**
     * Builds the age table on a short-pool thread and shows the picker back on the UI thread once
     * it is built.
     */
    private void selectAge() {
        ProgressDialog progressDialog = ProgressDialog.show(this, null,  getResources().getString(R.string.loading), true, true);
        ThreadManager.getShortPool().execute(() -> {
            //后台执行
            List<String> firstList = new ArrayList<>();
            Map<String, List<String>> map = new HashMap<>();

            // 43 first-level ages, 18 to 60, each mapped to the ages from itself up to 60, so the
            // upper bound can't fall below the lower: 18 has 43 choices, 60 only one.
            for (int i = 18; i <= 60; i++) {
                firstList.add(i+ "岁");
                List<String> secondList = new ArrayList<>();
                for (int j = i; j <= 60; j++) {
                    secondList.add(j + "岁");
                }
                map.put(i + "岁", secondList);
            }

            ThreadManager.runOnUiThread(() -> {//切回主线程，更新UI
                progressDialog.dismiss();
                new PopupView().showWindow(SearchScreenActivity.this, firstList, map, (firstItem, secondItem) -> {
                    String item;
                    // Label and value differ: picking 25 then 30 shows "25岁 - 30岁" and stores
                    // "25:30"; picking 25 twice shows a single age but still stores "25:25".
                    if(firstItem.equals(secondItem)){
                        item =firstItem;
                    }else {
                        item =firstItem +" - "+secondItem;
                    }
                    tvSelectAge.setText(item);
                    age = (firstItem +":"+ secondItem).replace("岁","");
                });
            });
        });

    }

    /**
     * Loads region data with GlobalTask and builds the two-level picker in onPostExecute once that
     * data is back.
     */
    private void selectAddress() {

        ProgressDialog progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.loading), true, true);
        new GlobalTask(SearchScreenActivity.this) {
            @Override
            protected void onPostExecute(GlobalBean globalBean) {
                progressDialog.dismiss();
                //弹窗
                PopupView popupView = new PopupView();
                List<GlobalBean.EarthBean.CountryBean> country = globalBean.getEarth().getCountry();
                Map<String, List<String>> map = new HashMap<>();
                List<String> firstSelectList = new ArrayList<>();
                List<String> haiWaiList = new ArrayList<>();
                // Each CityBean becomes a first-level entry, named by its area name and mapped to
                // its cities' area names, in source order.
                for (int i = 0; i < globalBean.getCityBean().size(); i++) {
                    CityBean cityBean = globalBean.getCityBean().get(i);
                    List<String> secondList = new ArrayList<>();
                    for (int j = 0; j < cityBean.getCities().size(); j++) {
                        String areaName = cityBean.getCities().get(j).getAreaName();
                        secondList.add(areaName);
                    }
                    firstSelectList.add(cityBean.getAreaName());
                    map.put(cityBean.getAreaName(), secondList);
                }

                //海外
                for (int i = 0; i < country.size(); i++) {
                    haiWaiList.add(country.get(i).get_$CountryName71());
                }
                // The overseas group is added last, so it closes the first level, with country
                // names as its second level.
                map.put("海外", haiWaiList);
                firstSelectList.add("海外");

                popupView.showWindow(SearchScreenActivity.this, firstSelectList, map, (firstItem, secondItem) -> {
                    // The same space-joined string is both shown and sent as the address
                    // criterion.
                    address = firstItem +" "+ secondItem;
                    tvSelectAddress.setText(address);
                });

            }
        }.execute();
    }
}
