/*
 * Gson type token used to decode the stored id-to-password map.
 */
package com.zallero.findmee.home.near

import com.google.gson.reflect.TypeToken

internal class SelfIdMapTypeToken : TypeToken<HashMap<String, String>>()
