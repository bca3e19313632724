package com.zallero.findmee.personal.entity

/**
 * The beauty filter settings as slider positions (0..100), saved as JSON and sent to the server.
 */
data class BeautyData(
    var beautyLevel: Int = 80,
    var whitenessLevel: Int = 80,
    var ruddyLevel: Int = 0,
    var wrinkleRemoveLevel: Int = 0,
    var faceSlimLevel: Int = 0,
    var faceVLevel: Int = 0,
    var lipsThicknessLevel: Int = 50,
    var mouthShapeLevel: Int = 50,
    var noseSlimLevel: Int = 0,
    var toothWhitenLevel: Int = 0,
    var pounchRemoveLevel: Int = 0,
    var smileLinesRemoveLevel: Int = 0,
    var strength: Int = 0
)
