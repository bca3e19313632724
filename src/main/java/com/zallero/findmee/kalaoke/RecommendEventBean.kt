/*
 * Models a mutable recommendation event for a song, with all fields defaulted.
 */
package com.zallero.findmee.kalaoke

data class RecommendEventBean(
        var type: String = "-1",
        var music_id: String = "",
        var music_name: String = "",
        var singer: String = "",
        var cover: String = "",
        var album_name: String = ""
) {
    /**
     * Calls the primary constructor with an empty music_id, and the other fields keep their
     * defaults.
     */
    constructor(type: String) : this(type, "")
}
