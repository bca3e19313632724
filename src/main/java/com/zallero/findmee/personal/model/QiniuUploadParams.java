package com.zallero.findmee.personal.model;

/** One file of a profile's pending Qiniu uploads (PersonalInfo keeps the list, nothing reads it). */
public class QiniuUploadParams {
}
