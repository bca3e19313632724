// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMCustomElem): a custom element: data, description and extension bytes.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0], ext = new byte[0], sound = new byte[0];
    private String desc = "";

    public TIMCustomElem() { type = TIMElemType.Custom; }
    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public byte[] getExt() { return ext; }
    public void setExt(byte[] ext) { this.ext = ext; }
    public byte[] getSound() { return sound; }
    public void setSound(byte[] sound) { this.sound = sound; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
}
