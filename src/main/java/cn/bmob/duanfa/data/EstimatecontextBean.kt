package cn.bmob.duanfa.data

/**
 * The text of one method (app/v3/estimatecontext); [member] false means the text is for members only.
 */
class EstimatecontextBean(
    val member: Boolean? = null,
    val context: String? = null
)
