/*
 * Holds a response listing saved phrases. Each entry has an id, a type, content text, optional ext
 * details, a status title and color, and a default flag. The list is nested as data.list, and
 * ListDTO.isText decides text versus non-text from ext rather than from the entry's own type
 * field.
 */
package com.zallero.findmee.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelfPhraseBean {




    /**
     * sa : 0-4559-25048-an89Wt
     * errno : 0
     * content :
     * data : {"list":[{"id":"1","type":"text","ext":null,"content":"你好啊"},{"id":"2","type":"voice","ext":{"type":"voice","soundtime":6},"content":""},{"id":"3","type":"text","ext":null,"content":"吃饭了嘛"},{"id":"4","type":"text","ext":null,"content":"嘿嘿哈哈"}]}
     */

    private String sa;
    /**
     * Boxed, so it is null when errno is absent and unboxing it would throw.
     */
    private Integer errno;
    private String content;
    private DataDTO data;



    public String getSa() {
        return sa;
    }


    public Integer getErrno() {
        return errno;
    }


    public String getContent() {
        return content;
    }


    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ListDTO> list;


        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            /**
             * id : 1
             * type : text
             * ext : null
             * content : 你好啊
             */

            private String id;
            private String type;
            private ExtDTO ext;
            private String content;
            /**
             * The JSON keys use underscores (status_title, status_color) while the fields use
             * camel case, so these annotations do the mapping.
             */
            @SerializedName("status_title")
            private String statusTitle;
            @SerializedName("status_color")
            private String statusColor;
            /**
             * Has no annotation, so it matches the key is_default by name, and it reads 0 when not
             * set.
             */
            private int is_default;

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            /**
             * True when ext is null or ext's type is exactly "text". Calling equals on the literal
             * keeps a null ext type from throwing and yields false. In the sample, entry 1 (ext
             * null) counts as text and entry 2 (ext type voice) does not, whatever the outer type
             * field says.
             */
            public boolean isText() {
                return ext==null||"text".equals(ext.getType());
            }
            public String getStatusTitle() {
                return statusTitle;
            }

            public String getStatusColor() {
                return statusColor;
            }

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public ExtDTO getExt() {
                return ext;
            }

            public static class ExtDTO {
                private String type;

                public String getType() {
                    return type;
                }

                /**
                 * type : voice
                 * soundtime : 6
                 */

                private long soundtime;

                /**
                 * Reads 0 when soundtime is absent; the sample shows 6 for a voice entry.
                 */
                public long getSoundtime() {
                    return soundtime;
                }
            }
        }
    }
}
