package com.zallero.findmee.ocr;

import com.zallero.findmee.common.api.HttpApi;

/**
 * Builds face-verification endpoint URLs from the base head, a caller-supplied path segment, and
 * the "/faceid" module.
 */
public class OcrApi {

    private static String MODULE = "/faceid";

    public static String GET_OCR_PARAM(String activity) {
        // For example, with activity "x" the URL is BASE_URL_HEAD + "x/faceid/get_tickets.php", so
        // any separator must already be in the head or the argument.
        return  HttpApi.BASE_URL_HEAD + activity + MODULE + "/get_tickets.php";
    }


    public static String GET_OCR_RESULT(String activity) {
        return  HttpApi.BASE_URL_HEAD + activity + MODULE + "/get_result.php";
    }


    public static String GET_TICKETS_V1(String activity) {
        return  HttpApi.BASE_URL_HEAD + activity + MODULE + "/get_tickets_v1.php";
    }
    
    public static String GET_TICKETS_VER(String activity) {
        return  HttpApi.BASE_URL_HEAD + activity + MODULE + "/get_tickets_ver.php";
    }
}
