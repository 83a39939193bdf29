package com.vallelia.jumpropeday.model.bean

//运动记录详情
data class RecordDetailsShow(
    var sportsName: String = "" ,//运动名称
    var completedNum: String = "0",   //完成个数
    var durationMinute: String = "0",    //运动时长(分钟)
    var durationSecond: String = "0",    //运动时长(秒)
    var date: String = "0",   //创建时间
    var num: String = "0",
    var imgUrl: String = "",  //缩略图
    var videoUrl: String = ""  //需要播放的视频
)
