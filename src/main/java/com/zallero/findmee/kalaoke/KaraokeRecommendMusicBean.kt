/*
 * Holds one page of recommended sheets, where Data pairs the current page and total count with the
 * Sheet list.
 */
package com.zallero.findmee.kalaoke

/**
 * description:"猜你喜欢"界面数据
 */
data class KaraokeRecommendMusicBean(
    val content: String,
    val data: Data,
    val errno: Int,
    val sa: String
) {
    data class Data(
        val currentPage: Int,
        val sheet: List<Sheet>,
        val totalCount: Int
    ) {
        /**
         * Only spanSize and isSelected are var with defaults (1 and false), so they can be changed
         * on an existing instance.
         */
        data class Sheet(
            val cover: String,//组的封面
            val describe: String,//组描述
            val musicTotal: Int,//歌曲数量
            val sheetId: String,//组id
            val sheetName: String,//组名称
            var spanSize: Int = 1,//适配recyclerView,单个item占的宽度
            var isSelected: Boolean = false,//是否选中
            val subClass: List<String>
        )
    }
}
