// Stand-in for QQ sign-in SDK (com.tencent.connect.common.Constants): request codes of the QQ activities.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
}
