/*
 * Holds only the errno and content of a reply, for calls whose answer carries no data.
 */
package com.zallero.findmee.golden_house.entry;

/** The server's reply about the golden house feature. */
public class HouseMessage {
    public int errno;
    public String content;
}
