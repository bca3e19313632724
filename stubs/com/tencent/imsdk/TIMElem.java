// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMElem): base of message elements.
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMElem implements Serializable {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() { return type; }
}
