/*
 * Shows the signed-in user's profile and lets them edit the avatar, nickname, sex, birthday,
 * signature and country, with a three-column photo-wall grid. initData fills the screen from the
 * cached user home through bindUserInfo and asks the view model for edit info, the photo wall and
 * countries. initListener routes clicks, LiveData, STARTED-scoped flows and fragment results to
 * small handler objects that call back into this activity. A new avatar goes through
 * resolveAndUpload, which checks the animated-image claim, turns the source into a local file, may
 * compress it, and passes it to uploadFile.
 */
package live.vopa.me.edit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.base.bean.GiftResp
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.auth.profile.model.AuthProfileCountry
import live.vopa.biz.media.AnimatedImageCompressor
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.core.ui.dialog.SelectCountryDialog
import live.vopa.core.ui.dialog.model.CountrySelectOption
import live.vopa.core.ui.dialog.picture.CommonTackPictureDialogFragment
import live.vopa.core.ui.image.ImageLoader
import live.vopa.me.R
import live.vopa.me.activity.UpdateNicknameActivity
import live.vopa.me.activity.UpdateSignatureActivity
import live.vopa.me.adapter.MeMainFacePictureAdapter
import live.vopa.me.edit.avatar.EditInfoContacts
import live.vopa.me.viewmodel.EditInfoViewModel
import unnamed.ActivityNewEditInfoBinding
import unnamed.PictureSelectorHelper as AlbumPicker
import unnamed.SelectorAction as AlbumPickerRequest
import unnamed.CallbackHolder as AlbumResultCallback
import unnamed.VersatileAdapter as AlbumResultListener
import unnamed.AuthSession
import unnamed.isFastDoubleClick
import unnamed.DateSelectDialogBinding
import unnamed.BirthdayPickerDialog
import unnamed.CompressEngineProvider
import unnamed.EditInfoListener as EditInfoActionListener
import unnamed.EditInfoAvatarCollector
import unnamed.EditInfoFlowCollector
import unnamed.EditInfoLiveDataHandler
import unnamed.EditInfoStateCollector
import unnamed.FacePictureBean
import unnamed.FileUploadCallback
import unnamed.ImageEngineProvider
import unnamed.LiveEventObserver
import unnamed.OssFileClient
import unnamed.PermissionInterceptorImpl
import unnamed.ConfigHolder2 as PermissionResultCallback
import unnamed.SingleButtonTipDialog
import unnamed.StringUtils
import unnamed.ToastUtils
import unnamed.UiEventCollector
import unnamed.UserSession as UserInfoUtils
import unnamed.hide as gone
import unnamed.shouldShowForbiddenToast
import unnamed.show as visible

class EditInfoNewActivity : BaseViewBindActivity<ActivityNewEditInfoBinding>(ActivityNewEditInfoBinding::inflate),
    View.OnClickListener {

    /**
     * Source for the country selection dialog; while it is empty, a country click reloads it
     * instead of opening the dialog.
     */
    var countries: List<AuthProfileCountry> = emptyList()

    /**
     * Read from UserInfoUtils in initData and passed to the view model's edit-info and photo-wall
     * loads.
     */
    var userId: String? = null

    val viewModel: EditInfoViewModel by viewModels()

    /**
     * Backing list shared with facePictureAdapter, so changes here show in the grid; initView
     * seeds it with one placeholder entry.
     */
    val facePicturePaths = ArrayList<FacePictureBean>()
    /**
     * Created on the first birthday click and reused after that; onDestroy dismisses it and clears
     * its activity reference.
     */
    var birthdayDialog: BirthdayPickerDialog? = null

    /**
     * Taps on these three child views reach the EditInfoActionListener set in initListener, not a
     * per-item click listener.
     */
    val facePictureAdapter = MeMainFacePictureAdapter(R.layout.me_main_face_item_view, facePicturePaths).apply {
        addChildClickViewIds(R.id.ivFacePic, R.id.ivAdd, R.id.ivRemovePic)
    }

    /**
     * Last value given to bindUserInfo. When it is null, the nickname, signature and avatar forbid
     * checks are skipped, and the country row shows the one-time tip.
     */
    var userInfo: UserHomeResp? = null

    /**
     * Assigned at the end of initListener; launching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Set to true in onPause and back to false in onStart.
     */
    var paused: Boolean = false

    // 打开相册，仅可选择一张GIF或WebP动图
    fun openDynamicAlbum() {
        // Created outside runCatching so that any exception thrown while building or starting the
        // picker request is passed to callback.onError.
        val callback = AlbumResultCallback(this, true, 2)
        runCatching {
            val request = AlbumPickerRequest(AlbumPicker(this, null), 1)
            val config = request.config
            config.imageEngine = ImageEngineProvider.create(this)
            config.compressEngine = CompressEngineProvider.create()
            request.setMaxSelectNum(1)
            request.setSelectionMode(1)
            request.setQueryOnlyMimeType("image/gif", "image/webp")
            config.isGif = true
            config.isWebp = true
            config.isPreviewImage = true
            config.isDisplayCamera = false
            request.forResult(AlbumResultListener(callback, 23))
        }.exceptionOrNull()?.let { callback.onError(it) }
    }

    /**
     * Binds the cached user home first, so the rows have values before the view model's network
     * results arrive.
     */
    override fun initData() {
        userId = UserInfoUtils.getUserId()
        bindUserInfo(AuthSession.getUserHome())
        viewModel.getEditInfo(userId)
        viewModel.getPhotoWall(userId)
        viewModel.loadCountries()
    }

    override fun initListener() {
        binding.layoutAvatar.setOnClickListener(this)

        binding.layoutNickname.setOnClickListener(this)
        binding.layoutBirthday.setOnClickListener(this)
        findViewById<View>(R.id.layoutSex).setOnClickListener(this)
        binding.layoutSignature.setOnClickListener(this)
        binding.layoutCountry.setOnClickListener(this)

        facePictureAdapter.setOnItemChildClickListener(EditInfoActionListener(this))

        // Observes boolean "upDate" events on the bus, tied to this activity's lifecycle.
        LiveEventBus.get("upDate", Boolean::class.java).observe(this, LiveEventObserver(this, 5))

        viewModel.faceResultLiveData.observe(this, Observer(EditInfoLiveDataHandler(this, 0)))

        viewModel.formError.observe(this, Observer(EditInfoLiveDataHandler(this, 1)))

        viewModel.userInfoResultLiveData.observe(this, Observer(EditInfoLiveDataHandler(this, 2)))

        // Each repeatOnLifecycle block collects only while the activity is at least STARTED;
        // collection is cancelled on stop and starts again on the next start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.collect(UiEventCollector(this@EditInfoNewActivity))
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileStateFlow.collect(EditInfoStateCollector(this@EditInfoNewActivity))
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.baseInfoFlow.collect(EditInfoFlowCollector(this@EditInfoNewActivity, 1))
            }
        }

        // Results from SelectCountryDialog arrive under this key; the dialog is opened from the
        // country branch of onClick.
        supportFragmentManager.setFragmentResultListener(
            "SelectCountryDialog.REQUEST_KEY",
            this,
            EditInfoActionListener(this)
        )
        // Results from CommonTackPictureDialogFragment, which showMyAvatarPanel opens, arrive
        // here.
        supportFragmentManager.setFragmentResultListener(
            "common_tack_picture_action",
            this,
            EditInfoResultListener(this)
        )

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uploadAvatarStatusFlow.collect(EditInfoFlowCollector(this@EditInfoNewActivity, 0))
            }
        }

        // The two flows are collected in separate child coroutines because collect suspends; two
        // calls in sequence would never reach the second flow.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.readonlyAvatarState.collect(EditInfoAvatarCollector(this@EditInfoNewActivity, 0))
                }
                launch {
                    viewModel.material.collect(EditInfoAvatarCollector(this@EditInfoNewActivity, 1))
                }
            }
        }

        // 初始化Activity启动器
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            EditInfoActionListener(this)
        )
    }

    /**
     * The placeholder is added before the adapter is attached, so the first layout already
     * contains it.
     */
    override fun initView() {
        binding.toolbar.setTitleSize(18f)
        addPlaceholderPicture()
        binding.rlv.layoutManager = GridLayoutManager(this, 3)
        binding.rlv.adapter = facePictureAdapter
        binding.rlv.setHasFixedSize(true)
    }

    /**
     * Adds an entry whose first argument is true and whose GiftResp has both fields null. It
     * appends on every call, so each call adds another placeholder.
     */
    fun addPlaceholderPicture(){
        val faceBean =
            FacePictureBean(true, GiftResp(null, null))
        facePicturePaths.add(faceBean)
    }

    /**
     * Checks the index against facePicturePaths. With only the placeholder (size 1), position 0
     * gives true and position 1 gives false.
     */
    fun hasPictureAt(position: Int): Boolean {
        return facePicturePaths.isNotEmpty() && position < facePicturePaths.size
    }

    override fun onClick(v: View) {
        // Clicks that isFastDoubleClick flags are dropped before any branch runs.
        if (isFastDoubleClick(-1)) {
            return
        }
        when (v.id) {
            R.id.layoutAvatar -> showMyAvatarPanel()
            R.id.layoutNickname -> {
                val info = userInfo
                // The editor opens when no user info is loaded or when shouldShowForbiddenToast
                // returns false; a true result blocks it.
                if (info == null || !shouldShowForbiddenToast(info.verifyVickname, info.nicknameForbidTime)) {
                    val intent = Intent(this, UpdateNicknameActivity::class.java)
                    // The current label text goes to the editor as "name"; the new value returns
                    // through startActivityLauncher.
                    intent.putExtra("name", binding.tvNicknameContent.text.toString())
                    startActivityLauncher.launch(intent)
                }
            }
            R.id.layoutSex -> viewModel.verifyUserSex()
            R.id.layoutBirthday -> showBirthdayPicker()
            R.id.layoutSignature -> {
                val info = userInfo
                if (info == null || !shouldShowForbiddenToast(info.verifySignature, info.signature_forbid_time)) {
                    val intent = Intent(this, UpdateSignatureActivity::class.java)
                    intent.putExtra("signatureName", binding.tvSignatureContent.text.toString())
                    startActivityLauncher.launch(intent)
                }
            }
            R.id.layoutCountry -> {
                // Only a countryModifyStatus of 1 allows a change. Any other value, or a null
                // userInfo, shows the one-time tip dialog instead.
                if (userInfo?.countryModifyStatus == 1) {
                    // When the list is not loaded yet, this click starts a reload and returns, so
                    // the user must tap again.
                    if (countries.isEmpty()) {
                        viewModel.loadCountries()
                        return
                    }
                    // 构建国家选项列表
                    val options = countries.map { country ->
                        val displayName = country.displayName
                        // The upper-case country code is both the option id and the third
                        // argument, so it matches the selected id from getCountryCodeUpper.
                        CountrySelectOption(
                            country.countryCodeUpper,
                            displayName,
                            country.countryCodeUpper,
                            flagUrl = country.flagUrl
                        )
                    }

                    val selectedCountryId = getCountryCodeUpper()
                    val customDialog= SelectCountryDialog()
                    val arguments = Bundle()
                    // These argument keys must be the ones SelectCountryDialog reads, or it opens
                    // with no list and no selection.
                    arguments.putParcelableArrayList("SelectCountryDialog.ARG_COUNTRIES", ArrayList(options))
                    arguments.putString("SelectCountryDialog.ARG_SELECTED_COUNTRY_ID", selectedCountryId)
                    customDialog.arguments = arguments
                    customDialog.show(supportFragmentManager, "edit_info_select_country")
                } else {
                    SingleButtonTipDialog(
                        this,
                        getString(BaseR.string.country_modify_once_tip)
                    ).show()
                }
            }
        }
    }

    /**
     * Opens the avatar picture dialog unless the head picture is forbidden.
     */
    private fun showMyAvatarPanel() {
        val info = userInfo
        if (info != null && shouldShowForbiddenToast(info.verifyHeadPicture, info.head_picture_forbid_time)) {
            return
        }
        // A dialog already shown under this tag means a repeated tap; returning here stops a
        // second panel from stacking.
        if (supportFragmentManager.findFragmentByTag("edit_info_select_picture") != null) {
            return
        }
        // 显示头像编辑对话框
        val dialog = CommonTackPictureDialogFragment()
        // The bundle is filled in stages, each reading dialog.arguments back. It ends with three
        // keys: the default avatar URL, the dynamic status enum name and its expire time.
        dialog.arguments = Bundle()
        val defaultAvatarUrl = viewModel.readonlyAvatarState.value.headPicture
        val avatarArguments = dialog.arguments ?: Bundle()
        avatarArguments.putString("default_avatar_url", defaultAvatarUrl)
        dialog.arguments = avatarArguments
        val dynamicAvatarStatus = viewModel.readonlyAvatarState.value.status.name
        val dynamicAvatarExpireTime = viewModel.readonlyAvatarState.value.expireTime
        val dynamicArguments = dialog.arguments ?: Bundle()
        dynamicArguments.putString("dynamic_avatar_status", dynamicAvatarStatus)
        dynamicArguments.putLong("dynamic_avatar_expire_time", dynamicAvatarExpireTime)
        dialog.arguments = dynamicArguments
        // Gives the dialog an opener bound to this activity.
        dialog.avatarPanelOpener = AvatarPanelOpener(this)
        dialog.show(supportFragmentManager, "edit_info_select_picture")
    }

    /**
     * A dialog still showing is dismissed to avoid leaking its window. Clearing its activity field
     * drops its reference to the destroyed activity.
     */
    override fun onDestroy() {
        birthdayDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            dialog.activity = null
            birthdayDialog = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onStart() {
        paused = false
        super.onStart()
    }

    fun getCountryCodeUpper(): String {
        // A null user info or country code gives an empty string; " us " becomes "US".
        return (userInfo?.countryCode ?: "").trim().uppercase()
    }

    /**
     * Preselects the pickers from the birthday label, then shows the dialog.
     */
    private fun showBirthdayPicker() {
        if (birthdayDialog == null) {
            val pickerDialog = BirthdayPickerDialog(this)
            pickerDialog.activity = this
            birthdayDialog = pickerDialog
            // initView runs only once, when the dialog is first created.
            pickerDialog.initView()
        }

        val dialog = birthdayDialog
        // A click while the dialog is already showing does nothing.
        if (dialog != null && !dialog.isShowing) {

            val currentBirthday = binding.tvBirthdayTime.text
            // Expects "year-month-day" text. A label that does not split into exactly three parts
            // leaves the pickers where they were.
            val dateParts = currentBirthday.split("-")

            if (dateParts.size == 3) {
                val year = dateParts[0]
                val month = dateParts[1]
                val day = dateParts[2]

                val binding = dialog.binding as DateSelectDialogBinding

                var yearIndex = 0
                for (i in dialog.years.indices) {
                    // Compares each entry with the localized year suffix removed to the label's
                    // year. The last match wins, and no match leaves index 0.
                    val yearText = dialog.years[i].text.replace(StringUtils.getString(BaseR.string.year), "")
                    if (yearText == year) {
                        yearIndex = i
                    }
                }
                binding.yearPicker.setSelectedItemPosition(yearIndex)

                // 更新月份列表并设置月份索引
                dialog.months = BirthdayPickerDialog.getMonthsOfYear(year.toInt())
                var monthIndex = 0
                for (i in dialog.months.indices) {
                    val monthText = dialog.months[i].text.replace(StringUtils.getString(BaseR.string.month), "")
                    if (monthText == month) {
                        monthIndex = i
                    }
                }
                binding.monthPicker.setSelectedItemPosition(monthIndex)

                // 更新天数列表并设置天数索引
                dialog.days = BirthdayPickerDialog.getDaysInMonth(year.toInt(), month.toInt())
                var dayIndex = 0
                for (i in dialog.days.indices) {
                    val dayText = dialog.days[i].text.replace(StringUtils.getString(BaseR.string.day), "")
                    if (dayText == day) {
                        dayIndex = i
                    }
                }
                binding.dayPicker.setSelectedItemPosition(dayIndex)
            }

            birthdayDialog?.show()
        }
    }

    fun requestCameraPermission() {
        // Requests the camera permission through the interceptor; the outcome goes to
        // PermissionResultCallback bound to this activity.
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .interceptor(PermissionInterceptorImpl())
            .request(PermissionResultCallback(this, 4))
    }

    /**
     * 解析媒体源为本地文件并上传头像
     *
     * 支持本地绝对路径、content:// 和 file:// URI；content:// 会先复制到缓存目录。
     * 动图且支持压缩时先压缩再上传。
     *
     * @param source 媒体源（本地绝对路径、content:// 或 file:// URI）
     * @param actualMimeType 实际内容的MIME类型（如 "image/jpeg"、"image/gif" 等）
     * @param fallbackName 备用文件名，用于按扩展名判断是否为动图
     * @param isGif 是否按动图（GIF/WebP）处理
     */
    fun resolveAndUpload(
        source: String?,
        actualMimeType: String?,
        fallbackName: String?,
        isGif: Boolean
    ) {
        // A null or blank source shows the upload-failed toast and uploads nothing.
        if (source.isNullOrBlank()) {
            ToastUtils.show(getString(BaseR.string.upload_failed))
            return
        }

        // 声明的动图类型需与实际内容一致
        val candidates = arrayOf(source, fallbackName)
        // Drops MIME parameters and spaces, for example "image/gif; x=1" becomes "image/gif".
        val mimeType = actualMimeType?.substringBefore(';')?.trim()
        // Counts as animated if the MIME type is gif or webp, or if either name ends in .gif or
        // .webp after its query and fragment are removed. For example, "a.GIF?v=2" becomes "a.GIF"
        // and matches, since case is ignored.
        val isAnimatedImage = mimeType.equals("image/gif", true) ||
            mimeType.equals("image/webp", true) ||
            candidates.any { candidate ->
                val path = candidate?.substringBefore('?')?.substringBefore('#') ?: ""
                path.endsWith(".gif", true) || path.endsWith(".webp", true)
            }
        // A mismatch in either direction is rejected: isGif with a JPEG, or a GIF passed as
        // static.
        if (isGif != isAnimatedImage) {
            ToastUtils.show(getString(BaseR.string.upload_failed))
            return
        }

        // Any source that cannot be turned into an existing regular file ends here with the
        // failure toast.
        val localFile = resolveOriginalLocalFile(source)
        if (localFile == null || !localFile.isFile) {
            ToastUtils.show(getString(BaseR.string.upload_failed))
            return
        }
        when {
            // Only animated files the compressor supports are compressed. The work runs in
            // lifecycleScope, so it is cancelled if the activity is destroyed.
            isGif && AnimatedImageCompressor.isSupported(localFile) -> {
                setLoadingVisible(true)
                lifecycleScope.launch {
                    val compressedFile = AnimatedImageCompressor.compressToLimit(localFile, cacheDir)
                    uploadFile(
                        compressedFile,
                        2,
                        true
                    )
                }
            }
            else -> uploadFile(
                localFile,
                2,
                isGif
            )
        }
    }


    private fun resolveOriginalLocalFile(source: String): File? {
        val file = File(source)
        if (file.isFile) return file

        val uri = runCatching { Uri.parse(source) }.getOrNull()
        if (uri == null || (uri.scheme != "content" && uri.scheme != "file")) {
            return null
        }

        if (uri.scheme == "file") {
            val path = uri.path ?: return null
            val f = File(path)
            return if (f.isFile) f else null
        }

        // The extension comes from the resolver's MIME type (image/png gives "png"), then from the
        // last path segment's suffix, and otherwise falls back to "bin".
        val ext = contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?.takeIf { it.isNotBlank() }
            ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() }
            ?: "bin"
        // The timestamp gives each copy a new name in cacheDir; this method does not delete the
        // copy.
        val outFile = File(cacheDir, "avatar_upload_${System.currentTimeMillis()}.$ext")
        // A null input stream or any I/O exception during the copy gives null, which
        // resolveAndUpload treats as failure.
        return runCatching {
            val inputStream = contentResolver.openInputStream(uri) ?: return@runCatching null
            inputStream.use { input ->
                FileOutputStream(outFile).use { outputStream ->
                    input.copyTo(outputStream)
                }
            }
            if (outFile.isFile) outFile else null
        }.getOrNull()
    }


    /**
     * Shows the loading state, maps uploadType to the client's file type and starts the upload.
     * For example, resolveAndUpload passes 2, which maps to 3, and any unlisted value maps to 1.
     */
    fun uploadFile(
        file: File,
        uploadType: Int,
        isAnimatedImage: Boolean,
    ) {
        setLoadingVisible(true)

        val fileType = when (uploadType) {
            0 -> 2
            1 -> 0
            2 -> 3
            else -> 1
        }

        // The id returned by create is the handle for the upload; the callback receives the
        // original uploadType and the animated flag.
        val uploadId = OssFileClient.create(file, fileType)
        OssFileClient.upload(uploadId, file.path, FileUploadCallback(this, uploadType, isAnimatedImage), null)
    }

    /**
     * Stores the response even when it is null, then returns early, so the views keep their old
     * text.
     */
    fun bindUserInfo(userInfo: UserHomeResp?) {
        this.userInfo = userInfo
        val resp = userInfo ?: return
        // A null or blank head picture becomes null in the avatar state.
        val resolvedHeadPicture = resp.headPicture?.trim()?.takeIf { it.isNotEmpty() }
        val dynamicAvatarStatus = EditInfoContacts.DynamicAvatarStatus.fromValue(resp.dynamicAvatarStatus)
        val avatarPicture = viewModel.avatarState
        // copy replaces only these three fields and keeps the rest of the current avatar state.
        avatarPicture.value = avatarPicture.value.copy(
            headPicture = resolvedHeadPicture,
            expireTime = resp.dynamicAvatarExpireTime,
            status = dynamicAvatarStatus
        )
        binding.tvNicknameContent.text = resp.nickname
        binding.tvSexContent.text = resp.sexTransformString
        binding.tvBirthdayTime.text = resp.birthday

        val signature = resp.signature ?: ""
        // 安全截取前100个字符，处理不足100的情况
        val trimmedSignature: CharSequence = if (signature.length > 100) {
            signature.subSequence(0, 100)
        } else {
            signature
        }
        binding.tvSignatureContent.text = trimmedSignature
        binding.tvCountryContent.text = resp.countryName
        val countryFlag = resp.countryFlag.orEmpty()
        // A missing or blank flag URL hides the flag view; otherwise the view is shown and the
        // image is loaded.
        if (countryFlag.isBlank()) {
            binding.ivCountryFlag.gone()
        } else {
            binding.ivCountryFlag.visible()
            ImageLoader.loadImageWithPlaceholder(binding.ivCountryFlag, countryFlag, null)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
