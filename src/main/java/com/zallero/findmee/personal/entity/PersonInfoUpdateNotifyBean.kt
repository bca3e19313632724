/*
 * Carries one isRefresh flag, so equality and copy involve only that value.
 */
package com.zallero.findmee.personal.entity

data class PersonInfoUpdateNotifyBean(
    val isRefresh: Boolean,
){

}
