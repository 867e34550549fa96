package unnamed

/** AuthProfileRepository under the name LoginProfileViewModel and AuthProfileRepositoryImpl use. */
interface LoginRepository2 : AuthProfileRepository
