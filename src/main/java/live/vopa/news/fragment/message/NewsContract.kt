package live.vopa.news.fragment.message

/** The news list's contract: its state is unnamed.UiState12, its effects unnamed.NewsEffect. */
object NewsContract {
    /** What a conversation load asks for: the first page again, or the next page. */
    enum class ConversationRequest { REFRESH, LOAD_MORE }
}
