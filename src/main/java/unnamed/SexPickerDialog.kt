package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import live.vopa.me.R

/**
 * The profile editor's gender picker: Male and Female report 1 and 2 to [callback] (the editor's
 * ViewDispatcher.updateSex), Cancel only closes; DialogButtonClickListener's variants do both.
 */
class SexPickerDialog : DialogFragment() {
    @JvmField var callback: SelectionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.me_dialog_sex_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_sex_male).setOnClickListener(DialogButtonClickListener(this, 1))
        view.findViewById<View>(R.id.tv_sex_female).setOnClickListener(DialogButtonClickListener(this, 2))
        view.findViewById<View>(R.id.tv_sex_cancel).setOnClickListener(DialogButtonClickListener(this, 0))
    }
}
