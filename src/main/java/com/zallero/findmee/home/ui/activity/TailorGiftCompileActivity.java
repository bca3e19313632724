/*
 * Edits a custom gift's name, picture and price, then submits it through GiftsService. Intent
 * extras seed the fields. initView installs the name filter, builds the price list and then
 * renders the picture, price and name. The picture comes either from the camera (request 10010, a
 * local file that gets uploaded) or from an existing gift (request 10011, a URL with no file).
 * Those request codes double as the tailorGiftType values that setGiftPic switches on. The price
 * keys and labels are static parallel lists, shared by every instance. PaseGiftPriceJson rebuilds
 * them so they hold only prices at or above the current giftPrice, and then snaps giftPrice to the
 * first entry.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.event.RefreshTailorGiftEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.NoDoubleClickUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.actionsheet.ActionSheetDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TailorGiftCompileActivity extends MichatBaseActivity {
    /**
     * 定制礼物类型
     */
    int tailorGiftType;
    /**
     * Doubles as the lower bound for the price list: PaseGiftPriceJson and setDefaultGiftPrices
     * keep only prices at or above it.
     */
    int giftPrice;
    int giftid;
    /**
     * 定制礼物名字
     */
    String giftName;
    /**
     * 礼物文件
     */
    File giftPicFile;
    /**
     * 本地路径与网络路径
     */
    String giftUrl;
    /**
     * Set to "custom" after a camera pick and to "system" after choosing an existing gift; it is
     * passed unchanged to addCustomGift.
     */
    String giftmode;

    /**
     * 礼物价格
     */
    static List<Integer> giftPriceKey = new ArrayList<Integer>();
    /**
     * Parallel to giftPriceKey, with the same length and order, so a picker index selects both a
     * label here and a price there.
     */
    static List<String> giftPriceValue = new ArrayList<String>();
    /**
     * 所有价格
     */
    LinkedHashMap<String, String> priceMap = new LinkedHashMap<String, String>();

    /**
     * Has two addCustomGift overloads; the publish click chooses between them by whether
     * giftPicFile is set.
     */
    GiftsService giftService = new GiftsService();

    @Override
    protected void getIntentData() {
        tailorGiftType = getIntent().getIntExtra("tailorGift", 0);
        giftPrice = getIntent().getIntExtra("giftPrice", 0);
        // Defaults are 0 for type and price and -1 for the gift id when the extras are absent.
        giftid = getIntent().getIntExtra("giftId", -1);
        giftName = getIntent().getStringExtra("giftName");
        giftUrl = getIntent().getStringExtra("giftUrl");
        giftmode = getIntent().getStringExtra("giftmode");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        setGiftNameParame();

        // Must run before setGiftPrice, because it can raise giftPrice to the first allowed key;
        // for example, price 0 with keys 10, 50 becomes 10.
        PaseGiftPriceJson();
        // 设置当前图片
        setGiftPic();
        // 设置礼物价格
        setGiftPrice();
        // 设置礼物名称
        setGiftName();
    }

    private void setGiftName() {
        if (!StringUtil.isEmpty(giftName)) {
            etGiftname.setText(giftName);
            // The cursor goes to the trimmed length, so any trailing spaces in the name stay after
            // the cursor.
            etGiftname.setSelection(etGiftname.getText().toString().trim().length());
        } else {
            etGiftname.setText("");
        }
    }

    private void setGiftPrice() {
        // A zero price leaves the text view as the layout set it.
        if (giftPrice != 0)
            tvGiftprice.setText(giftPrice + "");
    }

    private void setGiftPic() {
        // Only the camera branch sets giftPicFile. The image is loaded with the memory cache
        // skipped, so each call decodes it again, and a failed load shows the empty-gift image.
        if (tailorGiftType == 10010) {
            // 自定义文件路径
            giftPicFile = FileUtil.getFileByPath(giftUrl);
            GlideInstance.with(this)
                    .load(giftPicFile)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .error(R.mipmap.recycleview_giftsenpty)
                    .into(ivGiftpic);
        } else if (tailorGiftType == 10011) {
            // Here giftUrl is loaded directly, and giftPicFile keeps whatever value it had.
            GlideInstance.with(this)
                    .load(giftUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .error(R.mipmap.recycleview_giftsenpty)
                    .into(ivGiftpic);
        } else {
            GlideInstance.with(this)
                    .load(R.mipmap.recycleview_giftsenpty)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(ivGiftpic);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tailorgiftcompile;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 按GB18030字节数限制礼物名称长度
     */
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String dest_text;
            String source_text;
            try {
                dest_text = dest.toString();
                source_text = source.toString();
                // The check counts the whole current text plus the inserted text in GB18030 bytes,
                // so a replaced selection still counts toward the total. With 11 ASCII bytes
                // present, typing one 2-byte character gives 13 and is refused entirely rather
                // than truncated; the limit of 12 allows 12 ASCII characters or 6 two-byte
                // characters.
                int leng = dest_text.getBytes("GB18030").length + source_text.getBytes("GB18030").length;
                if (leng > 12) {
                    return "";
                }
                // An empty source means a deletion. When a range of at least one character is
                // removed, the whole range goes.
                if (source.length() < 1) {
                    if (dend - dstart >= 1) {
                        return "";
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If the charset is unavailable, every edit is refused.
                return "";
            }
            return source;
        }
    };
    LinearLayout llGiftbackgroud, llGiftprice;
    TextView tvGiftprice;
    ImageView ivGiftpic, addgiftpic, ivTopback;
    TextView tvCentertitle, tvRight;
    EditText etGiftname;
    ImageView ivCleangiftname;

    public void onViewClicked(View view) {
        // The gate is keyed by view id, so a repeat tap on the same control is ignored.
        if (NoDoubleClickUtils.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.iv_cleangiftname:
                etGiftname.setText("");
                break;
            case R.id.addgiftpic:
                // 自定义与选择系统礼物都可
                ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 1:
                                // 拍照获取文件
                                PictureSelectorUtil.TakePictureForTailorGift(TailorGiftCompileActivity.this, 10010);
                                break;
                            case 2:
                                Intent intent = new Intent(TailorGiftCompileActivity.this, ChooseGiftPicActivity.class);
                                startActivityForResult(intent, 10011);
                                break;
                        }
                    }
                };
                new ActionSheetDialog(this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setCancelText(getResourceString(R.string.cancel))
                        .addSheetItem(getResourceString(R.string.customize_picture), ActionSheetDialog.SheetItemColor.Blue,
                                listener)
                        .addSheetItem(getResourceString(R.string.customize_existing_gift), ActionSheetDialog.SheetItemColor.Blue,
                                listener)
                        .show();
                break;
            case R.id.ll_giftbackgroud:
                EmoticonsKeyboardUtils.closeSoftKeyboard(this);
                break;
            case R.id.ll_giftprice:
            case R.id.tv_giftprice:
                // 选择礼物价格
                if (giftPriceValue.size() == 0) {
                    ToastUtil.showShortToastCenter("");
                    return;
                }

                final OptionPicker picker = (OptionPicker) AppConstants.setPickerConfig(new OptionPicker(TailorGiftCompileActivity.this,
                        giftPriceValue));

                picker.setCycleDisable(true);
                // Index 0 is the lowest allowed price, the same value the list build assigned to
                // giftPrice.
                picker.setSelectedIndex(0);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The index reads from giftPriceKey, which relies on both lists having
                        // been filled in the same order.
                        String key = giftPriceKey.get(index) + "";
                        tvGiftprice.setText(String.valueOf(key));
                        giftPrice = giftPriceKey.get(index);
                    }
                });
                picker.show();
                break;
            case R.id.tv_right:
                // 发布
                giftName = etGiftname.getText().toString().trim();
                if (StringUtil.isEmpty(giftName)) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.edit_gift_name));
                    return;
                }
                // A non-null file is uploaded with the request; a system gift has the file
                // cleared, so only its mode, name, price and id are sent.
                if (giftPicFile != null) {
                    giftService.addCustomGift(giftmode, giftName, giftPrice, giftid, giftPicFile, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // On success an event is posted so that subscribers can reload the
                            // gift list before this screen closes; on failure the screen stays
                            // open with the error shown.
                            EventBus.getDefault().post(new RefreshTailorGiftEvent());
                            ToastUtil.showShortToastCenter(result);
                            finish();
                        }

                        @Override
                        public void onFail(int errcode, String desc) {
                            ToastUtil.showShortToastCenter(desc);
                        }
                    });
                } else {
                    giftService.addCustomGift(giftmode, giftName, giftPrice, giftid, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            EventBus.getDefault().post(new RefreshTailorGiftEvent());
                            ToastUtil.showShortToastCenter(result);
                            finish();
                        }

                        @Override
                        public void onFail(int errcode, String desc) {
                            ToastUtil.showShortToastCenter(desc);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    // 定制礼物
                    tailorGiftType = 10010;
                    giftmode = "custom";
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // An empty result keeps the earlier giftUrl, and setGiftPic then reads it as a
                    // file path.
                    if (images.size() != 0) {
                        // The compressed path is preferred when compression ran; otherwise the
                        // cropped path is used.
                        if (images.get(0).isCompressed()) {
                            giftUrl = images.get(0).getCompressPath();
                        } else {
                            giftUrl = images.get(0).getCutPath();
                        }
                    }
                    setGiftPic();
                    break;
                case 10011:
                    // 选择系统礼物
                    giftName = data.getStringExtra("giftBeanName");
                    int giftbeanprice = Integer.valueOf(data.getStringExtra("giftBeanPrice"));
                    // The price floor only goes up. For example, if the current price is 20, the
                    // chosen gift costs 52 and the keys are 10, 50, 100, the list becomes just 100
                    // and giftPrice becomes 100. A cheaper gift leaves the list as it was.
                    if (giftbeanprice > giftPrice) {
                        // 提高价格下限并重新生成价格列表
                        giftPrice = giftbeanprice;
                        PaseGiftPriceJson();
                    }
                    giftUrl = data.getStringExtra("giftBeanUrl");
                    giftmode = "system";
                    tailorGiftType = 10011;
                    // Clearing the file makes a later publish use the overload without an upload,
                    // even after an earlier camera pick.
                    giftPicFile = null;

                    setGiftPic();
                    setGiftPrice();
                    setGiftName();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取礼物价格列表
     */
    public void PaseGiftPriceJson() {

        // The stored value is a JSON object whose keys are prices as integer strings and whose
        // values are the labels shown in the picker.
        String giftprice = new SPUtil("michat_systemsetting").getString("giftprice");
        if (!StringUtil.isEmpty(giftprice)) {
            giftPriceKey.clear();
            giftPriceValue.clear();
            try {
                JSONObject jsonObject2 = new JSONObject(giftprice);
                Iterator it = jsonObject2.keys();
                List<String> datalist = new ArrayList<String>();
                // Keys are kept in the JSONObject's iteration order, and only those at or above
                // giftPrice survive. For example, with giftPrice 30 and keys 10, 50, 100, only 50
                // and 100 are kept.
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (Integer.valueOf(key) >= giftPrice) {
                        datalist.add(key);
                        giftPriceKey.add(Integer.valueOf(key));
                    }
                }
                for (int i = 0; i < datalist.size(); i++) {
                    // 根据key，获取值
                    String values = jsonObject2.optString(datalist.get(i));
                    giftPriceValue.add(values);
                }
                if (giftPriceKey.size() != 0)
                    giftPrice = giftPriceKey.get(0);
            } catch (Exception e) {
                e.printStackTrace();
                setDefaultGiftPrices();
            }
        } else {
            setDefaultGiftPrices();
        }
    }

    /** The built-in price list from the current price up, as when no usable list is stored. */
    private void setDefaultGiftPrices() {
        giftPriceKey.clear();
        giftPriceValue.clear();
        // 赋值为初始礼物值。
        for (int i = 0; i < UserConstants.GIFTPRICE_KEY.length; i++) {
            if (Integer.valueOf(UserConstants.GIFTPRICE_KEY[i]) >= giftPrice) {
                giftPriceKey.add(Integer.valueOf(UserConstants.GIFTPRICE_KEY[i]));
                giftPriceValue.add(UserConstants.GIFTPRICE_VALUE[i]);
            }
        }
        // If every built-in price is below giftPrice, both lists stay empty and giftPrice is
        // unchanged.
        if (giftPriceKey.size() != 0)
            giftPrice = giftPriceKey.get(0);
    }

    /**
     * EDITTEXT设置输入长度限制和清除按钮显示
     */
    private void setGiftNameParame() {
        etGiftname.setFilters(new InputFilter[]{inputFilter});
        etGiftname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text, and each change resets the
                // text color to black.
                if (TextUtils.isEmpty(etGiftname.getText())) {
                    ivCleangiftname.setVisibility(View.GONE);
                } else {
                    ivCleangiftname.setVisibility(View.VISIBLE);
                }
                etGiftname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
