// The room entry placeholder's state under the names its users import from this package.
package unnamed

import live.vopa.room.entry.RoomEntryLoadingContacts

typealias RoomEntryLoadingState = RoomEntryLoadingContacts.UiState
typealias RoomEntryState = RoomEntryLoadingContacts.UiState
typealias EntryLoadingUiState = RoomEntryLoadingContacts.UiState
