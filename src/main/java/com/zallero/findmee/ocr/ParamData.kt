/*
 * Groups eight non-null string fields as the data payload nested inside FaceAuthParamBean.
 */
package com.zallero.findmee.ocr

data class ParamData(
    val agreementNo: String,
    val faceId: String,
    val keyLicence: String,
    val openApiAppId: String,
    val openApiAppVersion: String,
    val openApiNonce: String,
    val openApiSign: String,
    val openApiUserId: String
)
