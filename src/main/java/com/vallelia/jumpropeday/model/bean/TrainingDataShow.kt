package com.vallelia.jumpropeday.model.bean

//训练数据
data class TrainingDataShow(
    var totalCount: Int,    //总个数
    var totalTime: Int,  //总时间
    var trainingNum: Int //训练次数
)
