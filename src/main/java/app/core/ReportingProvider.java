/*
 * Keeps one ReportingService in a static field. Each register call replaces the previous service.
 */
package app.core;

/**
 * Holds the registered {@link ReportingService}.
 */
public final class ReportingProvider
{
    public static ReportingService service;

    public static void register(ReportingService reportingService)
    {
        service = reportingService;
    }
}
