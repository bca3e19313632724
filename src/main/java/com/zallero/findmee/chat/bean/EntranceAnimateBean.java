/*
 * Gson model of a server reply. sa, errno and content sit at the top level, and data holds the
 * user's animation settings plus two car records, one under user_car and one under char_to_car. No
 * class here declares setters, so outside code can only read the values. Fields without
 * @SerializedName match JSON keys by their Java names.
 */
package com.zallero.findmee.chat.bean;

import com.google.gson.annotations.SerializedName;

public class EntranceAnimateBean {



    private String sa;
    /**
     * errno is an Integer, so it is null when the key is absent; unboxing it then would throw.
     */
    private Integer errno;
    private String content;
    private DataBean data;

    public String getSa() {
        return sa;
    }

    public Integer getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The wire keys user_setting, user_car and char_to_car differ from the Java names
         * selfSetting, selfCar and friendCar. Renaming a field is safe, but changing the
         * annotation breaks the mapping.
         */
        @SerializedName("user_setting")
        private SettingBean selfSetting;
        @SerializedName("user_car")
        private CarBean selfCar;
        @SerializedName("char_to_car")
        private CarBean friendCar;

        public SettingBean getSelfSetting() {
            return selfSetting;
        }

        public CarBean getSelfCar() {
            return selfCar;
        }

        public CarBean getFriendCar() {
            return friendCar;
        }

        public static class SettingBean {

            private String audio_call_animation;
            /**
             * Typed Object so that Gson accepts any JSON value here, such as a string, a number,
             * an object or null, without a fixed shape.
             */
            private Object default_car;
            private String id;
            private String text_window_animation;
            @SerializedName("user_id")
            private String userId;
            private String video_call_animation;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public Object getDefaultCar() {
                return default_car;
            }

            public String getVideoCallAnimation() {
                return video_call_animation;
            }

            public String getAudioCallAnimation() {
                return audio_call_animation;
            }

            public String getTextWindowAnimation() {
                return text_window_animation;
            }

            /**
             * A flag is on only when the string is exactly "1". null, "0", "" and " 1" all give
             * false, and calling equals on the literal never throws when the field is null.
             */
            public boolean videoAnimation() {
                return "1".equals(video_call_animation);
            }

            public boolean audioAnimation() {
                return "1".equals(audio_call_animation);
            }

            public boolean chatAnimation() {
                return "1".equals(text_window_animation);
            }
        }

        public static class CarBean {

            private String id;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("give_user_id")
            private String giveUserId;
            @SerializedName("gift_id")
            private String giftId;
            @SerializedName("num")
            private String num;
            @SerializedName("day")
            private String day;
            @SerializedName("c_time")
            private String cTime;
            @SerializedName("e_time")
            private String eTime;
            /**
             * Object for the same reason as default_car: any JSON value shape is accepted.
             */
            @SerializedName("u_time")
            private Object uTime;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_background_img")
            private String carBackgroundImage;
            @SerializedName("svg_image")
            private String svgImage;
            /**
             * The JSON key img_url_to_yes is exposed as carImage, so a search for the key name
             * will not find getCarImage.
             */
            @SerializedName("img_url_to_yes")
            private String carImage;
            /**
             * A primitive int, so a car without a level key reads as 0.
             */
            private int level;

            public String getCarBackgroundImage() {
                return carBackgroundImage;
            }

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getGiveUserId() {
                return giveUserId;
            }

            public String getGiftId() {
                return giftId;
            }

            public String getNum() {
                return num;
            }

            public String getDay() {
                return day;
            }

            /**
             * The getter names follow the field names, so cTime, eTime and uTime keep a lowercase
             * letter right after "get".
             */
            public String getcTime() {
                return cTime;
            }

            public String geteTime() {
                return eTime;
            }

            public Object getuTime() {
                return uTime;
            }

            public String getCarName() {
                return carName;
            }

            public String getSvgImage() {
                return svgImage;
            }

            public String getCarImage() {
                return carImage;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
