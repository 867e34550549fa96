package unnamed

/** The room home screen's state ([UiState10], printed as "UiState") under the view model's name. */
typealias RoomHomeUiState = UiState10

/** Kotlin's copy for the Java state class: any field not named stays as it is. */
fun UiState10.copy(
    snapshot: RoomSnapshot = this.snapshot,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    isFavoriteSubmitting: Boolean = this.isFavoriteSubmitting,
    charm: String = this.charm,
    backgroundVideoPath: String? = this.backgroundVideoPath,
    banners: List<*> = this.banners,
    isMusicExpanded: Boolean = this.isMusicExpanded,
): UiState10 = UiState10(snapshot, isLoading, error, isFavoriteSubmitting, charm, backgroundVideoPath, banners, isMusicExpanded)
