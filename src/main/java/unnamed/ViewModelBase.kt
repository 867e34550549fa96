package unnamed

import androidx.lifecycle.ViewModel

/** The base of the view models that the CP lists hold (CpIntimacyAdapter keeps the CP page's one). */
abstract class ViewModelBase : ViewModel()
