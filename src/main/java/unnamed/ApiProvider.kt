package unnamed

/**
 * The API factory CpRelationRepository hands to lazy: R8 merged the providers into one class with a
 * case number; the CP cases (2, 3, 7) all create CpApi on the app's Retrofit.
 */
class ApiProvider(private val case: Int) : () -> CpApi {
    override fun invoke(): CpApi = CpApi.create()
}
