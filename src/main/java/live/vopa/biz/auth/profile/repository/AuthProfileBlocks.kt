@file:JvmName("AuthProfileBlocks")

package live.vopa.biz.auth.profile.repository

import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest

/*
 * The request blocks AuthProfileRepositoryImpl.java hands to networkRequestFlow (the compiler made
 * them classes, DefaultAuthProfileRepository$completeProfile$4 and the like, which Java cannot
 * name): each calls the matching request of DefaultAuthProfileRepository on the impl's APIs.
 */

private fun AuthProfileRepositoryImpl.requests() = DefaultAuthProfileRepository(profileApi, localStore, defaultsSource)

fun completeProfile(repository: AuthProfileRepositoryImpl, request: AuthProfileCompleteRequest) =
    suspend { repository.requests().completeProfile(request) }

fun loadCountries(repository: AuthProfileRepositoryImpl) = suspend { repository.requests().loadCountries() }

fun loadDefaults(repository: AuthProfileRepositoryImpl) = suspend { repository.requests().loadDefaults() }

fun randomNickname(repository: AuthProfileRepositoryImpl) = suspend { repository.requests().randomNickname() }
