/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zallero.findmee.personal.event;

public class MoneyEvent {
}
