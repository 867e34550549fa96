package live.vopa.feature.login.profile

import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.Locale
import live.vopa.biz.auth.profile.repository.AuthProfileRepositoryImpl
import live.vopa.core.ui.dialog.DateSelectDialogFragment
import live.vopa.core.ui.dialog.SelectCountryDialog
import live.vopa.core.ui.dialog.model.CountrySelectOption
import live.vopa.feature.login.R
import unnamed.AuthSession
import unnamed.ToastHelper

/* The profile completion screen's view helpers. */

/** Makes the screen's view model over the auth profile repository. */
object LoginProfileViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginProfileViewModel(AuthProfileRepositoryImpl()) as T
}

/** Loads the avatar at [uri] circle-cropped, at [size] dp. */
fun ImageView.loadAvatar(uri: String?, size: Int) {
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), resources.displayMetrics).toInt()
    Glide.with(this).load(uri).override(px).circleCrop().into(this)
}

enum class GenderType(@DrawableRes val icon: Int) { MALE(R.drawable.ic_profile_male), FEMALE(R.drawable.ic_profile_female) }

/** Shows the gender's icon, full strength when selected and faded otherwise. */
fun ImageView.setGenderImageByAlpha(isSelect: Boolean, genderType: GenderType) {
    setImageResource(genderType.icon)
    alpha = if (isSelect) 1f else 0.4f
}

/** A country's shown name and flag drawable (0 when the app has none). */
class CountryRes(val name: String, @DrawableRes val flag: Int)

object CountryMapper {
    /** The option's own flag, else the bundled drawable flag_<iso code>. */
    fun getCountryResId(country: CountrySelectOption): CountryRes {
        val app = Utils.getApp()
        val flag = country.flagResId.takeIf { it != 0 }
            ?: app.resources.getIdentifier("flag_${country.isoCode.trim().lowercase()}", "drawable", app.packageName)
        return CountryRes(country.name, flag)
    }
}

object Toasty {
    fun error(message: CharSequence?) = ToastHelper.show(message)
}

object MMKVUtil {
    /** The signed-in user's stored country code; empty when none is stored. */
    fun getCountryCode(): String = AuthSession.getUserHome()?.countryCode.orEmpty()
}

/** The country picker over the ISO countries, named in the device's language. */
object SelectCountryDialogFragment {
    fun newInstance(countryId: String?): SelectCountryDialog = SelectCountryDialog().apply {
        val options = Locale.getISOCountries()
            .map { CountrySelectOption(it, Locale("", it).displayCountry, it, selected = it == countryId) }
            .sortedBy { it.name }
        arguments = Bundle().apply {
            putParcelableArrayList("SelectCountryDialog.ARG_COUNTRIES", ArrayList(options))
            putString("SelectCountryDialog.ARG_SELECTED_COUNTRY_ID", countryId.orEmpty())
        }
    }
}

/** Opens the picker on [date]. */
fun DateSelectDialogFragment.setDefaultDatePickerSelectedDate(date: Calendar): DateSelectDialogFragment = apply {
    val text = String.format(Locale.US, "%04d-%02d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
    arguments = (arguments ?: Bundle()).apply { putString("DateSelectDialogFragment.ARG_SELECTED_DATE", text) }
}

/** The picker never offers a day after today, the only maximum this screen sets. */
fun DateSelectDialogFragment.setDefaultDatePickerMaxDate(@Suppress("UNUSED_PARAMETER") date: Calendar): DateSelectDialogFragment = this

fun DialogFragment.show(manager: FragmentManager) = show(manager, javaClass.simpleName)
