/*
 * Parses chat-message JSON strings into numeric type codes, single field values and bean objects,
 * using org.json to read and Gson only to write beans back. Every parser catches its own
 * exceptions and prints them. Bad input therefore becomes a default code, the raw input or null,
 * depending on the method, and no exception escapes. jsonParseCallCheck also writes the parsed
 * room id into the static MiChatApplication.CallRoomId, so calling it changes shared state as well
 * as returning a CallCheck.
 */
package com.zallero.findmee.utils;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.HotHeartInfoBean;
import com.zallero.findmee.chat.bean.LocationInfoBean;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.chat.model.GiftMessageInfo;
import com.zallero.findmee.chat.model.SmallGameMessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json数据解析字段信息
 */
public class JsonParse {

    //获取userAction
    public static int getUserAction(String json) {
        // Stays -1 for null input, unparsable JSON, or when no known Ext tag matches and
        // UserAction is missing.
        int type = -1;
        JSONObject jsonObj;
        if (json != null) {
            try {
                jsonObj = new JSONObject(json);
                // Ext takes priority over UserAction. A known tag returns its fixed code without
                // reading UserAction, e.g. {"Ext":"voice","UserAction":5} gives 814. An unknown
                // Ext falls through to UserAction.
                if (jsonObj.has("Ext")) {
                    String temp = jsonObj.getString("Ext");
                    if (temp.equals("call_msg")) {
                        return 803;

                    } else if (temp.equals("tips")) {
                        return 8888;

                    } else if (temp.equals("RevokeMsg")) {
                        return 804;

                    } else if (temp.equals("demand_car")) {
                        return 818;

                    } else if (temp.equals("activity")) {
                        return 813;

                    } else if (temp.equals("voice")) {
                        return 814;

                    } else if (temp.equals("video")) {
                        return 815;

                    } else if (temp.equals("ext_trailer")) {
                        return 822;

                    } else if (temp.equals("concubine")) {
                        return 830;

                    } else if (temp.equals("gift_barrage")) {
                        return 831;

                    } else if (temp.equals("CUSTOM_EXT_CALLRECORDS")) {
                        return 832;

                    }
                }

                // For example {"UserAction":7} gives 7. A missing key makes getInt throw, and the
                // catch leaves the result at -1.
                type = jsonObj.getInt("UserAction");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return type;
    }

    /**
     * Null input gives 1. Any non-null input gives 1000 except CallType 1, which gives 1001.
     * CallType 3 returns 1000 early, while CallType 2, a missing CallType and a parse error all
     * reach the final assignment of 1000.
     */
    public static int getCallType(String json) {
        int calltype = 1;
        if (json != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);
                if (jsonObject.has("CallType")) {
                    int type = jsonObject.getInt("CallType");
                    calltype = type == 1 ? 1001 : 1000;
                    if (type != 2) {
                        return calltype;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for CallType 2, a missing CallType, or a parse failure.
            calltype = 1000;
        }

        return calltype;
    }

    /**
     * Null gives a fixed placeholder text. A missing field or malformed JSON returns the input
     * string unchanged, so {"a":1} asked for "b" gives back "{\"a\":1}", and callers cannot tell
     * that from a real value.
     */
    public static String jsonParseByField(String json, String columnName) {
        String str = json;
        if (json == null) {
            return "未知类型";
        } else {
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(json);
                str = jsonObj.getString(columnName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return str;
        }
    }

    /**
     * Same contract as jsonParseByField, with the field fixed to "text".
     */
    public static String jsonParseActionText(String json) {
        String str = json;
        if(json == null) {
            return "未知类型";
        } else {
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(json);
                str = jsonObj.getString("text");

            } catch (Exception e) {
                e.printStackTrace();
            }
            return str;
        }
    }

    /**
     * Only trtc_status gets a default ("0"). Other absent top-level keys leave their CallCheck
     * fields unset. A null or malformed string, or an unparsable "data" value, returns null.
     */
    public static CallCheck jsonParseCallCheck(String str) {
        try {
            CallCheck callCheck = new CallCheck();
            JSONObject jsonObj = new JSONObject(str);

            if (jsonObj.has("trtc_status")) {
                callCheck.setTrtc_status(jsonObj.getString("trtc_status"));
            } else {
                callCheck.setTrtc_status("0");
            }

            if (jsonObj.has("to_app_version")) {
                callCheck.setTo_app_version(jsonObj.getString("to_app_version"));
            }


            // 获取房间ID
            if (jsonObj.has("room_id")) {
                callCheck.setRoom_id(jsonObj.getInt("room_id"));
                // The static room id always tracks the latest check: set here, reset to 0 when the
                // key is absent. A later exception returns null, but this update remains.
                MiChatApplication.CallRoomId = callCheck.getRoom_id();
            } else {
                MiChatApplication.CallRoomId = 0;
            }

            // 获取错误提示
            if (jsonObj.has("content")) {
                callCheck.setContent(jsonObj.getString("content"));
            }

            if (jsonObj.has("calltime")) {
                callCheck.setMaxCallTime(jsonObj.getInt("calltime"));
            }

            if (jsonObj.has("fate_tag")) {
                callCheck.setFate_tag(jsonObj.getInt("fate_tag"));
            }

            if (jsonObj.has("video_price")) {
                callCheck.setVideo_price(jsonObj.getString("video_price"));
            }

            // "data" holds JSON text that is parsed a second time. Its three keys default to empty
            // strings, so those fields are never null after a successful parse.
            if (jsonObj.has("data")) {
                String data = jsonObj.getString("data");
                if (data != null) {
                    JSONObject jsonObj_data = new JSONObject(data);

                    if (jsonObj_data.has("buttonname")) {
                        callCheck.setbuttonname(jsonObj_data.getString("buttonname"));
                    } else {
                        callCheck.setbuttonname("");
                    }

                    if (jsonObj_data.has("gotourl")) {
                        callCheck.setGotourl(jsonObj_data.getString("gotourl"));
                    } else {
                        callCheck.setGotourl("");
                    }

                    if (jsonObj_data.has("quick_pay")) {
                        callCheck.setQuick_pay(jsonObj_data.getString("quick_pay"));
                    } else {
                        callCheck.setQuick_pay("");
                    }


                }

            }

            return callCheck;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null or empty input returns null. Any missing required key below also returns null instead
     * of a partly filled object.
     */
    public static GiftMessageInfo getGiftMessageInfo(String str) {

        if (str == null) {
            return null;
        }else if(str.equals("")){
            return null;
        }else {
            try {
                GiftMessageInfo giftMessageInfo = new GiftMessageInfo();
                JSONObject jsonObj = new JSONObject(str);
                //The userAction processing is equivalent to a general message, and can be displayed on the UI directly
                giftMessageInfo.setUserAction(jsonObj.getString("UserAction"));

                //customInfo:Gift message to jump to the interface, and to get the corresponding gift url resource
                giftMessageInfo.setActionParam(jsonObj.getString("ActionParam"));
                // The capitalized key wins when both spellings are present.
                String CustomInfo = "";
                if (jsonObj.has("CustomInfo")) {
                    CustomInfo = jsonObj.getString("CustomInfo");
                }else if(jsonObj.has("customInfo")){
                    CustomInfo = jsonObj.getString("customInfo");
                }

                if(CustomInfo != null){
                    JSONObject customInfo = new JSONObject(CustomInfo);
                    // gifturl, userid, count, giftid and name are required, so missing any of them
                    // discards the whole result. svgaUrl is optional, and animaltype defaults to
                    // "0".
                    giftMessageInfo.setGifturl(customInfo.getString("gifturl"));

                    if(customInfo.has("svgaUrl")){
                        giftMessageInfo.setSvgUrl(customInfo.getString("svgaUrl"));
                    }
                    giftMessageInfo.setUserid(customInfo.getString("userid"));
                    giftMessageInfo.setCount(customInfo.getInt("count"));
                    giftMessageInfo.setgiftid(customInfo.getString("giftid"));
                    giftMessageInfo.setName(customInfo.getString("name"));
                    if(customInfo.has("animaltype")) {
                        giftMessageInfo.setAnimType(customInfo.getString("animaltype"));
                    }else {
                        giftMessageInfo.setAnimType("0");
                    }
                }

                return giftMessageInfo;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Null or empty input gives null, and both gameResult and gameType must be present or the
     * result is null.
     */
    public static SmallGameMessageInfo getGameMessageInfo(String str) {
        if (str == null) {
            return null;
        }else if(str.equals("")){
            return null;
        }else {
            try {
                SmallGameMessageInfo giftMessageInfo = new SmallGameMessageInfo();
                JSONObject jsonObj = new JSONObject(str);
                giftMessageInfo.setGameResult(jsonObj.getString("gameResult"));
                giftMessageInfo.setGameType(jsonObj.getString("gameType"));
                return giftMessageInfo;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * All four location keys are required. Latitude and longitude are read with getDouble, so
     * numeric strings are accepted too.
     */
    public static LocationInfoBean getLocationMessageInfo(String str) {
        if (str == null) {
            return null;
        }else if(str.equals("")){
            return null;
        }else {
            try {
                LocationInfoBean infoBean = new LocationInfoBean();
                JSONObject jsonObj = new JSONObject(str);
                infoBean.setLat(jsonObj.getDouble("locationLat"));
                infoBean.setLng(jsonObj.getDouble("locationLng"));
                infoBean.setPoi(jsonObj.getString("locationPoi"));
                infoBean.setImgUrl(jsonObj.getString("locationImgUrl"));
                return infoBean;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Unlike the other bean parsers, a parse failure returns the bean created before parsing.
     * Fields read before the failing key are kept, so non-empty input never yields null.
     */
    public static HotHeartInfoBean getHotHeartMessageInfo(String str) {
        if (str == null) {
            return null;
        }else if(str.equals("")){
            return null;
        }else {
            HotHeartInfoBean infoBean = new HotHeartInfoBean();
            try {
                JSONObject jsonObj = new JSONObject(str);
                infoBean.imgUrl = jsonObj.getString("imgUrl");
                infoBean.webViewUrl = jsonObj.getString("webViewUrl");
                infoBean.heartInfo = jsonObj.getString("heartInfo");
                return infoBean;
            } catch (Exception e) {
                e.printStackTrace();
                return infoBean;
            }
        }
    }

    /**
     * A new Gson instance is created on each call, and the result is exactly what toJson produces
     * for the object.
     */
    public static String beanToJSONString(Object object) {
        Gson gson = new Gson();
        String str = "";
        str = gson.toJson(object);
        return str;
    }
}
