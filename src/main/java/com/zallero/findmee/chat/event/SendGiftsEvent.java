/*
 * Groups three event shapes. The outer class carries only an isOpen flag, GiftsAnimation carries
 * what one gift animation needs (count, class name, bitmap, svgaUrl, animation type and an
 * optional msg_seq), and PlayEvent and StopEvent each carry a position string. No field changes
 * after construction except msg_seq, which has a setter.
 */
package com.zallero.findmee.chat.event;

import android.graphics.Bitmap;

public class SendGiftsEvent {

    boolean isOpen;

    public SendGiftsEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public static class GiftsAnimation {
        /**
         * The count is kept as a String, so it is passed along as text rather than as a number.
         */
        String count;
        String className;
        Bitmap bitmap;
        String svgaUrl;
        int animationType;
        long msg_seq;

        /**
         * This form leaves msg_seq at 0, so callers that need a sequence number must use the other
         * constructor or setMsg_seq.
         */
        public GiftsAnimation(String className, String count, Bitmap bitmap, String svgaUrl, int animationType) {
            this.count = count;
            this.className = className;
            this.bitmap = bitmap;
            this.svgaUrl = svgaUrl;
            this.animationType = animationType;
        }

        /**
         * This form is the same as the one above but also records msg_seq; the argument order is
         * otherwise unchanged.
         */
        public GiftsAnimation(long msg_seq, String className, String count, Bitmap bitmap, String svgaUrl, int animationType) {
            this.msg_seq = msg_seq;
            this.count = count;
            this.className = className;
            this.bitmap = bitmap;
            this.svgaUrl = svgaUrl;
            this.animationType = animationType;
        }

        public long getMsg_seq() {
            return msg_seq;
        }

        public void setMsg_seq(long msg_seq) {
            this.msg_seq = msg_seq;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public String getClassName() {
            return className;
        }

        public String getCount() {
            return count;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }


        public int getAnimationType() {
            return animationType;
        }
    }

    /**
     * PlayEvent and StopEvent have identical shapes, so only the class type tells a play request
     * from a stop request.
     */
    public static class PlayEvent {

        String position;

        public PlayEvent(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }
    }

    public static class StopEvent {

        String position;

        public StopEvent(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }
    }
}
