package unnamed

/** Marks the wallet screen that hosts the wallet pages; the wallet-center pages paint its background. */
interface WalletNavigator

/** [WalletNavigator] under the name the wallet-center page checks. */
typealias WalletHost = WalletNavigator
