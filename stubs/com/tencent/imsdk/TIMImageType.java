// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMImageType): size of an image in an image element.
package com.tencent.imsdk;

public enum TIMImageType { Original, Thumb, Large }
