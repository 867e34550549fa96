/*
 * Lets the user choose the app language from a radio group, preselecting English or the Arabic
 * option from the stored session language. A change applies the locale through MultiLanguages and
 * saves a language code in the "VoPa_Phone" store. When a token exists, it also sends that code to
 * the server from a process-wide coroutine. It then posts a LanguageEvent and, when restart is
 * still set, relaunches this screen with a fade and finishes.
 */
package live.vopa.me.activity

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hjq.language.MultiLanguages
import java.util.Locale
import kotlinx.coroutines.launch
import live.vopa.base.BaseApp
import live.vopa.base.BaseVBActivity
import live.vopa.base.R as BaseR
import live.vopa.base.event.LanguageEvent
import live.vopa.base.net.user.UserRepository
import live.vopa.me.R
import unnamed.AppEventBus
import unnamed.AuthSession
import unnamed.KeyValueStore
import unnamed.LanguageActivityBinding

class LanguagesActivity : BaseVBActivity<LanguageActivityBinding>(R.layout.activity_language), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private val arabicLocale = Locale("ar")

    private val userRepositoryLazy = lazy {
        UserRepository()
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.tipView.visibility = View.GONE
        when (AuthSession.getLanguage()) {
            "en" -> binding.languageGroup.check(R.id.rb_main_language_en)
            // Persian shares the Arabic option
            "fa" -> binding.languageGroup.check(R.id.rb_main_language_ar)
            "ar" -> binding.languageGroup.check(R.id.rb_main_language_ar)
            else -> binding.languageGroup.check(R.id.rb_main_language_en)
        }
        // The listener is attached only after check(), so the preselection does not itself trigger
        // a language switch and restart.
        binding.languageGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Restart defaults to true, and the English branch ignores setAppLanguage's result, so
        // picking English always relaunches; an unknown id sets it false.
        var restart = true
        var lang: String? = null
        when (checkedId) {
            R.id.rb_main_language_zh -> {
                restart = MultiLanguages.setAppLanguage(this, Locale.SIMPLIFIED_CHINESE)
                KeyValueStore.getInstance("VoPa_Phone").put("language", "zh-tw", true)
                BaseApp.debugEnabled = true
                lang = "zh-tw"
            }
            R.id.rb_main_language_en -> {
                MultiLanguages.setAppLanguage(this, Locale.ENGLISH)
                KeyValueStore.getInstance("VoPa_Phone").put("language", "en", true)
                BaseApp.debugEnabled = true
                lang = "en"
            }
            R.id.rb_main_language_ar -> {
                restart = MultiLanguages.setAppLanguage(this, arabicLocale)
                KeyValueStore.getInstance("VoPa_Phone").put("language", "ar", true)
                BaseApp.debugEnabled = true
                lang = "ar"
            }
            else -> restart = false
        }

        // lang stays null for unknown ids, so no server update is sent for them.
        lang?.let { newLang ->
            val token = AuthSession.getToken()
            // Signed-out sessions skip the server call but keep the locally stored language.
            if (!token.isNullOrEmpty()) {
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    // The request runs once and is not tied to this activity, which finishes
                    // right after the restart below.
                    userRepositoryLazy.value.updateLocale(newLang).collect {}
                }
            }
        }

        AppEventBus.getDefault().post(LanguageEvent())

        // A fresh instance is started and this one finished, so the screen is rebuilt under the
        // new locale.
        if (restart) {
            startActivity(Intent(this, LanguagesActivity::class.java))
            overridePendingTransition(BaseR.anim.activity_alpha_in, BaseR.anim.activity_alpha_out)
            finish()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }
}
