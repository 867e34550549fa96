/*
 * Exposes GoldDetailFragmentBinding.inflate through one object method that takes the inflater, an
 * optional container and the attach flag, and returns the created binding unchanged.
 */
package live.vopa.me.wallet.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import live.vopa.me.databinding.GoldDetailFragmentBinding

/**
 * [GoldDetailFragmentBinding] 的 inflate 入口。
 */
internal object WalletDetailFragmentInflater {

    fun invoke(inflater: LayoutInflater,
               container: ViewGroup?,
               attachToParent: Boolean
    ): GoldDetailFragmentBinding {
        return GoldDetailFragmentBinding.inflate(inflater, container, attachToParent)
    }
}
