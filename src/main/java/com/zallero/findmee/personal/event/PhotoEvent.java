/*
 * Groups four static nested event classes about photos; three keep the data given to their
 * constructors, and addPhotoEvent carries none.
 */
package com.zallero.findmee.personal.event;

import java.util.List;

public class PhotoEvent {

    /**
     * Carries a photo id and its cover flag, both kept as strings exactly as passed in.
     */
    public static class CoverPhotoEvent{
        String photoid;
        String iscover;

        public CoverPhotoEvent(String photoid,String iscover){
            this.photoid = photoid;
            this.iscover = iscover;
        }

        public String getPhotoid() {
            return photoid;
        }

        public String getIscover() {
            return iscover;
        }
    }

    public static class deletePhotoEvent{
        List<String> stringId;

        /**
         * Keeps the given list itself, not a copy, so later changes by the sender show through
         * getStringId.
         */
        public deletePhotoEvent(List<String> stringId) {
            this.stringId = stringId;
        }

        public List<String> getStringId() {
            return stringId;
        }

        public void setStringId(List<String> stringId) {
            this.stringId = stringId;
        }
    }


    public static class PhotoEditEvent{
        private boolean idEditMode;

        public PhotoEditEvent (boolean idEditMode){
            this.idEditMode = idEditMode;
        }

        /**
         * Returns the stored flag boxed into a Boolean; it never changes the field.
         */
        public Boolean setEditMode() {
            return idEditMode;
        }
    }


    public static class addPhotoEvent{

    }
}
