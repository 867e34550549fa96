/*
 * Builds the profile step of the login flow, where the user sets an avatar, gender, nickname,
 * birthday and country, then confirms. Clicks and text edits become calls on
 * LoginProfileViewModel. The view model sends back a state flow that is drawn onto the views and
 * an effects flow of one-off actions: the picker, error toasts and navigation. The birthday and
 * country dialogs are child fragments whose picks return through fragment result listeners. The
 * view model outlives each view and holds the flag that keeps the initial load to one run.
 */
package live.vopa.feature.login.profile

import androidx.activity.result.launch
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.Calendar
import kotlinx.coroutines.launch
import live.vopa.biz.media.SelectPicOptions
import live.vopa.core.ui.dialog.DateSelectDialogFragment
import live.vopa.core.ui.dialog.model.CountrySelectOption
import live.vopa.feature.login.profile.LoginProfileContract.Gender
import live.vopa.feature.login.databinding.ProfileInfoFragmentBinding
import unnamed.BindingFragment
import unnamed.LoginProfileEffect
import unnamed.NavActions
import unnamed.ProfileSavedEffect
import unnamed.SelectPicContract
import unnamed.applyWindowInsetsByType

class LoginProfileFragment : BindingFragment<ProfileInfoFragmentBinding>(ProfileInfoFragmentBinding::inflate) {

    /**
     * Scoped to this fragment, so the same instance, and its initialized flag, survives view and
     * configuration re-creation.
     */
    val viewModel by viewModels<LoginProfileViewModel> {
        LoginProfileViewModelFactory
    }

    /**
     * Registered when the fragment is constructed, as the result API requires before the fragment
     * is created. The picked uri goes straight to updateAvatar.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(
        SelectPicContract(SelectPicOptions(true, true, true, 1, 300, 300)),
    ) { uri ->
        viewModel.updateAvatar(uri)
    }

    override fun initView() {
        // Runs before the early return so every new view gets its insets, even when data is not
        // reloaded.
        binding.profileScrollView.applyWindowInsetsByType()
        val viewModel = viewModel
        // 只加载一次初始资料
        if (viewModel.initialized) {
            return
        }
        // Set before the request starts, so a failed load is not retried when the view is
        // re-created.
        viewModel.initialized = true
        viewModel.launchRequest(
            viewModel.repository.loadDefaults(),
            onSuccess = { viewModel.onProfileLoaded(it) },
            onError = { viewModel.onProfileLoadFailed(it) },
            onComplete = { viewModel.onProfileLoadFinished() },
        )
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and restarted on start. The state
            // collector then redraws the latest state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission redraws every field. Null avatar, nickname or country leaves
                    // the view as it was, while gender is always applied and a null gender clears
                    // both icons.
                    viewModel.state.collect { state ->
                        // 处理头像
                        if (state.avatarUrl != null) {
                            binding.ivAvatar.loadAvatar(
                                uri = state.avatarUrl,
                                size = 88,
                            )
                        }
                        // 处理性别
                        binding.ivMaleGender.setGenderImageByAlpha(
                            isSelect = state.gender?.isMale == true,
                            genderType = GenderType.MALE,
                        )
                        binding.ivFemaleGender.setGenderImageByAlpha(
                            isSelect = state.gender?.isFemale == true,
                            genderType = GenderType.FEMALE,
                        )
                        // 处理昵称
                        if (state.nickname != null) {
                            // setText fires the doAfterTextChanged listener, so the same nickname
                            // is fed back to updateNickname.
                            binding.etNickName.setText(state.nickname)
                            // For a nickname "Ann" the cursor goes to index 3, after the last
                            // character.
                            binding.etNickName.setSelection( // 将光标定位到输入框文字末尾
                                state.nickname.length, // 取昵称的总长度作为光标位置
                            )
                        }
                        // 处理国家
                        if (state.country != null) {
                            CountryMapper.getCountryResId(state.country).let {
                                binding.tvCountry.text = it.name
                                binding.ivCountryFlag.setImageResource(it.flag)
                            }
                        }
                    }
                }
                launch {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is LoginProfileEffect.ShowAvatarPicker -> {
                                // Takes no input; the options were fixed when the contract was
                                // created.
                                pickImageLauncher.launch()
                            }

                            is LoginProfileEffect.Error -> {
                                Toasty.error(effect.message)
                            }

                            // The profile is saved: the login screens leave and the shell shows.
                            is ProfileSavedEffect -> NavActions.navigateHome(this@LoginProfileFragment)
                        }
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // A null Editable is passed on as a null nickname.
        binding.etNickName.doAfterTextChanged { editable ->
            viewModel.updateNickname(editable?.toString())
        }
        // 小灰人
        binding.layoutAvatar.setOnClickListener {
            viewModel.requestAvatarPicker()
        }
        // 女性
        binding.layoutFemaleGender.setOnClickListener {
            viewModel.selectGender(Gender.FEMALE)
        }
        // 男性
        binding.layoutMaleGender.setOnClickListener {
            viewModel.selectGender(Gender.MALE)
        }
        // 出生日期
        binding.layoutBirthday.setOnClickListener {
            val today = Calendar.getInstance() // 获取今天的 Calendar 实例
            // Cloned before the year is subtracted, so the max date stays today while today moves
            // back. For example, a date in year Y becomes the same month and day in year Y-20 as
            // the preselected date.
            val defaultMaxDate = today.clone() as Calendar // 克隆今天的日期作为最大可选日期
            // 1. 设置默认显示日期为 20 年前的今天
            today.add(Calendar.YEAR, -20) // 从当前日期（今天）减去 20 年
            // 2. 设置最大可选日期为今天 (clone 确保不影响 today Calendar)
            DateSelectDialogFragment()
                .setDefaultDatePickerSelectedDate(today) // 设置默认选中的日期为 20 年前
                .setDefaultDatePickerMaxDate(defaultMaxDate) // 设置最大可选日期为今天
                .show(childFragmentManager)
        }
        // 国家
        binding.layoutCountry.setOnClickListener {
            // The stored country code is passed as the dialog's preselected country.
            val countryId = MMKVUtil.getCountryCode()
            SelectCountryDialogFragment.newInstance(
                countryId = countryId,
            ).show(childFragmentManager)
        }
        // 清除文本
        binding.btnClearNickName.setOnClickListener {
            // Goes through the text listener, so the view model receives an empty nickname.
            binding.etNickName.setText("")
        }
        // 刷新随机昵称
        binding.btnRefreshNickName.setOnClickListener {
            viewModel.refreshUserNickname()
        }
        // 提交信息
        binding.btnConfirm.setOnClickListener {
            viewModel.requestProfileUpdate()
        }

        // 国家弹窗事件
        childFragmentManager.setFragmentResultListener("SelectCountryDialog.REQUEST_KEY", viewLifecycleOwner) { _, result ->
            val country = result.getParcelable<CountrySelectOption>("SelectCountryDialog.KEY_SELECTED_COUNTRY")
            if (country != null) {
                viewModel.requestUpdateCountry(country)
            }
        }
        // 时间选择器弹窗事件
        childFragmentManager.setFragmentResultListener("DateSelectDialogFragment.REQUEST_KEY", viewLifecycleOwner) { _, result ->
            val date = result.getString(DateSelectDialogFragment.KEY_DATE)
            // The date is passed on as the string the dialog put in the result. A missing date is
            // dropped.
            if (date != null) {
                viewModel.requestUpdateBirthday(date)
            }
        }
    }

}
