package unnamed;

/**
 * Each call takes a callback that receives its result.
 */
public abstract class AlternativeBillingClient {
    public abstract void createAlternativeBillingOnlyReportingDetailsAsync(ReportingDetailsCallback reportingDetailsCallback);

    public abstract void isAlternativeBillingOnlyAvailableAsync(AvailabilityCallback availabilityCallback);
}
