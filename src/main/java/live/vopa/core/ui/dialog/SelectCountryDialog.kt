/*
 * Shows a bottom-anchored dialog with a two-column grid of country options and marks the one whose
 * id matches the passed-in selected id. Tapping an option reports it to the parent fragment
 * manager as a fragment result, then the dialog dismisses itself. The country list and the
 * preselected id arrive through arguments, and readArguments turns them into adapter items. The
 * adapter's image callback draws each flag from a URL through Glide, falling back to a bundled
 * drawable. When the view is destroyed, the list is emptied and the adapter detached.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import live.vopa.core.ui.databinding.CoreUiSelectCountryDialogBinding
import live.vopa.core.ui.dialog.model.CountrySelectOption
import unnamed.BaseDialogFragment2
import unnamed.CpAdapter
import unnamed.DialogClickRouter

private const val REQUEST_KEY = "SelectCountryDialog.REQUEST_KEY"
private const val KEY_SELECTED_COUNTRY = "SelectCountryDialog.KEY_SELECTED_COUNTRY"
private const val ARG_COUNTRIES = "SelectCountryDialog.ARG_COUNTRIES"
private const val ARG_SELECTED_COUNTRY_ID = "SelectCountryDialog.ARG_SELECTED_COUNTRY_ID"

class SelectCountryDialog : BaseDialogFragment2<CoreUiSelectCountryDialogBinding>(CoreUiSelectCountryDialogBinding::inflate) {
    /**
     * A tap posts a copy of the option flagged as selected under REQUEST_KEY, so a listener
     * registered with that key on the parent fragment manager receives it.
     * dismissAllowingStateLoss lets the dismissal proceed even after instance state has been
     * saved.
     */
    private val countryAdapter = CpAdapter(
        selectCallback = { cp: CountrySelectOption ->
            val result = Bundle()
            result.putParcelable(KEY_SELECTED_COUNTRY, CountrySelectOption.withSelected(cp, true))
            this.parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                result
            )
            this.dismissAllowingStateLoss()
        },

        imageLoader = { imageView: ImageView, cp: CountrySelectOption ->
            val drawableResId =
                cp.flagResId.takeIf { it != 0 }
            val flagUrl =
                cp.flagUrl?.trim().orEmpty()

            // Glide is only used while the fragment and its activity are alive
            val activity = this.activity
            val canBindGlide =
                this.isAdded && activity != null && !activity.isFinishing && !activity.isDestroyed

            if (canBindGlide) {
                val requestManager =
                    Glide.with(this)

                // Clearing first cancels any request still bound to this recycled ImageView, so a
                // slow load started for an earlier row cannot land on this one.
                requestManager.clear(imageView)

                // A flag resource id of 0 counts as no drawable, and a null or blank URL trims to
                // empty, which selects the local-drawable branch instead of a network load.
                if (flagUrl.isEmpty()) {
                    if (drawableResId != null) imageView.setImageResource(drawableResId)
                    else imageView.setImageDrawable(null)
                } else {
                    // When a bundled flag exists, it shows while the URL loads and stays if the
                    // load fails; dontAnimate skips Glide's transition when the image arrives.
                    requestManager.load(flagUrl).also { request ->
                        drawableResId?.let { resId ->
                            request.placeholder(resId)
                            request.error(resId)
                        }
                    }.dontAnimate().into(imageView)
                }
            } else {
                if (drawableResId != null) imageView.setImageResource(drawableResId) else imageView.setImageDrawable(
                    null
                )
            }
        }
    )
    /**
     * Filled from ARG_SELECTED_COUNTRY_ID, or left empty when the arguments or that key are
     * missing.
     */
    private var selectedCountryId: String = ""

    override fun initView() {
        this.binding.rvCountries.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = this@SelectCountryDialog.countryAdapter
            // With no item animator, list updates redraw rows in place without change animations.
            itemAnimator = null
        }
    }

    override fun readArguments() {
        val _bundle = this.arguments ?: return
        this.selectedCountryId = _bundle.getString(ARG_SELECTED_COUNTRY_ID) ?: ""
        val countryList = _bundle.getParcelableArrayList<CountrySelectOption>(ARG_COUNTRIES) ?: emptyList()
        // Each option is re-created with its selected flag set by id comparison. For example, ids
        // ["a","b"] with selected id "b" give flags [false, true]. A missing list submits an empty
        // one.
        this.countryAdapter.submitList(countryList.map { _item -> CountrySelectOption.withSelected(_item, _item.id == this.selectedCountryId) })
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so emptying it and detaching it from the
        // RecyclerView drops its hold on the destroyed view hierarchy.
        this.countryAdapter.submitList(emptyList())
        this.binding.rvCountries.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Transparent, full-width window anchored at the bottom without dimming
        this.dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getDecorView().setPadding(0, 0, 0, 0)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            this.attributes = this.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0f
            }
        }
    }

    override fun initListener() {
        this.binding.ivClose.setOnClickListener(DialogClickRouter(this, 29))
    }
}
