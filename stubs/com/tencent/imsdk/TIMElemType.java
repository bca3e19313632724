// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMElemType): kind of message element.
package com.tencent.imsdk;

public enum TIMElemType { Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, SNSTips, ProfileTips, Video }
