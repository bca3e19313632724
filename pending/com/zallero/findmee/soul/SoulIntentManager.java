/*
 * Routes callers to the soul screens. The one-argument toSoul opens SoulGirlActivity on its
 * default page. The int-typed overload picks a target activity plus an "action" extra naming the
 * first fragment, or shows HomeSoulDialog in place. SoulGirlActivity reads that extra as the tag
 * of the page it opens first.
 */
package com.zallero.findmee.soul;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.soul.girl.HomeSoulDialog;
import com.zallero.findmee.soul.girl.SoulGirlActivity;
import com.zallero.findmee.soul.man.SoulManActivity;

public class SoulIntentManager {

    /**
     * 跳转到SoulGirlActivity界面
     */
    public static void toSoul(Context context) {
        Intent intent = new Intent(context, SoulGirlActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param type 0 女性，无数据时page
     *             1 男性选择等待女生接受邀约的page
     *             2 男性，选择首页弹出选择标签dialog
     *             其他 男性，匹配成功的page
     */
    public static void toSoul(Context context, int type) {
        // Type 0 asks SoulGirlActivity to open on its no-result page instead of the label
        // selection page it uses when the extra is absent.
        if (type == 0) {
            Intent intent = new Intent(context, SoulGirlActivity.class);
            intent.putExtra("action", "SoulGirlLabelNoResultFragment");
            context.startActivity(intent);
        } else if (type == 1) {
            Intent intent = new Intent(context, SoulManActivity.class);
            context.startActivity(intent);
        } else if (type == 2) {
            // The dialog needs an AppCompatActivity for its support FragmentManager; with any
            // other Context, such as an application context, nothing happens.
            if(context instanceof AppCompatActivity){
                showSoulHomeDialog(((AppCompatActivity) context).getSupportFragmentManager());
            }
        } else {
            // Any type other than 0, 1 or 2, for example 3 or -1, lands here.
            Intent intent = new Intent(context, SoulManActivity.class);
            intent.putExtra("action", "SoulManMatchingSuccessFragment");
            context.startActivity(intent);
        }
    }

    /**
     * 显示HomeSoulDialog
     */
    public static void showSoulHomeDialog(FragmentManager fragmentManager) {
        HomeSoulDialog homeSoulDialog = new HomeSoulDialog();
        // Back presses and outside touches no longer dismiss the dialog; its close button calls
        // hideDialog instead.
        homeSoulDialog.setCancelable(false);
        homeSoulDialog.showDialog(fragmentManager, "HomeSoulDialog");
    }


}
