/*
 * Loads two bundled asset files off the main thread: global.json is parsed into a GlobalBean, then
 * city.json is parsed as an array and attached to that bean as its city list. The bean is the
 * task's result, delivered through the usual AsyncTask callbacks; this class does not override
 * onPostExecute.
 */
package com.zallero.findmee.personal.model;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.home.entity.CityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class GlobalTask extends AsyncTask<Void, Void, GlobalBean> {
    private Context mContext;

    public GlobalTask(Context context) {
        this.mContext = context;
    }

    @Override
    protected GlobalBean doInBackground(Void... params) {
        String fileName = "global.json";
        InputStream is = null;
        Gson gson = new Gson();
        GlobalBean bean = null;
        BufferedReader reader = null;

        // An IOException at any point skips the rest: failing on global.json returns null, failing
        // on city.json returns the bean with no city list.
        try {
            is = MiChatApplication.getContext().getResources().getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line = "";
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so one newline is added back; JSON parsing ignores
                // it.
                sb.append(line).append("\n");
            }
            bean = gson.fromJson(sb.toString(), GlobalBean.class);

            is = MiChatApplication.getContext().getResources().getAssets().open("city.json");
            reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
            sb = new StringBuilder();
            line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            CityBean[] cityBean = gson.fromJson(sb.toString(), CityBean[].class);
            // Arrays.asList wraps the array in a fixed-size list, so later add or remove calls on
            // it throw UnsupportedOperationException.
            bean.setCityBean(Arrays.asList(cityBean));

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bean;
    }
}
