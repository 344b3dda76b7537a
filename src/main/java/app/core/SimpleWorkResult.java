package app.core;

// The plain WorkResult: a status and the delay before the next operation.
final class SimpleWorkResult extends WorkResult
{
    private final ResultCode2 status;
    private final long backoffMillis;

    SimpleWorkResult(ResultCode2 status, long backoffMillis)
    {
        this.status = status;
        this.backoffMillis = backoffMillis;
    }

    @Override
    public ResultCode2 getStatus()
    {
        return status;
    }

    @Override
    public long getBackoffMillis()
    {
        return backoffMillis;
    }
}
