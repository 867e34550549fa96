package live.vopa.biz.auth.profile.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AuthProfileDefaultsTest {

    @Test
    fun aDefaultAvatarCountsOnlyWithANonBlankUrlAndTheLibraryFlattensAllGroups() {
        assertNull(AuthProfileDefaults().getUsableDefaultAvatar())
        assertNull(AuthProfileDefaults(defaultAvatar = AuthProfileDefaultAvatar(avatarUrl = "  ")).getUsableDefaultAvatar())
        val usable = AuthProfileDefaultAvatar(avatarUrl = " http://a/1.png")
        assertSame(usable, AuthProfileDefaults(defaultAvatar = usable).getUsableDefaultAvatar())

        assertEquals(emptyList<AuthProfileDefaultAvatar>(), AuthProfileDefaults().getAvatarLibraryValues())
        val male = AuthProfileDefaultAvatar(code = "m1", gender = 1)
        val female = AuthProfileDefaultAvatar(code = "f1", gender = 2)
        val female2 = AuthProfileDefaultAvatar(code = "f2", gender = 2)
        val defaults = AuthProfileDefaults(
            avatarLibrary = linkedMapOf("male" to listOf(male), "female" to listOf(female, female2)),
        )
        assertEquals(listOf(male, female, female2), defaults.getAvatarLibraryValues())
    }
}
