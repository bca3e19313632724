/*
 * Holds a server reply whose fields have only getters and no setters. isSuccess decides whether
 * the reply succeeded. Only after that should getData be used to reach the nested order and the
 * SDK launch parameters. DataBean and OrderBean are plain nested holders. Nothing in them is
 * computed; every getter returns the stored field unchanged.
 */
package com.zallero.findmee.ocr;

import com.google.gson.annotations.SerializedName;

/** 实名/人脸核验参数的应答: errno 为 "0" 时 data 带核验订单与调起核验 SDK 的参数 */
public class OCRBean {
    private String errno;
    private String content;
    private DataBean data;

    public boolean isSuccess() {
        // Comparing from the literal side makes a missing errno (null) count as failure instead of
        // throwing.
        return "0".equals(errno);
    }

    public String getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        // Leaves out data, so a logged reply shows only its status and message and none of the
        // order or SDK fields.
        return "OCRBean{errno=" + errno + ", content=" + content + "}";
    }

    public static class DataBean {
        private OrderBean order;
        private String ticket;
        /**
         * Gson fills this one field from either the "faceId" key or the "faceid" key. If a reply
         * carries both keys, the one read last wins.
         */
        @SerializedName(value = "faceId", alternate = "faceid")
        private String faceId;
        private String agreementNo;
        private String openApiAppId;
        private String openApiAppVersion;
        private String openAppIdVersion;
        private String openApiNonce;
        private String openApiUserId;
        private String openApiSign;
        private String keyLicence;

        public OrderBean getOrder() {
            return order;
        }

        public String getTicket() {
            return ticket;
        }

        /**
         * Returns the same field as getFaceId, so both spellings always give the same value.
         */
        public String getFaceid() {
            return faceId;
        }

        public String getFaceId() {
            return faceId;
        }

        public String getAgreementNo() {
            return agreementNo;
        }

        public String getOpenApiAppId() {
            return openApiAppId;
        }

        public String getOpenApiAppVersion() {
            return openApiAppVersion;
        }

        public String getOpenAppIdVersion() {
            return openAppIdVersion;
        }

        public String getOpenApiNonce() {
            return openApiNonce;
        }

        public String getOpenApiUserId() {
            return openApiUserId;
        }

        public String getOpenApiSign() {
            return openApiSign;
        }

        public String getKeyLicence() {
            return keyLicence;
        }

        public static class OrderBean {
            private String id;
            private String ocr_nonce_str;
            private String face_nonce_str;
            private String face_order_no;
            private String user_id;

            public String getId() {
                return id;
            }

            public String getOcr_nonce_str() {
                return ocr_nonce_str;
            }

            public String getFace_nonce_str() {
                return face_nonce_str;
            }

            public String getFace_order_no() {
                return face_order_no;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
