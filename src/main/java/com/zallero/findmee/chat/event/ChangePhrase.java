/*
 * Empty class with no members, so only its type carries information.
 */
package com.zallero.findmee.chat.event;

public class ChangePhrase {
}
