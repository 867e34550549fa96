package live.vopa.base.bean

/**
 * 账号绑定、合规展示 & 资料完成度
 */
data class AccountBindEmailBean(
        val mobile: String?,
        val email: String?,
        val user_id: String?,
        val tel_code: String?,

        /** 手机号是否绑定 */
        val mobile_bound: Int?,
        /** 邮箱是否绑定 */
        val email_bound: Int?,
        /** 是否有密码 */
        val password_set: Int?,
        /** 是否通过第三方登录注册 */
        val third_party: Int?,

        val apple_bound: Int?,
        val google_bound: Int?,
        val facebook_bound: Int?,

        /** 等级是否隐身 */
        val rank_invisible: Int?,

        // ===== 资料完成度 =====
        /** 用户信息是否完成 */
        val profile_completed: Int?,
        /** 是否需要完善信息 */
        val need_complete_profile: Int?,
        /** 完成资料需要补齐的字段列表 */
        val missing_fields: List<String>?,
        /** 完成资料必填的字段列表 */
        val completion_required_fields: List<String>?,

        // ===== 合规 / 版本信息 =====
        val privacy_policy_url: String?,
        val user_agreement_url: String?,
        val current_version: String?,
        val version_check_url: String?
)
