package unnamed

// The gift dialog keeps its last rendered UiState3 under this name (GiveGiftFunctionAdapter assigns a UiState3 to it).
typealias GiveGiftUiState = UiState3
