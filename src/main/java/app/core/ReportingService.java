package app.core;

/**
 * Reporting service of the app (no state of its own).
 */
public final class ReportingService
{

}
