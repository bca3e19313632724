/*
 * Holds a response with a numeric status code, a text message and a list of face records. Data
 * classes give these value equality and copy.
 */
package com.zallero.findmee.personal.entity

data class FaceAuthRecordBean(
    val list: List<Data>,
    val content: String,
    val errno: Int,
    val sa: String
) {
    /**
     * Every record field is a String, scores and timestamps included, so callers must parse any
     * numbers themselves.
     */
    data class Data(
        val admin_id: String,
        val admin_status: String,
        val avatar: String,
        val avatar_requestId: String,
        val avatar_score: String,
        val created_time: String,
        val id: String,
        val is_obliged: String,
        val is_reward: String,
        val level: String,
        val photo: String,
        val photo_requestId: String,
        val photo_score: String,
        val refused_reason: String,
        val status: String,
        val updated_time: String,
        val user_face_v1_id: String,
        val user_id: String
    )
}
