/*
 * Declares an empty class with no fields, so an instance carries only its type.
 */
package com.zallero.findmee.home.entity

class HomeBottomShowTypeChangeBean
