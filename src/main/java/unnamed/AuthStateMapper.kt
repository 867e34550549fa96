/*
 * One function object whose `kind`, fixed at construction, selects one of many unrelated mappings
 * for an untyped argument. Some unwrap a context's base context, test a file, or escape or mask
 * text from regex matches. Many reset UI state objects to a loading, sending or checking status;
 * others wrap profile results in AuthProfileState. Each branch casts the argument to the type it
 * needs, so a mismatched argument throws ClassCastException. Kind 29 and any kind not listed fall
 * to the else branch, which treats the argument as an error message.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

import java.io.File
import java.util.regex.Pattern

import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.biz.auth.profile.model.AuthProfileDefaults
import live.vopa.biz.auth.profile.model.AuthProfileNickname
import live.vopa.biz.auth.profile.model.AuthProfileState
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.dialog.invitation.CpInvitationContacts
import live.vopa.cp.dialog.remove.CpRemoveContacts
import live.vopa.me.activity.CancelTwoPassActivity

class AuthStateMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? = when (kind) {
        0 -> {
            // The argument must be a Context; one that is not a ContextWrapper yields null instead
            // of failing.
            val contextWrapper = context as Context
            (contextWrapper as? ContextWrapper)?.baseContext
        }
        1 -> {
            val file = context as File
            file.isFile
        }

        2 -> {
            val state = context as AuthLoginUserInfo
            val defaultValue = CancelTwoPassActivity.DEFAULT_VALUE
            // Only secondPassword (the two-step password status) is reset to 0; every other field is copied unchanged.
            state.copy(secondPassword = 0)
        }

        3 -> {
            // The cast only checks that the argument is an Int; its value is ignored and the
            // result is always 0.
            context as Int
            0
        }

        4 -> {
            val state = context as UiState8
            // Mask 0x3A keeps every field but status.
            UiState8.copyWith(state, null, LoadStatus.LOADING, false, 0L, null, 0x3A)
        }

        5 -> {
            // kotlinx.coroutines' CoroutineDispatcher.Key: an interceptor element cast to a dispatcher.
            val state = context as kotlin.coroutines.CoroutineContext.Element?
            (state as? kotlinx.coroutines.CoroutineDispatcher)
        }

        6 -> {
            val state = context as UiState5
            // Mask 47 keeps every field but rewardStatus.
            UiState5.copy(state, null, null, null, null, LoadStatus.LOADING, null, 47)
        }

        7 -> {
            val state = context as UiState5
            // Mask 55 keeps every field but status.
            UiState5.copy(state, null, null, null, LoadStatus.LOADING, null, null, 55)
        }

        8 -> {
            // First three digits of the captured group, right-padded with zeros
            val match = context as MatchResult
            // Worked example: a captured group "5" becomes ".500" and "12345" becomes ".123".
            val digits = match.groupValues[1].take(3)
            "." + digits.padEnd(3, '0')
        }

        9 -> {
            val state = context as CpInvitationUiState
            // Marks the invitation as being sent and clears any earlier error together, so the two
            // never disagree.
            state.copy(
                submissionStatus = CpInvitationContacts.SubmissionStatus.SENDING,
                errorMessage = null,
            )
        }

        10 -> {
            val state = context as CpInvitationUiState
            // Kinds 10 and 11 produce the same result: status set to loading and any earlier error
            // cleared.
            state.copy(loadStatus = LoadStatus.LOADING, errorMessage = null)
        }

        11 -> {
            val state = context as CpInvitationUiState
            state.copy(loadStatus = LoadStatus.LOADING, errorMessage = null)
        }

        12 -> {
            val state = context as UiState9
            // Mask 9 keeps items and errorMessage and replaces the status.
            UiState9.`copy$default`(state, null, LoadStatus.LOADING, null, 9)
        }

        13 -> {
            val state = context as CpRemoveUiState
            // Kinds 13 and 14 differ only in the submission status set: SENDING here, CHECKING in
            // the next branch.
            state.copy(
                submissionStatus = CpRemoveContacts.SubmissionStatus.SENDING,
                errorMessage = null,
            )
        }

        14 -> {
            val state = context as CpRemoveUiState
            state.copy(
                submissionStatus = CpRemoveContacts.SubmissionStatus.CHECKING,
                errorMessage = null,
            )
        }

        15 -> {
            val input = context as CpGiftRecipient
            // Maps a recipient to its id alone.
            input.id
        }

        16 -> {
            val state = context as CpState
            // Only the nested rewards section is copied with a new status; every other part of the
            // state is kept as is.
            state.copy(rewards = state.rewards.copy(status = LoadStatus.LOADING))
        }

        17 -> {
            val state = context as CpState
            // Same as the previous branch, but for the nested ranking section.
            state.copy(ranking = state.ranking.copy(status = LoadStatus.LOADING))
        }

        18 -> {
            val key = context as String
            // Quoting makes every character literal, so a key such as "a.b" matches only a real
            // dot, not any character.
            Pattern.quote(key)
        }

        19 -> {
            val match = context as MatchResult
            "${match.groupValues[1]}${match.groupValues[2]}=***"
        }

        20 -> {
            val match = context as MatchResult
            "\"${match.groupValues[1]}\":\"***\""
        }

        21 -> {
            val input = context as Boolean
            // Kinds 21, 26 and 28 all wrap the flag in the same Loading state.
            AuthProfileState.Loading(input)
        }

        22 -> {
            val message = context as String
            AuthProfileState.Error(message)
        }

        23 -> {
            val defaults = context as AuthProfileDefaults?
            if (defaults != null) AuthProfileState.Success(defaults)
            else AuthProfileState.Error("Unable to load default profile information.")
        }

        24 -> {
            val message = context as String
            AuthProfileState.Error(message)
        }

        25 -> {
            // A null list is treated as empty, so the result is still Success, here with an empty
            // list; sortedWith returns a new sorted list.
            val list = context as List<*>? ?: emptyList<Any>()
            AuthProfileState.Success(list.sortedWith(SortComparator2(13)))
        }

        26 -> {
            val input = context as Boolean
            AuthProfileState.Loading(input)
        }

        27 -> {
            val message = context as String
            AuthProfileState.Error(message)
        }

        28 -> {
            val input = context as Boolean
            AuthProfileState.Loading(input)
        }

        30 -> {
            // A random nickname's answer gives its nickname; none is an error with a fixed message.
            val nickname = (context as AuthProfileNickname?)?.nickname
            if (nickname != null) AuthProfileState.Success(nickname) else AuthProfileState.Error("Unable to refresh nickname.")
        }

        else -> {
            // Reached by kind 29 and any other unlisted kind, as well as the listed error kinds.
            val message = context as String
            AuthProfileState.Error(message)
        }
    }
}
