/*
 * An empty class with no fields, constructors or methods of its own.
 */
package com.zallero.findmee.home.ui.widget;

public class FloatView {
}
