package com.zallero.findmee.personal.entity

/**
 * Every field defaults to an empty string, so the class also gets a no-argument constructor.
 */
data class PersonWalletBean (
    var title: String = "", 	//标题
    var value: String = "", //价值
    var tip: String = "", 	    //描述
    var background: String = "",//背景
    var url: String = "") 	    //点击跳转
