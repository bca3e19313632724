/*
 * Holds one parsed server reply: an error number, a message, the raw data and the full JSON
 * object, with Gson names on the first three. isSuccess is true only when errno equals SUCCESS
 * (0). A new instance starts at -110, so it reads as a failure until errno is set.
 */
package com.zallero.findmee.common.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ResponseResult
{
	public final static int SUCCESS		 =  0;
	public final static int NET_ERROR    = -100;
	public final static int DATA_ERROR   = -101;
	
	@SerializedName("errno")
	private int errno = -110;
	@SerializedName("content")
	private String content = "";
	@SerializedName("data")
	private JsonElement jsonData;
	/**
	 * Has no SerializedName; BaseHttpService fills it by hand with the whole reply object.
	 */
	private JsonObject jsonResp;
	
	public int getErrno() {
		return errno;
	}
	public void setErrno(int errno) {
		this.errno = errno;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public JsonElement getJsonData() {
		return jsonData;
	}
	public void setJsonData(JsonElement jsonData) {
		this.jsonData = jsonData;
	}
	public JsonObject getJsonResp() {
		return jsonResp;
	}
	public void setJsonResp(JsonObject jsonResp) {
		this.jsonResp = jsonResp;
	}
	
	public boolean isSuccess()
	{
		if ( SUCCESS == errno) {
         return true;
        }else {
         return false;
        }
	}
	
	public static String getErrorMsg(int error_code) {
		if ( NET_ERROR == error_code ) {
			return "failed to request";
		} else if ( DATA_ERROR == error_code ) {
			return "服务器错误";
		}
		// Any code other than NET_ERROR or DATA_ERROR gets an empty message.
		return "" ;
	}

}
