package com.zallero.findmee.seek_rob_video.bean

/**
 * Posted when the user comes back from granting a permission, so the permission dialog checks
 * again.
 */
class SeekFlowPermissionGetNotifyBean
